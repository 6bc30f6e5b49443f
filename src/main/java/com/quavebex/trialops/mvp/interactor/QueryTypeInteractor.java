/*
 * Declares one call that takes a callback, a parameter string and an isArr flag, and returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface QueryTypeInteractor<T> {
    Subscription getQueryType(RequestCallBack<T> sRequestCallBack, String requestParams, boolean isArr);
}
