/*
 * Declares a request taking its parameters as a HashMap of String to Object, returning an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface InitCascadeInteractor<T> {
    Subscription initCascade(RequestCallBack<T> callback, HashMap<String, Object> reqBodyMap);
}
