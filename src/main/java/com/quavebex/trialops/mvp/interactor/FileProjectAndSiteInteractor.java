/*
 * Declares a request keyed by one file id string; the returned RxJava Subscription can be
 * unsubscribed.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FileProjectAndSiteInteractor<T> {
    Subscription getFileProjectAndSite(RequestCallBack<T> callback, String fileId);
}
