/*
 * Fetches site information by passing a caller-supplied parameter map to getSiteInfo on the client
 * chosen by HostType.SITE_INFO. The resulting observable is composed with
 * TransformUtils.defaultSchedulers and subscribed with an Observer. That Observer turns the
 * SiteInfoEntity reply into either callback.success or callback.onError. A server-side failure is
 * reported by the first listed error or by a generic string, and transport failures by the
 * exception message. The interactor keeps no state, and the caller owns the returned Subscription.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SiteInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 中心信息接口实现
 */

public class SiteInfoInteractorImpl implements SiteInfoInteractor<SiteInfoEntity> {

    /**
     * Constructor exists only so Dagger can inject the class; there is nothing to initialize.
     */
    @Inject
    public SiteInfoInteractorImpl() {
    }

    /**
     * 获取中心信息
     *
     * @param callback
     * @param params
     * @return
     */
    @Override
    public Subscription getSiteInfo(final RequestCallBack<SiteInfoEntity> callback,
                                    HashMap<String, Object> params) {
        // The params map is handed over as is, so its keys and values must already match what the
        // request expects.
        return RetrofitManager.getInstance(HostType.SITE_INFO).getSiteInfo(params)
                .compose(TransformUtils.<SiteInfoEntity>defaultSchedulers())
                .subscribe(new Observer<SiteInfoEntity>() {
                    // Nothing happens on completion; the callback hears only from onNext and
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null for some exceptions, in which case the callback
                        // receives null.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SiteInfoEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // A failed reply with errors, for example two entries, reports only
                            // the first entry's message and code.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // When the error list is null or has no entries, the generic
                                // request_failed text from app resources is used, with no code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
