/*
 * Screen-side contract whose single method delivers a TenantSoftEntity result to the implementing
 * view, beside BaseView's callbacks.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of TenantAndSoftPresenterImpl.
 */
public interface TenantAndSoftView extends BaseView {

    void getTenantAndSoftCompleted(TenantSoftEntity entity);
}
