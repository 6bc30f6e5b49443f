/*
 * Offers two lookups that return the same type T: one keyed by a record id, the other by a task id
 * for the inspect history.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 审批记录
 */
public interface ApproveHistoryInteractor<T> {
	Subscription getApproveHistory(RequestCallBack<T> callBack, String id);

	Subscription getInspectApproveHistory(RequestCallBack<T> callBack, String taskId);
}
