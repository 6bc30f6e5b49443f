/*
 * Declares a request keyed by a node id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FilePropertyInteractor<T> {
    Subscription getFileProperty(RequestCallBack<T> callback, String nodeId);
}
