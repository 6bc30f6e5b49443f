/*
 * Declares one call that takes a callback and a parameter string, and returns a cancellable RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface VisitFormInteractor<T> {
    Subscription getVisitForm(RequestCallBack<T> sRequestCallBack, String requestParams);
}
