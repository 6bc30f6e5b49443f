/*
 * Requests the tenant-and-soft data, which needs no request body, and forwards the outcome to the
 * callback. A successful reply is passed whole to success. A failed reply becomes onError with its
 * first error's message and code, falling back to the localized request_failed text if the error
 * list is null or empty. Stream errors go to onError with the throwable's message only.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.TenantAndSoftInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class TenantAndSoftInteractorImpl implements TenantAndSoftInteractor<TenantSoftEntity> {
    /**
     * No fields, so the injection framework can call this directly.
     */
    @Inject
    public TenantAndSoftInteractorImpl() {
    }

    @Override
    public Subscription tenantAndSoft(final RequestCallBack<TenantSoftEntity> callBack) {
        // The endpoint takes no arguments here, unlike most sibling interactors that send a
        // RequestBody.
        Subscription subscription = RetrofitManager.getInstance(HostType.TENANT_AND_SOFT)
                .tenantAndSofts()
                .compose(TransformUtils.<TenantSoftEntity>defaultSchedulers())
                .subscribe(new Observer<TenantSoftEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The message may be null; no default text is substituted on this path.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TenantSoftEntity tenantSoftEntity) {
                        // Success is read from the entity's own flag rather than from the HTTP
                        // layer.
                        if (tenantSoftEntity.isSuccess()) {
                            callBack.success(tenantSoftEntity);
                        } else {
                            ArrayList<TenantError> error = tenantSoftEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // Later errors in the list are ignored; only index 0 is reported.
                                callBack.onError(tenantSoftEntity.getErrors().get(0).getMessage(), tenantSoftEntity.getErrors().get(0).getCode());
                            } else {
                                // Used when no error detail exists, so failure is still surfaced
                                // with a readable message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Handed back so the caller can cancel the pending request.
        return subscription;
    }


}
