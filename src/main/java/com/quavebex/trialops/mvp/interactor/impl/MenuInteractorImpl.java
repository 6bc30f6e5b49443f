/*
 * Posts a request body for the list of pages within a plan and passes the raw OkHttp ResponseBody
 * to a RequestCallBack. Unlike the entity-based interactors, no success flag or error list is
 * inspected, so interpreting the payload is left to the callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.interactor.MenuInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：MenuInteractorImpl
 * 功能：获取计划内页面列表逻辑实现
 */
public class MenuInteractorImpl implements MenuInteractor<ResponseBody> {
    @Inject
    public MenuInteractorImpl() {

    }

    /**
     * Returns the Subscription of a new request per call; unsubscribing stops further delivery.
     */
    @Override
    public Subscription getMenu(final RequestCallBack<ResponseBody> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.MENU)
                .getMenu(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ResponseBody>() {
                    // Silent on completion; an empty stream produces no callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only here does a failure reach the callback, with a possibly null
                        // message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body is handed over unread. OkHttp response bodies can be consumed
                        // once and should be closed, so the receiver must do both.
                        callBack.success(responseBody);
                    }
                });
    }
}
