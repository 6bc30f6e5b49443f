/*
 * Declares a search whose criteria arrive as a HashMap of String keys to Object values; returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface FileSearchInteractor<T> {
    Subscription fileSearch(RequestCallBack<T> callback, HashMap<String, Object> reqBodyMap);
}
