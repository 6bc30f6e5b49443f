/*
 * Declares one call that takes a callback and one parameter string, and returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface VisitDetailInteractor<T> {
    Subscription getVisitDetail(RequestCallBack<T> sRequestCallBack, String params);
}
