/*
 * The approval outcome goes in the request body, and the server's reply comes back as T through
 * the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 完成审批任务
 */

public interface ApproveTaskInteractor<T> {

	Subscription getApproveTask(RequestCallBack<T> callBack, RequestBody requestBody);
}
