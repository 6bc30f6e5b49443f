/*
 * The new inspection plan is described entirely by the request body; the callback returns the
 * server reply as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 创建稽查计划
 */

public interface CreateInspectPlanInteractor<T> {

	Subscription createInspectPlan(RequestCallBack<T> callBack, RequestBody requestBody);
}
