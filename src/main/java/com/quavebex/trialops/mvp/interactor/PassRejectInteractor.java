/*
 * Declares a request sending a caller-built okhttp RequestBody with a boolean pass flag beside it;
 * returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface PassRejectInteractor<T> {
    Subscription passReject(RequestCallBack<T> callback, boolean pass, RequestBody requestBody);
}
