/*
 * Declares a request keyed by one code string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface LastTaskInteractor<T> {
    Subscription getLastTask(RequestCallBack<T> callback, String code);
}
