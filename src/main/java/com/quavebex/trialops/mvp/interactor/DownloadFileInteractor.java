/*
 * Records a download for the given file id and name, with an int type passed as a separate
 * argument.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 下载文件：新增下载记录
 */

public interface DownloadFileInteractor<T> {

	Subscription getDownloadFile(RequestCallBack<T> callBack, String id, String fileName, int type);
}
