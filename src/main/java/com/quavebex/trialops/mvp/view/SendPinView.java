/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of sending a
 * PIN.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SendPinPresenterImpl.
 */
public interface SendPinView extends BaseView {

    void sendPinCompleted(BaseErrorEntity entity);
}
