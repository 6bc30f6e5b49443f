/*
 * Declares a request taking entry code and op strings plus a queryParent flag, returning an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface GetSubEntryInteractor<T> {
    Subscription getSubEntry(RequestCallBack<T> callback, String entryCode, String op, boolean queryParent);
}
