/*
 * Declares one call that takes a callback and an OkHttp RequestBody, and returns a Subscription
 * for cancelling it.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface RevokeInteractor<T> {
    Subscription revoke(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
}
