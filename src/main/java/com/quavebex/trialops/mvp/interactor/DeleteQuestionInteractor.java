/*
 * Takes the id of the question to remove and reports the reply through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 删除问题
 */

public interface DeleteQuestionInteractor<T> {

	Subscription deleteQuestion(RequestCallBack<T> callBack, String id);

}
