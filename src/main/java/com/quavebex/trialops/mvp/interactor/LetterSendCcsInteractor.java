/*
 * Declares a request keyed by an id string and a form type string, returning a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface LetterSendCcsInteractor<T> {
    Subscription getLetterSendCcs(RequestCallBack<T> callback, String id, String formType);
}
