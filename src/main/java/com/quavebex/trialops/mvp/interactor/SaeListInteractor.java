/*
 * Declares one call that takes a callback, a HashMap of parameters and an isCache flag, and
 * returns a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface SaeListInteractor<T> {
    Subscription getSaeList(RequestCallBack<T> sRequestCallBack, HashMap<String, Object> params, boolean isCache);
}
