/*
 * Declares a request with no inputs beyond a RequestCallBack<T>, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ProjectSiteTreeInteractor<T> {
    Subscription getProjectSiteTree(RequestCallBack<T> callback);
}
