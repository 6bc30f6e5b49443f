/*
 * Declares a request carrying a caller-built okhttp RequestBody plus a RequestCallBack<T>; returns
 * an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface ForgetPasswordInteractor<T> {
    Subscription forgetPassword(RequestCallBack<T> callback, RequestBody requestBody);
}
