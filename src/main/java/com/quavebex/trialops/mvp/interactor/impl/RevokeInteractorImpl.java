/*
 * Sends a revoke request and reports the result through a RequestCallBack. revoke passes the
 * caller's RequestBody to the RetrofitManager for HostType.REVOKE, applies the TransformUtils
 * default schedulers and subscribes an Observer. Each reply becomes either a success carrying the
 * BaseErrorEntity or an error message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.RevokeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class RevokeInteractorImpl implements RevokeInteractor<BaseErrorEntity> {

    @Inject
    public RevokeInteractorImpl() {
    }

    @Override
    public Subscription revoke(final RequestCallBack<BaseErrorEntity> callBack, RequestBody params) {
        // The body is sent exactly as the caller built it. The returned Subscription lets the
        // caller stop delivery of the result.
        return RetrofitManager.getInstance(HostType.REVOKE).revoke(params)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion is ignored; the callback is driven only by onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures are passed on as their message alone, which can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // For an unsuccessful reply, the first TenantError's message and code
                            // are reported and any later errors are ignored. For example, three
                            // errors yield one onError call for the first.
                            ArrayList<TenantError> list = result.getErrors();
                            if (list != null && list.size() > 0) {
                                callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // With no error details, the fallback is the localized
                                // request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
