/*
 * Declares one call that takes a callback, an OkHttp RequestBody and an isReport flag, and returns
 * a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SubjectSaveInteractor<T> {
    Subscription saveSubject(RequestCallBack<T> sRequestCallBack, RequestBody body, boolean isReport);
}
