/*
 * Login data is packed into the request body, and the login result reaches the caller through the
 * callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 登录
 */

public interface AuthInteractor<T> {

	Subscription getAuth(RequestCallBack<T> callBack, RequestBody requestBody);
}
