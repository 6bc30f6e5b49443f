/*
 * Extends BaseView with one callback that delivers related questions typed as the shared
 * QuestionListEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of RelatedQuestionPresenterImpl.
 */
public interface RelatedQuestionView extends BaseView {

    void getRelatedQuestionCompleted(QuestionListEntity entity);
}
