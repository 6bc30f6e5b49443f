/*
 * Screen-side contract whose single method receives the SelectTenantEntity result together with an
 * appId string.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SelectTenantPresenterImpl.
 */
public interface SelectTenantView extends BaseView {

    void selectTenantCompleted(SelectTenantEntity entity, String appId);
}
