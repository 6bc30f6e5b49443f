/*
 * Declares a request keyed by a folder id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface FolderListInteractor<T> {
    Subscription getFolderList(RequestCallBack<T> callback, String folderId);
}
