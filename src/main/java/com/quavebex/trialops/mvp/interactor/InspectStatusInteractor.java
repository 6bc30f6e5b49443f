/*
 * Declares a request with no inputs beyond a RequestCallBack<T>; returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface InspectStatusInteractor<T> {
    Subscription getInspectStatus(RequestCallBack<T> callback);
}
