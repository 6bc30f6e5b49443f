/*
 * Declares a request whose payload is a caller-built okhttp RequestBody; returns an RxJava
 * Subscription for unsubscribing.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface PlanResolveDateInteractor<T> {
    Subscription getPlanResolveDate(RequestCallBack<T> callback, RequestBody requestBody);
}
