/*
 * Declares a request pairing an id string with a caller-built okhttp RequestBody, taking a
 * RequestCallBack<T>; returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ModifyPasswordInteractor<T> {
    Subscription modifyPassword(RequestCallBack<T> callback, String id, RequestBody requestBody);
}
