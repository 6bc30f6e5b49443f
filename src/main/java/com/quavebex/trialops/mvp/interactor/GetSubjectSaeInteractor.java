/*
 * Declares a request keyed by a single id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface GetSubjectSaeInteractor<T> {
    Subscription getSubjectSae(RequestCallBack<T> callback, String id);
}
