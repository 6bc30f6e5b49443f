/*
 * One request body selects the listing; the callback's T is expected to carry both the directory
 * levels and the file details.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 文件目录层级&文件信息列表
 */

public interface AdvListInteractor<T> {

	Subscription getAdvList(RequestCallBack<T> callBack, RequestBody requestBody);
}
