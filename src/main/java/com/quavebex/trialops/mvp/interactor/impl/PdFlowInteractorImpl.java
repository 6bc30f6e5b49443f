/*
 * Fetches the flow for one pdId and reports it through a RequestCallBack. getPdFlow asks
 * RetrofitManager for the client keyed by HostType.PD_ADD, calls getPdFlow on it, and applies
 * TransformUtils.defaultSchedulers(). It subscribes an observer that separates successful replies
 * from failed ones and returns the Subscription so the caller can cancel.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdFlowInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * PdFlow 模型层(Interactor接口的实现)
 */
public class PdFlowInteractorImpl implements PdFlowInteractor<PdFlowEntity> {

    /**
     * No state is held, so Dagger builds it without arguments.
     */
    @Inject
    public PdFlowInteractorImpl() {
    }

    @Override
    public Subscription getPdFlow(final RequestCallBack<PdFlowEntity> callBack, String pdId) {
        // The client is resolved with HostType.PD_ADD, so changing that key changes which client
        // serves this request.
        return RetrofitManager.getInstance(HostType.PD_ADD)
                .getPdFlow(pdId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdFlowEntity>() {
                    // Left empty; a stream that completes without a value never reaches the
                    // callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures pass on only their message, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdFlowEntity entity) {
                        // The reply's success flag decides which callback runs.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error's message and code are reported; for [A,
                                // B], B is dropped.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // With a null or empty error list, the caller gets the generic
                                // request_failed text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
