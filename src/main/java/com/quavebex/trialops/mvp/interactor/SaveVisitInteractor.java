/*
 * Declares two calls, saveVisit and updateVisit, with the same signature: each takes a callback
 * and an OkHttp RequestBody and returns its own RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SaveVisitInteractor<T> {
    Subscription saveVisit(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
    Subscription updateVisit(RequestCallBack<T> sRequestCallBack,  RequestBody requestBody);
}
