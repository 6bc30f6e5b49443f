/*
 * Declares one call that takes a callback, a body string and an isJson flag, and returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SaveLocalInteractor<T> {
    Subscription saveLocal(RequestCallBack<T> sRequestCallBack, String body, boolean isJson);
}
