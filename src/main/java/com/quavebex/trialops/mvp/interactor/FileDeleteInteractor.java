/*
 * Declares a delete that sends a caller-built okhttp RequestBody, with a boolean isBatch passed
 * alongside for implementations to branch on.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FileDeleteInteractor<T> {
    public Subscription fileDelete(RequestCallBack<T> callback, RequestBody requestBody, boolean isBatch);
}
