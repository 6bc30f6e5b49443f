/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of a status
 * switch.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of StatusSwitchPresenterImpl.
 */
public interface StatusSwitchView extends BaseView {

    void statusSwitchCompleted(BaseErrorEntity entity);
}
