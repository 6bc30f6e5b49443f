/*
 * Declares a request whose whole payload is a caller-built okhttp RequestBody; returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface GetSubjectInteractor<T> {
    Subscription getSubject(RequestCallBack<T> callback, RequestBody requestBody);
}
