/*
 * Besides the post's request body it takes an int type, which is passed separately from the body.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 新建帖子
 */

public interface CreateBbsInteractor<T> {

	Subscription createBbs(RequestCallBack<T> callBack, RequestBody requestBody, int type);
}
