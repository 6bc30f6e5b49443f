/*
 * Declares one call that takes a callback and a HashMap of named parameters, and returns an RxJava
 * Subscription for later unsubscribing.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface RemoveRemarkInteractor<T> {
    Subscription removeRemark(RequestCallBack<T> sRequestCallBack, HashMap<String, Object> params);
}
