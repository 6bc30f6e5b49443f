/*
 * Declares a request whose body fields come as a HashMap of String to Object; returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface FirstLevelInteractor<T> {
    Subscription getFirstLevel(RequestCallBack<T> callback, HashMap<String, Object> reqBodyMap);
}
