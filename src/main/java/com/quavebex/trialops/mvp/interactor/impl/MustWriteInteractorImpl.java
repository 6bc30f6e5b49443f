/*
 * Submits a map of fields to the MUST_WRITE endpoint and turns the reply into a success or error
 * callback. mustWrite passes the map to RetrofitManager's client unchanged and runs the call
 * through TransformUtils.defaultSchedulers(). The returned Subscription lets the caller cancel
 * delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.MustWriteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * MustWrite 模型层(Interactor接口的实现)
 */
public class MustWriteInteractorImpl implements MustWriteInteractor<MustWriteEntity> {

    /**
     * No state is kept, so Dagger needs no arguments to inject it.
     */
    @Inject
    public MustWriteInteractorImpl() {
    }

    @Override
    public Subscription mustWrite(final RequestCallBack<MustWriteEntity> callBack, HashMap<String, Object> map) {
        return RetrofitManager.getInstance(HostType.MUST_WRITE)
                .mustWrite(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<MustWriteEntity>() {
                    // Completion is ignored, since the result has already been reported; an empty
                    // stream reaches neither callback path.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream is reduced to its message text, which may be
                        // null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(MustWriteEntity entity) {
                        // A reply that parses but reports failure still arrives in onNext, so
                        // success is checked here.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Just the first TenantError's message and code are sent on; any
                                // later entries are ignored.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list yields the generic request_failed
                                // string from the app's resources, through the overload that
                                // carries no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
