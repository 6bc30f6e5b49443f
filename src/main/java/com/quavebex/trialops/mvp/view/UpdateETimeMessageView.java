/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of the ETime
 * message update.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UpdateETimeMessagePresenterImpl.
 */
public interface UpdateETimeMessageView extends BaseView {

    void updateETimeMessage(BaseErrorEntity entity);
}
