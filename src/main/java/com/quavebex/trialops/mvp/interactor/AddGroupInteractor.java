/*
 * Takes the new group as a request body and reports the typed result through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 新增分组
 */

public interface AddGroupInteractor<T> {

	Subscription addGroup(RequestCallBack<T> callBack, RequestBody requestBody);
}
