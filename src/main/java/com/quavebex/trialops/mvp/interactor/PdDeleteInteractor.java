/*
 * Declares a delete keyed by a pd id that also sends a caller-built okhttp RequestBody; returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface PdDeleteInteractor<T> {
    Subscription pdDelete(RequestCallBack<T> callback, String pdId, RequestBody reqBody);
}
