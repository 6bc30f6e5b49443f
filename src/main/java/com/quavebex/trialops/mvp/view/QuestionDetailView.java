/*
 * Adds one callback to BaseView that passes the fetched QuestionDetailEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QuestionDetailPresenterImpl.
 */
public interface QuestionDetailView extends BaseView {

    void getQuestionDetailCompleted(QuestionDetailEntity entity);
}
