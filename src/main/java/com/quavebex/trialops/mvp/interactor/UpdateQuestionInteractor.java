/*
 * Declares one call that takes a callback and a RequestBody named body, and returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface UpdateQuestionInteractor<T> {
    Subscription updateQuestion(RequestCallBack<T> sRequestCallBack, RequestBody body);
}
