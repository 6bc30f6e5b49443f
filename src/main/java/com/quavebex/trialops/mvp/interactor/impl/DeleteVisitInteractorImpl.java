/*
 * Sends a request to delete a visit by visitId and turns the reply into RequestCallBack calls.
 * deleteVisit subscribes an Observer to the RetrofitManager request for HostType.VISIT_DELETE.
 * onNext chooses between success and the two error paths, and onError forwards failures that
 * produced no reply. The returned Subscription can be unsubscribed to stop any further callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeleteVisitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除访视
 */

public class DeleteVisitInteractorImpl implements DeleteVisitInteractor<BaseErrorEntity> {

    @Inject
    public DeleteVisitInteractorImpl() {
    }

    @Override
    public Subscription deleteVisit(final RequestCallBack<BaseErrorEntity> callBack,
                                    String visitId) {
        // Each call makes a separate request, and no state is shared between calls on this
        // instance.
        return RetrofitManager.getInstance(HostType.VISIT_DELETE)
                .deleteVisit(visitId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion is ignored because the outcome is already reported from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path carries only the exception's message, and the two-argument
                        // onError with a code is never used here.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Just the first error is reported. For errors [A, B], A's message and
                            // code go to the callback. If errors is null or empty, the localized
                            // request_failed text is used.
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string
                                        .request_failed));
                            }
                        }

                    }
                });
    }
}
