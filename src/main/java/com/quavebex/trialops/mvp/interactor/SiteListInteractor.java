/*
 * Declares one call that takes a callback and a RequestBody named params, and returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SiteListInteractor<T> {
    Subscription getSiteList(RequestCallBack<T> sRequestCallBack, RequestBody params);
}
