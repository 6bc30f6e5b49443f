/*
 * Deletes group content by its id string; the callback reports the outcome as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除小组内容
 */

public interface DeleteGroupValueInteractor<T> {

	Subscription deleteGroupValue(RequestCallBack<T> callBack, String id);
}
