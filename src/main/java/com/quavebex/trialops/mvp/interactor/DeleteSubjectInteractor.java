/*
 * Removes a subject's enrollment record by id; the reply comes back typed as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除受试者入组信息
 */

public interface DeleteSubjectInteractor<T> {

	Subscription deleteSubject(RequestCallBack<T> callBack, String id);
}
