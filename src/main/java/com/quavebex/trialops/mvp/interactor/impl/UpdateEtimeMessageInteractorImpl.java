/*
 * Sends an eTime string to the endpoint picked by ETIME_BATCH_READ and reports the reply through
 * the callback. A successful reply reaches success. A failed one reaches onError with the first
 * error's message and code, or with the localized request_failed text when no errors are listed.
 * Stream failures pass only their message to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UpdateETimeMessageInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class UpdateEtimeMessageInteractorImpl implements UpdateETimeMessageInteractor<BaseErrorEntity> {
    @Inject
    public UpdateEtimeMessageInteractorImpl() {
    }

    @Override
    public Subscription updateETimeMessage(final RequestCallBack<BaseErrorEntity> callBack, String eTime) {
        // The subscription is returned straight from the chain, so the caller can cancel it; eTime
        // is passed through unchanged.
        return RetrofitManager.getInstance(HostType.ETIME_BATCH_READ)
                .updateETimeMessage(eTime)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage may be null, and the callback receives it as given.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        // A delivered reply can still report failure through this flag.
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            ArrayList<TenantError> error = baseErrorEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // Only the first error is used: errors [X, Y] yield X's message
                                // and code.
                                callBack.onError(baseErrorEntity.getErrors().get(0).getMessage(), baseErrorEntity.getErrors().get(0).getCode());
                            } else {
                                // Fallback when the error list is null or empty.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
