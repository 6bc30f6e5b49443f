/*
 * Deletes one visit record by id and returns a Subscription the caller can use to cancel.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除到访记录
 */

public interface DeleteVisitInteractor<T> {

	Subscription deleteVisit(RequestCallBack<T> callBack, String id);
}
