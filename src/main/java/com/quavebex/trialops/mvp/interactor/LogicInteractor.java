/*
 * Declares a request whose payload is a caller-built okhttp RequestBody; returns an RxJava
 * Subscription for unsubscribing.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface LogicInteractor<T> {
    Subscription getLogicItem(RequestCallBack<T> callback, RequestBody requestBody);
}
