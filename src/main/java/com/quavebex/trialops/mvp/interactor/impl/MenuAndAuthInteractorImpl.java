/*
 * Fetches menu and permission data for a user id and hands the result to a RequestCallBack. The
 * observable comes from RetrofitManager for HostType.MENU_AND_AUTH and is composed with the
 * TransformUtils transformer. An anonymous Observer then checks the reply's success flag.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.MenuAndAuthInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 功能：获取菜单和权限逻辑实现
 */
public class MenuAndAuthInteractorImpl implements MenuAndAuthInteractor<MenuAndAuthEntity> {
    @Inject
    public MenuAndAuthInteractorImpl() {

    }

    /**
     * uId goes unchanged to getMenuAndAuth. Each call makes a new request and returns its
     * Subscription for cancellation.
     */
    @Override
    public Subscription getMenuAndAuth(final RequestCallBack<MenuAndAuthEntity> callBack, String uId) {
        return RetrofitManager.getInstance(HostType.MENU_AND_AUTH)
                .getMenuAndAuth(uId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<MenuAndAuthEntity>() {
                    // No callback on completion, so a stream that ends empty is never reported.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Receives transport or conversion failures; the forwarded message can be
                        // null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MenuAndAuthEntity entity) {
                        // An unsuccessful reply is still emitted through onNext, so this flag
                        // chooses the branch.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first error is reported, with both message and code.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Used when the reply carries no error entries: the localized
                                // request_failed text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
