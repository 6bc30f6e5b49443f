/*
 * Adds getCspUserInfoCompleted to BaseView; the callback receives a CspUserEntity as its only
 * argument.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CspUserInfoPresenterImpl.
 */
public interface CspUserInfoView extends BaseView {

    void getCspUserInfoCompleted(CspUserEntity entity);
}
