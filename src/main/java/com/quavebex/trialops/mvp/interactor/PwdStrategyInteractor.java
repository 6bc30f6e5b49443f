/*
 * Declares a request keyed by a login name string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface PwdStrategyInteractor<T> {
    Subscription getPwdStrategy(RequestCallBack<T> callback, String loginName);
}
