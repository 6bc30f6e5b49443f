/*
 * Declares one call that takes a callback and a parameter string, and returns a Subscription the
 * caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface VisitListInteractor<T> {
    Subscription getVisitList(RequestCallBack<T> sRequestCallBack, String requestParams);
}
