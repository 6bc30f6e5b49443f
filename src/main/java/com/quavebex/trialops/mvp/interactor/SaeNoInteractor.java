/*
 * Declares one call that takes a callback and one parameter string, and returns a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SaeNoInteractor<T> {
    Subscription getSaeNo(RequestCallBack<T> sRequestCallBack, String params);
}
