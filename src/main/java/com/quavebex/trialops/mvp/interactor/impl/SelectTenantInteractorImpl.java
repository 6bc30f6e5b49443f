/*
 * Posts a tenant choice in a request body to the SELECT_TENANT host and reports the outcome
 * through a RequestCallBack. A reply is passed to success only when its isSuccess flag is true. A
 * false flag becomes an error carrying the first TenantError's message and code. When the server
 * listed no errors, the app's request_failed string is used instead. Exceptions in the stream are
 * reported by message only.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SelectTenantInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 选择机构
 */

public class SelectTenantInteractorImpl implements SelectTenantInteractor<SelectTenantEntity> {

    @Inject
    public SelectTenantInteractorImpl() {
    }

    /**
     * Returns the Subscription so the caller can unsubscribe and stop any later callback for this
     * selection.
     */
    @Override
    public Subscription selectTenant(final RequestCallBack<SelectTenantEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.SELECT_TENANT)
                .selectTenant(body)
                .compose(TransformUtils.<SelectTenantEntity>defaultSchedulers())
                .subscribe(new Observer<SelectTenantEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SelectTenantEntity data) {

                        // A normally delivered reply can still signal failure, so the flag is
                        // checked first.
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            // Both checks are needed: the list may be absent or empty, and either
                            // leads to the generic message.
                            if (errors != null && errors.size() > 0) {
                                // Only the first error's message and code are sent; any further
                                // errors are dropped.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });
    }
}
