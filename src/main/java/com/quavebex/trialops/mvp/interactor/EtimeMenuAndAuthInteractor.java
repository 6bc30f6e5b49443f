/*
 * Uses a user id to fetch etime menu permissions; the callback delivers them as the caller's type
 * T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 根据用户id获取etime菜单权限
 */

public interface EtimeMenuAndAuthInteractor<T> {

	Subscription getEtimeMenuAndAuth(RequestCallBack<T> callBack, String id);
}
