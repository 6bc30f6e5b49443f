/*
 * Declares a request keyed by a single id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FileTemplateInteractor<T> {
    Subscription getFileTemplate(RequestCallBack<T> callback, String id);
}
