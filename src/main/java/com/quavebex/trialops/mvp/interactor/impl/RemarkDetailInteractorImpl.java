/*
 * Retrieves a remark's details from caller-supplied parameters and passes the result to a
 * RequestCallBack. getRemarkDetail calls remarkDetail on the RetrofitManager for
 * HostType.REMARK_DETAIL. It composes the TransformUtils transformer and subscribes an Observer
 * whose onNext splits responses into success and error paths. Unsubscribing the returned
 * Subscription stops any later callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.RemarkDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class RemarkDetailInteractorImpl implements RemarkDetailInteractor<RemarkDetailEntity> {
    @Inject
    public RemarkDetailInteractorImpl() {
    }

    @Override
    public Subscription getRemarkDetail(final RequestCallBack<RemarkDetailEntity> callBack, HashMap<String, Object> params) {
        return RetrofitManager.getInstance(HostType.REMARK_DETAIL).remarkDetail(params)
                .compose(TransformUtils.<RemarkDetailEntity>defaultSchedulers())
                .subscribe(new Observer<RemarkDetailEntity>() {
                    // There is no work on completion; results arrive only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller gets e.getMessage() from stream failures, with no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(RemarkDetailEntity remarkDetailEntity) {
                        // isSuccess separates a usable RemarkDetailEntity from a body that carries
                        // errors.
                        if (remarkDetailEntity.isSuccess()) {
                            callBack.success(remarkDetailEntity);
                        } else {
                            ArrayList<TenantError> errors = remarkDetailEntity.getErrors();
                            // Error reporting uses index 0 only: a response with errors A and B
                            // yields A's message and code.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A failure without listed errors still produces a message, the
                                // localized request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
