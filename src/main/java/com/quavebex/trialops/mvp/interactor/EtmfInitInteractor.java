/*
 * Declares a request with no inputs beyond a RequestCallBack<T>, returning a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface EtmfInitInteractor<T> {
    Subscription getEtmfInit(RequestCallBack<T> callback);
}
