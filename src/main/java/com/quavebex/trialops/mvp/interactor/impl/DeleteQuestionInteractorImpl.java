/*
 * Sends a request to delete a question by its id and turns the reply into calls on a
 * RequestCallBack. deleteQuestion subscribes an Observer to the RetrofitManager request. onNext
 * chooses between the success path and the error paths, and onError forwards failures that
 * produced no parsed reply. The returned Subscription lets the caller stop the callbacks before
 * the reply arrives.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeleteQuestionInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除问题
 */

public class DeleteQuestionInteractorImpl implements DeleteQuestionInteractor<BaseErrorEntity> {

    @Inject
    public DeleteQuestionInteractorImpl() {
    }

    @Override
    public Subscription deleteQuestion(final RequestCallBack<BaseErrorEntity> callBack, String
            questionId) {
        // Each call starts its own request, and the interactor keeps no fields, so one instance
        // can serve many calls.
        return RetrofitManager.getInstance(HostType.QUESTION_DELETE)
                .deleteQuestion(questionId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion needs no action, since every outcome is already reported from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure that arrives before a parsed reply passes on only the
                        // exception message, with no error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // A failed reply reports just its first TenantError. With two errors,
                            // the first one's message and code reach the callback and the second
                            // is dropped. A null or empty list falls back to the request_failed
                            // string.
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
