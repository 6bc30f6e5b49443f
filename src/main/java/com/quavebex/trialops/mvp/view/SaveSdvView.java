/*
 * Screen-side contract with a single method that receives the BaseErrorEntity result of the Sdv
 * save.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveSdvPresenterImpl.
 */
public interface SaveSdvView extends BaseView {

    void saveSdvCompleted(BaseErrorEntity entity);
}
