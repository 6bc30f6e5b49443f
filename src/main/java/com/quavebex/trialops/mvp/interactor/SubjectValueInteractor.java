/*
 * Declares one call that takes a callback and an OkHttp RequestBody, and returns a Subscription
 * the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SubjectValueInteractor<T> {
    Subscription getSubjectValue(RequestCallBack<T> sRequestCallBack, RequestBody requestBody);
}
