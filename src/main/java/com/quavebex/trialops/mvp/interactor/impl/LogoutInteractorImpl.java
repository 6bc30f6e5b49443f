/*
 * Posts a logout request body and relays the outcome to a RequestCallBack. RetrofitManager
 * supplies the observable for HostType.LOGOUT, the TransformUtils transformer is composed in, and
 * an anonymous Observer decides between success and the error callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LogoutInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * Description：Logout逻辑实现
 */
public class LogoutInteractorImpl implements LogoutInteractor<LogoutEntity> {

    @Inject
    public LogoutInteractorImpl() {
    }

    /**
     * Every call sends its own logout request and returns a Subscription that the caller can
     * unsubscribe.
     */
    @Override
    public Subscription logout(final RequestCallBack<LogoutEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.LOGOUT)
                .logout(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LogoutEntity>() {
                    // Completion reports nothing; if no reply was emitted, the caller gets no
                    // callback at all.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forwards only the exception message, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LogoutEntity entity) {
                        // The server's own success flag decides the path, because a failed logout
                        // still arrives as a normal item.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // The first listed error provides message and code; if there are
                                // three errors, two are dropped.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // An absent or empty error list falls back to the localized
                                // request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });

    }
}
