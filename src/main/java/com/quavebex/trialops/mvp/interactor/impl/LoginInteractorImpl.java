/*
 * Sends login credentials in a request body and reports the result to a RequestCallBack.
 * RetrofitManager provides the login observable for HostType.LOGIN, TransformUtils supplies the
 * transformer, and an anonymous Observer turns each reply into success or error.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LoginInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * Description：Login逻辑实现
 */
public class LoginInteractorImpl implements LoginInteractor<LoginEntity> {

    @Inject
    public LoginInteractorImpl() {
    }

    /**
     * Each call issues a fresh login request. The returned Subscription lets the caller stop
     * delivery, for example when the screen goes away.
     */
    @Override
    public Subscription login(final RequestCallBack<LoginEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.LOGIN)
                .login(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LoginEntity>() {
                    // Nothing is signalled on completion, so a reply-less stream leaves the
                    // callback uncalled.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null, so the callback can get a null
                        // message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        // A rejected login still arrives as an emitted entity; this flag separates
                        // it from success.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // When the server lists errors, the first one's message and code
                                // are sent and any others are ignored.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // If no error entries are present, the localized request_failed
                                // text is used.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });

    }
}
