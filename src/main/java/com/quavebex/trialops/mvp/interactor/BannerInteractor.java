/*
 * Needs no arguments beyond the callback, which receives the home page banner list as T.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取首页轮播图
 */

public interface BannerInteractor<T> {

	Subscription getBannerList(RequestCallBack<T> callBack);
}
