/*
 * Takes no query arguments; only the callback is needed to receive the version result.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取应用版本信息
 */

public interface AppVersionInteractor<T> {

	Subscription getAppVersion(RequestCallBack<T> callBack);
}
