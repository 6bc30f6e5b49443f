/*
 * Declares a request needing only a RequestCallBack<T>; the returned Subscription can be
 * unsubscribed.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface EtmfMenuAndAuthInteractor<T> {
    Subscription getEtmfMenuAndAuth(RequestCallBack<T> callback);
}
