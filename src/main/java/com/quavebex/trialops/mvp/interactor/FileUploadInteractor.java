/*
 * Declares an upload of okhttp RequestBody parts keyed by name, without a folder id, returning an
 * RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FileUploadInteractor<T> {
    Subscription fileUpload(RequestCallBack<T> callback, Map<String, RequestBody> requestBodyMap);
}
