/*
 * Unlike the single-body calls, this takes a map of named request bodies, one RequestBody per key.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 生成缺件文件
 */

public interface CreateFileLackInteractor<T> {

	Subscription createFileLack(RequestCallBack<T> callBack, Map<String, RequestBody> map);
}
