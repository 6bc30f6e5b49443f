/*
 * Declares a request with no inputs beyond a RequestCallBack<T>, returning a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface PolicyInteractor<T> {
    Subscription getPolicy(RequestCallBack<T> callback);
}
