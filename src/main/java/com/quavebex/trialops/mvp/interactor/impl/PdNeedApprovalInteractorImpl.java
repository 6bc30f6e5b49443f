/*
 * Requests PD items needing approval, using a caller-supplied map, and reports the outcome to a
 * RequestCallBack. getPdNeedApproval passes the map to the service for HostType.PD_NEED_APPROVAL
 * from RetrofitManager, applies the shared TransformUtils transformer and subscribes an observer.
 * The observer separates stream errors, server-reported failures and successes.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdNeedApprovalInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PdNeedApprovalInteractorImpl implements PdNeedApprovalInteractor<PdNeedApprovalEntity> {

    @Inject
    public PdNeedApprovalInteractorImpl() {
    }

    /**
     * hashMap is handed to the service as given, and its keys and values are not checked here. The
     * returned Subscription lets the caller stop the callbacks.
     */
    @Override
    public Subscription getPdNeedApproval(final RequestCallBack<PdNeedApprovalEntity> callBack, HashMap<String, Object> hashMap) {
        return RetrofitManager.getInstance(HostType.PD_NEED_APPROVAL).getPdNeedApproval(hashMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdNeedApprovalEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the stream go to the one-argument onError with the
                        // throwable's message, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdNeedApprovalEntity pdNeedApprovalEntity) {
                        // Only a response whose isSuccess returns true is delivered through
                        // success. Any other response takes the error branch below.
                        if (pdNeedApprovalEntity.isSuccess()) {
                            callBack.success(pdNeedApprovalEntity);
                        } else {
                            ArrayList<TenantError> tenantErrors = pdNeedApprovalEntity.getErrors();
                            // The size check keeps get(0) from running on an empty list. With
                            // errors [X, Y], only X's message and code are reported.
                            if (tenantErrors != null && tenantErrors.size() > 0) {
                                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
                            } else {
                                // A failure that lists no errors still reaches the caller, as the
                                // generic request_failed string from app resources.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
