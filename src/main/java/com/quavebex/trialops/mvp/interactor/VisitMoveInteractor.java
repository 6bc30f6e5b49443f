/*
 * Declares one call that takes a callback and an OkHttp RequestBody, and returns an RxJava
 * Subscription the caller can cancel.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface VisitMoveInteractor<T> {
    Subscription visitMove(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
}
