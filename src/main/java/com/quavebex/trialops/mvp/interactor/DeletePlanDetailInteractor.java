/*
 * Removes one plan detail identified by its id, and the outcome comes back through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除计划明细
 */

public interface DeletePlanDetailInteractor<T> {

	Subscription deletePlanDetail(RequestCallBack<T> callBack, String id);
}
