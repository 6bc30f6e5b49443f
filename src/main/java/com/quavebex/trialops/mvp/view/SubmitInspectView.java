/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of submitting
 * an inspection request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubmitInspectPresenterImpl.
 */
public interface SubmitInspectView extends BaseView {

    void submitInspectCompleted(BaseErrorEntity entity);
}
