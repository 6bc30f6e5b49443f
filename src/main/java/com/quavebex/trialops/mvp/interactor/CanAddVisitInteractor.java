/*
 * All three inputs are strings, including isAmount, and the answer arrives through the callback as
 * T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 判断是否可以增加到访
 */

public interface CanAddVisitInteractor<T> {

	Subscription canAddVisit(RequestCallBack<T> callBack, String isAmount, String trialPlanVisitId,
			String visitName);
}
