/*
 * Sends the given user-info data to the UPDATE_USER_INFO endpoint and reports the reply through
 * the callback. A successful reply goes to success. A failed one goes to onError with the first
 * error's message and code, or with the localized request_failed text when the error list is null
 * or empty. A stream error reaches onError as its message only.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UpdateUserInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 更新用户信息
 */

public class UpdateUserInfoInteractorImpl implements UpdateUserInfoInteractor<UpdateUserInfoEntity> {
    /**
     * The class holds no state, so this empty constructor is all injection needs.
     */
    @Inject
    public UpdateUserInfoInteractorImpl() {
    }

    @Override
    public Subscription updateUserInfo(final RequestCallBack<UpdateUserInfoEntity> callBack, UserInfoEntity.DataEntity userInfo) {
        // The data entity is sent as given; the reply type differs from what is sent.
        Subscription subscription = RetrofitManager.getInstance(HostType.UPDATE_USER_INFO)
                .updateUserInfo(userInfo)
                .compose(TransformUtils.<UpdateUserInfoEntity>defaultSchedulers())
                .subscribe(new Observer<UpdateUserInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The caller gets only the message text, which may be null.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(UpdateUserInfoEntity userInfo) {
                        // Here userInfo names the reply, not the parameter sent, because onNext
                        // reuses the same name.
                        if (userInfo.isSuccess()) {
                            callBack.success(userInfo);
                        } else {
                            ArrayList<TenantError> errors = userInfo.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error's message and code are reported; later
                                // entries are ignored.
                                callBack.onError(userInfo.getErrors().get(0).getMessage(), userInfo.getErrors().get(0).getCode());
                            } else {
                                // Reached when the update fails without any listed errors.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Lets the caller cancel the update's callbacks, for example when leaving the screen.
        return subscription;
    }
}
