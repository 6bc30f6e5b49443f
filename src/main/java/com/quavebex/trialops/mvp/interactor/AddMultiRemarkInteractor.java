/*
 * One request body carries the whole batch of remarks, so several are added in a single call.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 新增批注（批量）
 */

public interface AddMultiRemarkInteractor<T> {

	Subscription addMultiRemark(RequestCallBack<T> callBack, RequestBody requestBody);
}
