/*
 * Query conditions for the post list are packed into a request body rather than passed as separate
 * parameters.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 查询帖子列表
 */

public interface BbsInteractor<T> {

	Subscription getBbsList(RequestCallBack<T> callBack, RequestBody requestBody);
}
