/*
 * Declares a request keyed by a form type string, an int proType and an isLast flag; returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface GetLetterInteractor<T> {
    Subscription getLetter(RequestCallBack<T> callback, String formType, int proType, boolean isLast);
}
