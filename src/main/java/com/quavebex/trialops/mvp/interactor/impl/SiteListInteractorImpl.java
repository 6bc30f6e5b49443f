/*
 * Loads the site list by passing a caller-built RequestBody to getSiteList on the client chosen by
 * HostType.SITE_LIST. The call runs through TransformUtils.defaultSchedulers, and an Observer then
 * reports the SiteEntity result. A success flag leads to callback.success with the whole entity. A
 * failure flag leads to callback.onError with the first server error or a generic message.
 * Transport failures are forwarded with the exception's message. No fields are kept, and the
 * returned Subscription is the caller's to cancel.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SiteListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 中心列表接口实现
 */

public class SiteListInteractorImpl implements SiteListInteractor<SiteEntity> {

    /**
     * Injectable empty constructor; instances carry no state.
     */
    @Inject
    public SiteListInteractorImpl() {
    }

    /**
     * 获取中心列表
     *
     * @param callback
     * @param body
     * @return
     */
    @Override
    public Subscription getSiteList(final RequestCallBack<SiteEntity> callback,
                                    RequestBody body) {
        // The request body is forwarded without inspection, so building a valid body is the
        // caller's job.
        return RetrofitManager.getInstance(HostType.SITE_LIST).getSiteList(body)
                .compose(TransformUtils.<SiteEntity>defaultSchedulers())
                .subscribe(new Observer<SiteEntity>() {
                    // Completion produces no callback; outcomes come only from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exception messages can be null, so callback.onError may be given a null
                        // string.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SiteEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // Server errors are reduced to one: with entries present, only the
                            // first message and code reach the callback.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the generic
                                // request_failed resource string.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
