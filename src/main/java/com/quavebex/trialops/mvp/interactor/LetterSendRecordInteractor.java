/*
 * Declares a request whose payload is a caller-built okhttp RequestBody, taking a
 * RequestCallBack<T>; returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface LetterSendRecordInteractor<T> {
    Subscription getLetterSendRecord(RequestCallBack<T> callback, RequestBody requestBody);
}
