/*
 * Looks up user information by a single csp string and returns it through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 查询csp用户信息
 */

public interface CspUserInfoInteractor<T> {

	Subscription getCspUserInfo(RequestCallBack<T> callBack, String csp);
}
