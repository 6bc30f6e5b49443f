/*
 * The password details to verify go in the request body, and the verdict comes back through the
 * callback as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 校验是否为本人修改密码
 */

public interface CheckPswdInteractor<T> {

	Subscription checkPswd(RequestCallBack<T> callBack, RequestBody requestBody);
}
