/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of updating a
 * question record.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UpdateQuestionPresenterImpl.
 */
public interface UpdateQuestionView extends BaseView {

    void updateQuestionCompleted(BaseErrorEntity entity);
}
