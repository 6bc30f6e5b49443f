/*
 * Posts a query body to look up subjects and reports the result through a RequestCallBack.
 * getSubject sends the body to getSubject on the RetrofitManager for HostType.QUERY_SUBJECT. It
 * applies the TransformUtils scheduler transformer and subscribes an Observer. A successful
 * SubjectEntity goes to success(). A failed body goes to onError with the first server error's
 * message and code, or with the request_failed string if no errors are listed. Exceptions go to
 * onError with their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetSubjectInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class GetSubjectInteractorImpl implements GetSubjectInteractor<SubjectEntity> {

    @Inject
    public GetSubjectInteractorImpl() {
    }

    /**
     * Get Subject
     *
     * @param callBack callback
     * @param body RequestBody
     * @return Subscription
     */
    @Override
    public Subscription getSubject(final RequestCallBack<SubjectEntity> callBack,
            RequestBody body) {
        return RetrofitManager.getInstance(HostType.QUERY_SUBJECT)
                .getSubject(body)
                .compose(TransformUtils.<SubjectEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectEntity>() {
                    // Intentionally empty: the outcome has already been reported by onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message survives, and it is null when the exception was created
                        // without one.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectEntity entity) {
                        // The body's success flag, not the transport outcome, decides whether
                        // subject data reaches the caller.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // When errors exist, only the first one's message and code are
                            // reported. A null or empty list leads to the fallback text.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // The generic request_failed resource keeps the caller informed
                                // when the server gives no reason.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
