/*
 * Fetches a subject form by passing an id string to getSubjectForm on the client chosen by
 * HostType.SUBJECT_FORM. The observable is composed with TransformUtils.defaultSchedulers and
 * subscribed with an Observer that reads the SubjectFormEntity reply. A successful entity goes to
 * callback.success. A failed entity goes to callback.onError with the first server error or a
 * generic message, and transport failures with the exception message. No state is shared, and the
 * caller holds the returned Subscription.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SubjectFormInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取受试者表单接口实现类
 */

public class SubjectFormInteractorImpl implements SubjectFormInteractor<SubjectFormEntity> {

    /**
     * Injectable constructor with no body; the class has no fields.
     */
    @Inject
    public SubjectFormInteractorImpl() {

    }

    /**
     * 获取受试者表单
     *
     * @param callback
     * @param id
     * @return
     */
    @Override
    public Subscription getSubjectForm(final RequestCallBack<SubjectFormEntity> callback,
                                       String id) {
        // The id is passed on without validation, so a null or empty id is sent as given.
        return RetrofitManager.getInstance(HostType.SUBJECT_FORM).getSubjectForm(id)
                .compose(TransformUtils.<SubjectFormEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectFormEntity>() {

                    // Completion is ignored; results reach the callback only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message may be null, and it is forwarded as is.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectFormEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // On failure, only the first error's message and code are reported,
                            // even when the list holds several.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty error list leads to the generic request_failed
                                // string, with no code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
