/*
 * Sends a request to delete a subject by subjectId and reports the reply through a
 * RequestCallBack. deleteSubject subscribes an Observer to the RetrofitManager request. onNext
 * separates a successful reply from a failed one, and onError handles failures that never produced
 * a reply object. The returned Subscription can be unsubscribed to stop the callbacks, for example
 * when the screen that asked for the deletion goes away.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeleteSubjectInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除受试者
 */

public class DeleteSubjectInteractorImpl implements DeleteSubjectInteractor<BaseErrorEntity> {

    @Inject
    public DeleteSubjectInteractorImpl() {
    }

    @Override
    public Subscription deleteSubject(final RequestCallBack<BaseErrorEntity> callBack, String
            subjectId) {
        // Every call issues its own request, and the class holds no state between calls.
        return RetrofitManager.getInstance(HostType.DELETE_SUBJECT)
                .deleteSubject(subjectId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Left empty because the result has already been delivered in onNext, or the
                    // failure in onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is passed here, so the callback gets no error
                        // code on this path.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Only errors.get(0) is used. With errors [A, B], the callback gets
                            // A's message and code. When the list is null or has size 0, the
                            // localized request_failed text is sent instead.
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
