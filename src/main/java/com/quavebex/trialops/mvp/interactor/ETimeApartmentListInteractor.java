/*
 * Looks up assisting departments for one id and returns them through the callback as type T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 查询你的协助部门
 */

public interface ETimeApartmentListInteractor<T> {

	Subscription getETimeApartmentList(RequestCallBack<T> callBack, String id);
}
