/*
 * Takes the question as a prebuilt request body; T is the response type passed back through the
 * callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 新增问题
 */

public interface AddQuestionInteractor<T> {

	Subscription addQuestion(RequestCallBack<T> callBack, RequestBody requestBody);
}
