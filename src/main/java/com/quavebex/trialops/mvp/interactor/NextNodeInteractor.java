/*
 * Declares a request keyed by a flow code and a biz id, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface NextNodeInteractor<T> {
    Subscription getNextNode(RequestCallBack<T> callback, String flowCode, String bizId);
}
