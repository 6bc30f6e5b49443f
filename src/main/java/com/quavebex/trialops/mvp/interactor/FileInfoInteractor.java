/*
 * Declares a request keyed by a single file id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FileInfoInteractor<T> {
    Subscription getFileInfo(RequestCallBack<T> callback, String fileId);
}
