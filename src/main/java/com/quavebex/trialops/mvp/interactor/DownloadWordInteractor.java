/*
 * Takes only a document id; the Word file result comes back through the callback as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 文件下载Word
 */

public interface DownloadWordInteractor<T> {

	Subscription downloadWord(RequestCallBack<T> callBack, String documentId);
}
