/*
 * Extends BaseView with one callback that delivers the question initialisation data as a
 * QuestionInitEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QuestionInitPresenterImpl.
 */
public interface QuestionInitView extends BaseView {

    void getQuestionInitCompleted(QuestionInitEntity entity);
}
