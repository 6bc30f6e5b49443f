/*
 * Only the record id is needed to remove a reached subject; the callback carries the reply.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除已达到的受试者
 */

public interface DeleteSubjectValueInteractor<T> {

	Subscription deleteSubjectValue(RequestCallBack<T> callBack, String id);
}
