/*
 * The code to verify goes in the request body, and the callback receives the verification result
 * as type T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 校验识别码是否正确
 */

public interface AuthPinInteractor<T> {

	Subscription authPin(RequestCallBack<T> callBack, RequestBody requestBody);
}
