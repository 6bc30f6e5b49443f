/*
 * Adds one callback to BaseView that delivers a QuestionListEntity, the same type
 * RelatedQuestionView receives.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QuestionListPresenterImpl.
 */
public interface QuestionListView extends BaseView {

    void getQuestionListCompleted(QuestionListEntity entity);
}
