/*
 * Sends an inspection decision, pass or reject, with a request body, and reports the server reply
 * through a RequestCallBack. passReject chooses the endpoint from the isPass flag, INSPECT_PASS
 * with pass or INSPECT_REJECT with reject. Both branches send the same body, apply
 * TransformUtils.defaultSchedulers(), and handle replies identically. Only one request is made per
 * call, and its Subscription is returned for cancelling.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PassRejectInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * PassOrReject 模型层(Interactor接口的实现)
 */
public class PassRejectInteractorImpl implements PassRejectInteractor<BaseErrorEntity> {

    /**
     * Holds no state, so Dagger injects it through this no-argument constructor.
     */
    @Inject
    public PassRejectInteractorImpl() {
    }

    @Override
    public Subscription passReject(final RequestCallBack<BaseErrorEntity> callBack, boolean isPass, RequestBody body) {
        // isPass true sends the body to the pass endpoint and false to the reject endpoint, so one
        // call never makes both requests.
        if (isPass) {
            return RetrofitManager.getInstance(HostType.INSPECT_PASS)
                    .pass(body)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        // Nothing is done on completion; the decision's outcome comes only from
                        // onNext or onError.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed pass request reports just the exception message, which may
                            // be null.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity entity) {
                            // The server can answer yet mark the pass as failed, so the flag is
                            // checked before success is reported.
                            if (entity.isSuccess()) {
                                callBack.success(entity);
                            } else {
                                ArrayList<TenantError> errors = entity.getErrors();
                                if (errors != null && errors.size() > 0) {
                                    // Only the first error is surfaced; with [A, B], A's message
                                    // and code go to the caller.
                                    callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                } else {
                                    // A failed reply without error entries is reported with the
                                    // generic request_failed string.
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // Reject path: uses the INSPECT_REJECT client and its reject call with the same body.
            return RetrofitManager.getInstance(HostType.INSPECT_REJECT)
                    .reject(body)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        // Completion is ignored here as well, so a stream that ends without a
                        // value gives no callback.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures of the reject request pass on only their message, which may
                            // be null.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity entity) {
                            // The reply's success flag decides between success and error.
                            if (entity.isSuccess()) {
                                callBack.success(entity);
                            } else {
                                ArrayList<TenantError> errors = entity.getErrors();
                                if (errors != null && errors.size() > 0) {
                                    // As in the pass path, the first server error's message and
                                    // code are reported and later ones dropped.
                                    callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                } else {
                                    // With a null or empty error list, the caller receives the
                                    // request_failed resource text.
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        }
    }
}
