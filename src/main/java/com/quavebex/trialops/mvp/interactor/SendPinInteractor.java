/*
 * Declares one call that takes only a callback and returns a Subscription the caller can cancel.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SendPinInteractor<T> {
    Subscription sendPin(RequestCallBack<T> sRequestCallBack);
}
