/*
 * Filters for the contact list travel in a request body, and the callback receives the list typed
 * as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 获取联系人列表
 */

public interface ContactPersonInteractor<T> {

	Subscription getContactPerson(RequestCallBack<T> callBack, RequestBody requestBody);
}
