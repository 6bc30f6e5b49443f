/*
 * Requests the field definitions for the subject-creation form and reports them through a
 * RequestCallBack. getCreateForm takes no request data. It calls getCreateForm on the
 * RetrofitManager for HostType.SUBJECT_CREATE_FORM, composes the TransformUtils default
 * schedulers, and subscribes an Observer. The observer passes a successful SubjectFormEntity to
 * success(). For a failed body it calls onError with the first server error, or with the
 * request_failed string when none is listed. A stream exception goes to onError as its message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetCreateFormInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetCreateFormInteractorImpl implements GetCreateFormInteractor<SubjectFormEntity> {

    @Inject
    public GetCreateFormInteractorImpl() {
    }

    /**
     * Get create form fields
     *
     * @param callBack callback
     * @return Subscription
     */
    @Override
    public Subscription getCreateForm(final RequestCallBack<SubjectFormEntity> callBack) {
        return RetrofitManager.getInstance(HostType.SUBJECT_CREATE_FORM)
                .getCreateForm()
                .compose(TransformUtils.<SubjectFormEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectFormEntity>() {
                    // Deliberately empty, since the single reply has already been handled in
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures before a body is parsed arrive here, and the forwarded message
                        // may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectFormEntity entity) {
                        // The entity's success flag decides whether the form data is handed to the
                        // caller.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // Only index 0 is reported, with its message and code, and any other
                            // errors are discarded. A missing or empty list skips to the generic
                            // text.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // This fallback gives the caller a readable reason even when the
                                // server sent no error detail.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
