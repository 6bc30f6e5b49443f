/*
 * Requests deletion of one subject field value by valueId and translates the reply into
 * RequestCallBack calls. deleteSubjectValue builds the request from the RetrofitManager for
 * HostType.SUBJECT_SAE_VALUE_DELETE and subscribes an Observer to it. onNext decides success or
 * failure from the reply, and onError covers failures with no reply. The caller keeps the returned
 * Subscription to cancel the callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeleteSubjectValueInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除受试者字段
 */

public class DeleteSubjectValueInteractorImpl implements
        DeleteSubjectValueInteractor<BaseErrorEntity> {

    @Inject
    public DeleteSubjectValueInteractorImpl() {
    }

    @Override
    public Subscription deleteSubjectValue(final RequestCallBack<BaseErrorEntity> callBack, String
            valueId) {
        // The request is created anew on each call, and the interactor holds no fields, so one
        // injected instance can handle repeated deletions.
        return RetrofitManager.getInstance(HostType.SUBJECT_SAE_VALUE_DELETE)
                .deleteSubjectValue(valueId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Nothing is done on completion, since onNext or onError has already informed
                    // the callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures without a parsed reply reach the callback as the exception
                        // message alone, with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // When the reply is not a success, the first TenantError's message and
                            // code are forwarded and any later entries are ignored. A null or
                            // empty errors list produces the request_failed string instead.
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
