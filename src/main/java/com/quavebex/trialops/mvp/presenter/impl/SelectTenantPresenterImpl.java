/*
 * Sends a tenant-selection request and, on success, informs the view and saves the returned user
 * id in preferences. selectTenant records the caller's appId in a field before starting the
 * request. success reads that field back, so the appId reaches the view alongside the entity. The
 * preference write happens after the view callback.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.interactor.SelectTenantInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SelectTenantInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SelectTenantView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SelectTenantPresenterImpl extends BasePresenterImpl<SelectTenantView, SelectTenantEntity> {

    /**
     * Held as the interface type, although injection passes the concrete implementation.
     */
    private SelectTenantInteractor mSelectTenantInteractorImpl;
    /**
     * Holds only the most recent appId. If selectTenant is called again before a reply arrives,
     * success reports whichever appId was passed last.
     */
    private String appId;

    @Inject
    public SelectTenantPresenterImpl(SelectTenantInteractorImpl selectTenantInteractor) {
        mSelectTenantInteractorImpl = selectTenantInteractor;
        this.reqType = HostType.SELECT_TENANT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void selectTenant(RequestBody body,String appId) {
        // The appId must be stored before the request starts, because success reads it when the
        // reply arrives.
        this.appId = appId;
        mSubscription = mSelectTenantInteractorImpl.selectTenant(this, body);
    }

    @Override
    public void success(SelectTenantEntity entity) {
        super.success(entity);
        mView.selectTenantCompleted(entity,appId);
        // Reads the user id from the entity's data and stores it under the key_user_id preference,
        // using the application instance as the context.
        PreferenceUtils.setPrefString(Application.getInstances(),"key_user_id",entity.getData().getUserId());
    }
}
