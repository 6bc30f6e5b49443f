/*
 * Declares a request sending a caller-built okhttp RequestBody, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface MenuInteractor<T> {
    Subscription getMenu(RequestCallBack<T> callback, RequestBody requestBody);
}
