/*
 * Loads cascade data from the INIT_CASCADE host with a caller-built parameter map and hands the
 * entity to a RequestCallBack. The request runs through the shared scheduler transformer, and an
 * Observer branches on the entity's success flag. A failed response that lists server errors
 * reaches the callback twice, first through onError with the first error's message and code and
 * then through success with the same entity, so callers must handle both arriving in that order.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.InitCascadeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class InitCascadeInteractorImpl implements InitCascadeInteractor<CascadeEntity> {
    @Inject
    public InitCascadeInteractorImpl() {
    }

    @Override
    public Subscription initCascade(final RequestCallBack<CascadeEntity> callBack, HashMap<String
            , Object> params) {
        return RetrofitManager.getInstance(HostType.INIT_CASCADE).initCascadeData(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<CascadeEntity>() {
                    // Completion is ignored; only onNext and onError produce callbacks.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is passed, possibly null, and no code
                        // accompanies it.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CascadeEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only index 0 of the error list is used; later entries are ignored.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                                // the entity is still passed on after the reported error
                                callBack.success(entity);
                            } else {
                                // With a null or empty error list the callback gets only the
                                // localized request_failed text and never the entity, unlike the
                                // branch above.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
