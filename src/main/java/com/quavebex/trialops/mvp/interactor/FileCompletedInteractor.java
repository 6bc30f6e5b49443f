/*
 * Declares a request with no inputs beyond a RequestCallBack<T>; returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FileCompletedInteractor<T> {
    Subscription getFileCompleted(RequestCallBack<T> callback);
}
