/*
 * Posts a request body through the addPd call of the client selected by HostType.PD_ADD, and
 * reports the AddPdEntity reply through the given RequestCallBack. Each call builds its own
 * observer, and returns the Subscription so the caller can cancel delivery. A successful entity is
 * passed on whole. An unsuccessful one produces either the first server message and code, or the
 * generic request_failed string.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddPdInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 添加 PD 的接口实现类
 */
public class AddPdInteractorImpl implements AddPdInteractor<AddPdEntity> {

    /**
     * Injectable with no arguments and free of state, so one instance can handle overlapping
     * requests.
     */
    @Inject
    public AddPdInteractorImpl() {}

    @Override
    public Subscription addPd(final RequestCallBack<AddPdEntity> requestCallBack, RequestBody requestBody) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.PD_ADD)
                .addPd(requestBody)
                .compose(TransformUtils.<AddPdEntity>defaultSchedulers())
                .subscribe(new Observer<AddPdEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the stream itself arrive here and are reduced to the
                        // exception message alone, with no code attached.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AddPdEntity addPdEntity) {
                        if (addPdEntity.isSuccess()) { // 成功
                            requestCallBack.success(addPdEntity);
                        } else { // 失败
                            ArrayList<TenantError> addPdError = addPdEntity.getErrors();
                            // Reporting uses only the first TenantError, so with entries A and B
                            // the callback receives A's message and code and B is never seen.
                            if (addPdError != null && addPdError.size() > 0) {
                                requestCallBack.onError(addPdError.get(0).getMessage(), addPdError.get(0).getCode());
                            } else { // 未知错误
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
