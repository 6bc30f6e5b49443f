/*
 * Given a subject project id and a form id, the callback receives the current entry number, which
 * counts from 1.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 逐项填写时根据表单id获得编号（从1开始）
 */

public interface CurrentWriteInteractor<T> {

	Subscription getCurrentWrite(RequestCallBack<T> callBack, String subjectProjectId, String formOid);
}
