/*
 * Fetches configuration constants from the server with no arguments; the callback receives them as
 * T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 从server获取对应成员常量配置
 */

public interface CommonConfigInteractor<T> {

	Subscription getCommonConfig(RequestCallBack<T> callBack);
}
