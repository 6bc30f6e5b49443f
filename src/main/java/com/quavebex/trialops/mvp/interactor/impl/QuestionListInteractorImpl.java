/*
 * Queries the question list by sending a caller-built RequestBody and reports the outcome through
 * a RequestCallBack. getQuestionList obtains the RetrofitManager for HostType.QUESTION_LIST and
 * calls queryAll. It composes the TransformUtils transformer and subscribes an Observer that turns
 * each emitted QuestionListEntity into a success or error callback. The returned Subscription is
 * the caller's cancel handle.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QuestionListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class QuestionListInteractorImpl implements QuestionListInteractor<QuestionListEntity> {

    @Inject
    public QuestionListInteractorImpl() {
    }

    @Override
    public Subscription getQuestionList(final RequestCallBack<QuestionListEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(HostType.QUESTION_LIST).queryAll(requestBody)
                .compose(TransformUtils.<QuestionListEntity>defaultSchedulers())
                .subscribe(new Observer<QuestionListEntity>() {
                    // Completion is ignored; only onNext and onError reach the callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown failure, such as a failed call, reaches the caller only as its
                        // message string.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuestionListEntity questionListEntity) {
                        // A parsed body may still report failure, so isSuccess is checked before
                        // treating it as data.
                        if (questionListEntity.isSuccess()) {
                            callBack.success(questionListEntity);
                        } else {
                            ArrayList<TenantError> errors = questionListEntity.getErrors();
                            // The non-empty check guards get(0); when several errors come back,
                            // only the first one's message and code are passed on.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
