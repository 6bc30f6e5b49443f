/*
 * Declares one call that takes a callback and a HashMap of named parameters, and returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface SiteInfoInteractor<T> {
    Subscription getSiteInfo(RequestCallBack<T> sRequestCallBack, HashMap<String, Object> params);
}
