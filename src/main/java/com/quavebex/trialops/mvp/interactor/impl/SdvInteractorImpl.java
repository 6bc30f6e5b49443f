/*
 * Fetches SDV data for a given URL string from the SDV_VALUES host and delivers it through a
 * RequestCallBack. The caller supplies the url rather than a body. The reply's isSuccess flag
 * decides whether the entity goes to success or is converted into an error. The first TenantError
 * supplies the error's message and code, or the request_failed string is used if none were listed.
 * Stream failures pass on just their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SdvInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * SDV
 */

public class SdvInteractorImpl implements SdvInteractor<SdvEntity> {

    @Inject
    public SdvInteractorImpl() {
    }

    /**
     * Returns the Subscription so a caller can unsubscribe and stop the result from being
     * delivered.
     */
    @Override
    public Subscription getSdv(final RequestCallBack<SdvEntity> callBack, String url) {
        return RetrofitManager.getInstance(HostType.SDV_VALUES)
                .getSdv(url)
                .compose(TransformUtils.<SdvEntity>defaultSchedulers())
                .subscribe(new Observer<SdvEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SdvEntity sdvEntity) {
                        // Data arrives inside the same entity that carries the failure flag, so it
                        // is only handed on when the flag is true.
                        if (sdvEntity.isSuccess()) {
                            callBack.success(sdvEntity);
                        } else {
                            ArrayList<TenantError> errors = sdvEntity.getErrors();
                            // A null list and an empty list are treated alike; otherwise only the
                            // first error is reported.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
