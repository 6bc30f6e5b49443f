/*
 * Declares an upload of named okhttp RequestBody parts together with a folder id, taking a
 * RequestCallBack<T> and returning an RxJava Subscription the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscription;

public interface EtmfFileUploadInteractor<T> {
    Subscription etmfFileUpload(RequestCallBack<T> callback, String folderId,
                                Map<String, RequestBody> requestBodyMap);
}
