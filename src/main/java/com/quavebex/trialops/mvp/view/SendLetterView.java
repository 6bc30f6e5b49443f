/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of sending a
 * letter.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SendLetterPresenterImpl.
 */
public interface SendLetterView extends BaseView {

    void sendLetterCompleted(BaseErrorEntity entity);
}
