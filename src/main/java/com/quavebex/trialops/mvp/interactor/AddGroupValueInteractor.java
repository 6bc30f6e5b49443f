/*
 * Takes the group content as a request body; the returned Subscription can be unsubscribed to stop
 * waiting for the result.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 保存小组内容
 */

public interface AddGroupValueInteractor<T> {

	Subscription addGroupValue(RequestCallBack<T> callBack, RequestBody requestBody);
}
