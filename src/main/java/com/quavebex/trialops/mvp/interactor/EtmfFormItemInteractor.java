/*
 * Declares a request keyed by one form id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface EtmfFormItemInteractor<T> {
    Subscription getFormItems(RequestCallBack<T> callback, String formId);
}
