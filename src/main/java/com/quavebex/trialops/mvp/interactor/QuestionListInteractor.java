/*
 * Declares one call that takes a callback and an OkHttp RequestBody, and returns an RxJava
 * Subscription for the caller to hold.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface QuestionListInteractor<T> {
    Subscription getQuestionList(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
}
