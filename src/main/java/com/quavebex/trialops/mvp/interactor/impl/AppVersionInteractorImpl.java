/*
 * Fetches version information through the argument-free getAppVersion call of the client for
 * HostType.APP_VERSION, and forwards the VersionEntity reply to a RequestCallBack. The chain
 * passes through TransformUtils.defaultSchedulers() and is subscribed at once. The Subscription is
 * returned so the caller can stop delivery. A successful entity is handed on whole. Otherwise the
 * first server error and its code are reported, or the generic request_failed string when the
 * server gave no entries.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AppVersionInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取应用版本信息接口实现类
 */
public class AppVersionInteractorImpl implements AppVersionInteractor<VersionEntity> {

    /**
     * Injected with no dependencies and holding nothing between calls.
     */
    @Inject
    public AppVersionInteractorImpl() {}

    @Override
    public Subscription getAppVersion(final RequestCallBack<VersionEntity> versionEntityRequestCallBack) {
        // The request needs no input, so each call reads the same endpoint afresh.
        Subscription subscription = RetrofitManager.getInstance(HostType.APP_VERSION)
                .getAppVersion()
                .compose(TransformUtils.<VersionEntity>defaultSchedulers())
                .subscribe(new Observer<VersionEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures surface only as the exception message, which may be
                        // null.
                        versionEntityRequestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VersionEntity versionEntity) {
                        if (versionEntity.isSuccess()) { // 获取信息成功
                            versionEntityRequestCallBack.success(versionEntity);
                        } else { // 失败
                            ArrayList<TenantError> versionError = versionEntity.getErrors();
                            // Guards against a missing or empty error list before get(0); only the
                            // first error is ever shown.
                            if (versionError != null && versionError.size() > 0) {
                                versionEntityRequestCallBack.onError(versionError.get(0).getMessage(), versionError.get(0).getCode());
                            } else { // 未知错误
                                versionEntityRequestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
