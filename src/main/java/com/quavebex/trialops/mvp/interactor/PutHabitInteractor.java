/*
 * Declares a request sending a caller-built okhttp RequestBody with a RequestCallBack<T>,
 * returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface PutHabitInteractor<T> {
    Subscription putHabit(RequestCallBack<T> callback, RequestBody requestBody);
}
