/*
 * Declares a request keyed by a pd id plus an isEdit flag, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface PdDetailInteractor<T> {
    Subscription getPdDetail(RequestCallBack<T> callback, String pdId, boolean isEdit);
}
