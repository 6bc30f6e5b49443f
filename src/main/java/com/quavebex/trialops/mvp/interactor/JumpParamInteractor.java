/*
 * Declares a request built from an etmfPath string and a param string, returning an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface JumpParamInteractor<T> {
    Subscription jumpParam(RequestCallBack<T> callback, String etmfPath, String param);
}
