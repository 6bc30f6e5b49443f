/*
 * Declares one call that takes a callback, an OkHttp RequestBody and a parameter string, and
 * returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface QueryPersonInteractor<T> {
    Subscription queryPerson(RequestCallBack<T> sRequestCallBack, RequestBody requestBody, String requestParams);
}
