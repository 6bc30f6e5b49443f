/*
 * Declares one call that takes a callback, a parameter string and an is_report flag, and returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface VisitFlagInteractor<T> {
    Subscription visitFlag(RequestCallBack<T> sRequestCallBack, String params, boolean is_report);
}
