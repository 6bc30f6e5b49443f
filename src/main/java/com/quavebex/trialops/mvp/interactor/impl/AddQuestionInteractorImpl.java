/*
 * Sends a request body through the questionAdd call of the client for HostType.QUESTION_ADD, and
 * routes the BaseErrorEntity reply to a RequestCallBack. After the shared TransformUtils
 * transformer, one observer handles the result. A successful entity goes to success(). A failed
 * one goes to onError with the first server error and its code, or with the localized generic text
 * when the error list is missing or empty. The Subscription is returned for cancellation.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddQuestionInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 增加问题的接口实现类
 */
public class AddQuestionInteractorImpl implements AddQuestionInteractor<BaseErrorEntity> {

    /**
     * Has no state and no dependencies, so Dagger constructs it directly.
     */
    @Inject
    public AddQuestionInteractorImpl() {}

    @Override
    public Subscription addQuestion(final RequestCallBack<BaseErrorEntity> requestCallBack, RequestBody requestBody) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.QUESTION_ADD)
                .questionAdd(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the thrown error is forwarded; the two-argument
                        // onError with a code is reserved for server-reported failures.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            requestCallBack.success(baseErrorEntity);
                        } else {
                            ArrayList<TenantError> addQuestionError = baseErrorEntity.getErrors();
                            // Both tests are needed: the null test avoids calling size() on a
                            // missing list, and the size test keeps get(0) in range.
                            if (addQuestionError != null && addQuestionError.size() > 0) {
                                requestCallBack.onError(addQuestionError.get(0).getMessage(), addQuestionError.get(0).getCode());
                            } else { // 未知错误
                                // Fallback when the server marks failure without details; the text
                                // comes from the application's string resources.
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
