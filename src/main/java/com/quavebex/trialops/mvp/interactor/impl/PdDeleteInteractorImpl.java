/*
 * Requests deletion for an appraisalId, sending a request body, and reports the reply through a
 * RequestCallBack. pdDelete builds the call on RetrofitManager's PD_DELETE client, applies
 * TransformUtils.defaultSchedulers(), and subscribes an observer that checks the BaseErrorEntity
 * success flag. The Subscription is returned so the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdDeleteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * PdDelete 模型层(Interactor接口的实现)
 */
public class PdDeleteInteractorImpl implements PdDeleteInteractor<BaseErrorEntity> {


    /**
     * No fields are held, so Dagger creates it with this empty constructor.
     */
    @Inject
    public PdDeleteInteractorImpl() {
    }

    @Override
    public Subscription pdDelete(final RequestCallBack<BaseErrorEntity> callBack, String appraisalId, RequestBody body) {
        return RetrofitManager.getInstance(HostType.PD_DELETE)
                .pdDelete(appraisalId, body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Does nothing; results come from onNext, and a stream that ends empty leaves
                    // the callback uncalled.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete request reports only the exception message, possibly
                        // null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // The delete counts as done only when the reply's success flag is set.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // The first server error's message and code are reported; with [A,
                                // B], B never reaches the caller.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // If the server sends no error details, the caller gets the
                                // localized request_failed string with no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
