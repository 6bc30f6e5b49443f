/*
 * Declares one call that takes a callback, an OkHttp RequestBody and an isOnlyInfo flag, and
 * returns a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

public interface SaveFileInfoInteractor<T> {
    Subscription saveFileInfo(RequestCallBack<T> sRequestCallBack, RequestBody body, boolean isOnlyInfo);
}
