/*
 * Fetches the next node for a pdId and pdType and reports it through a RequestCallBack.
 * getNextNode calls nextNode on the NEXT_NODE client from RetrofitManager and applies
 * TransformUtils.defaultSchedulers(). It subscribes an observer that routes the reply to success
 * or to one of two onError overloads. The returned Subscription lets the caller stop the
 * callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.NextNodeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * NextNode 模型层(Interactor接口的实现)
 */
public class NextNodeInteractorImpl implements NextNodeInteractor<NextNodeEntity> {

    /**
     * Stateless, so Dagger injects it through this empty constructor.
     */
    @Inject
    public NextNodeInteractorImpl() {
    }

    @Override
    public Subscription getNextNode(final RequestCallBack<NextNodeEntity> callBack, String pdId, String pdType) {
        return RetrofitManager.getInstance(HostType.NEXT_NODE)
                .nextNode(pdId, pdType)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<NextNodeEntity>() {
                    // Left empty: results are delivered from onNext, so completing without a value
                    // produces no callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message, which can be null, reaches the caller.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(NextNodeEntity entity) {
                        // The reply's own success flag decides between the success and error
                        // callbacks.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Reports the first server error's message and code; for [A, B]
                                // only A is shown.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Without any server error entries, the caller falls back to the
                                // request_failed string resource.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
