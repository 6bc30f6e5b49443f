/*
 * Besides the parent id, it passes userAssignedToBelongTask as a second string argument for the
 * attachment list lookup.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 稽查计划(附件信息)列表（按父类）
 */

public interface DocConfigDetailInteractor<T> {

	Subscription getDocConfigDetail(RequestCallBack<T> callBack, String id, String userAssignedToBelongTask);
}
