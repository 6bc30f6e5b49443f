/*
 * Takes two string arguments, sapSubjectNoArgIsNull and subjectIdArgIsNotNull, and returns the CRF
 * list through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取crf列表
 */

public interface CrfInteractor<T> {

	Subscription getCrf(RequestCallBack<T> callBack, String sapSubjectNoArgIsNull,
			String subjectIdArgIsNotNull);
}
