/*
 * Declares a list request whose payload is a caller-built okhttp RequestBody; returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface PdListInteractor<T> {
    Subscription getPdList(RequestCallBack<T> callback, RequestBody requestBody);
}
