/*
 * Declares one call that takes a callback and a parameter string, and returns a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SdvInteractor<T> {
    Subscription getSdv(RequestCallBack<T> sRequestCallBack, String requestParams);
}
