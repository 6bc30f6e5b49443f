/*
 * Fetches an SAE value for a user id from the SUBJECT_SAE_VALUE host and reports it to a
 * RequestCallBack. The request observable from RetrofitManager goes through the scheduler
 * transformer that every interactor here applies, and an Observer turns each response entity into
 * one callback. A successful entity goes to success; a failed one goes to onError with the first
 * server error, or with a generic localized message when the server listed none.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetSubjectSaeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetSubjectSaeInteractorImpl implements GetSubjectSaeInteractor<SubjectSaeValueEntity>{
    @Inject
    public GetSubjectSaeInteractorImpl() {
    }

    @Override
    public Subscription getSubjectSae(final RequestCallBack<SubjectSaeValueEntity> callBack, String userId) {
        return RetrofitManager.getInstance(HostType.SUBJECT_SAE_VALUE).getSubjectSae(userId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<SubjectSaeValueEntity>() {
                    // Completion is not forwarded; the callback hears only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself pass only the throwable's message, which
                        // can be null, and no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectSaeValueEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            // Only the first server error is reported: with two entries, the
                            // message and code of index 0 reach the callback and index 1 is
                            // dropped.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A failed response with a null or empty error list falls back to
                                // the request_failed string, read through the Application
                                // instance, with no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
