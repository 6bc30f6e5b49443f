/*
 * Looks up SAE numbering data for one SAE id and reports it through a RequestCallBack. getSaeNo
 * forwards saeId to the RetrofitManager for HostType.SAE_NO_LIST, applies the TransformUtils
 * default schedulers and subscribes an Observer. Each reply is mapped to success with the
 * SaeNoEntity or to an error message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaeNoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SaeNoInteractorImpl implements SaeNoInteractor<SaeNoEntity> {

    @Inject
    public SaeNoInteractorImpl() {
    }

    @Override
    public Subscription getSaeNo(final RequestCallBack<SaeNoEntity> callBack, String saeId) {
        // saeId is passed through unchecked, so a null or empty id is sent as is.
        return RetrofitManager.getInstance(HostType.SAE_NO_LIST).saeNo(saeId)
                .compose(TransformUtils.<SaeNoEntity>defaultSchedulers())
                .subscribe(new Observer<SaeNoEntity>() {
                    // There is nothing to report on completion; onNext or onError has already
                    // informed the callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches the callback, and it may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SaeNoEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // When the reply is unsuccessful, the first TenantError supplies both
                            // message and code. An empty or missing list falls back to
                            // request_failed, so every unsuccessful reply produces exactly one
                            // onError call.
                            ArrayList<TenantError> list = result.getErrors();
                            if (list != null && list.size() > 0) {
                                callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
