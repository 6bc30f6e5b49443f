/*
 * Submits a caller-built request body through the addGroup call of the RetrofitManager client
 * chosen by HostType.MULTI_ADD_GROUP, and turns the MultiGroupEntity reply into exactly one
 * RequestCallBack outcome per reply. The request stream passes through the shared TransformUtils
 * transformer before subscription. The returned Subscription lets the caller unsubscribe, which
 * stops any later callback. A reply flagged successful is handed on whole. A failed reply becomes
 * an error carrying the first server message and code, or a generic text when the server sent
 * none.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddGroupInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 创建分组接口实现类
 */
public class AddGroupInteractorImpl implements AddGroupInteractor<MultiGroupEntity> {

    /**
     * Holds no fields, so Dagger can build it with no dependencies, and one instance can serve any
     * number of calls.
     */
    @Inject
    public AddGroupInteractorImpl() {}

    @Override
    public Subscription addGroup(final RequestCallBack<MultiGroupEntity> multiGroupCallBack, RequestBody requestBody) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.MULTI_ADD_GROUP)
                .addGroup(requestBody)
                .compose(TransformUtils.<MultiGroupEntity>defaultSchedulers())
                .subscribe(new Observer<MultiGroupEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the stream ends up here with only its message, which
                        // is null for exceptions built without one.
                        multiGroupCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MultiGroupEntity multiGroupEntity) {
                        if (multiGroupEntity.isSuccess()) { // 创建分组成功
                            multiGroupCallBack.success(multiGroupEntity);
                        } else { // 创建分组失败
                            ArrayList<TenantError> addGroupError = multiGroupEntity.getErrors();
                            if (addGroupError != null && addGroupError.size() > 0) {
                                // Only the first entry is reported: with two errors in the list,
                                // the second is dropped and the two-argument onError gets the
                                // first message and its code.
                                multiGroupCallBack.onError(addGroupError.get(0).getMessage(), addGroupError.get(0).getCode());
                            } else { // 未知错误
                                multiGroupCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
