/*
 * Declares a request keyed by a flowAdvCode string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface QueryAdvInteractor<T> {
    Subscription queryAdv(RequestCallBack<T> callback, String flowAdvCode);
}
