/*
 * Scopes the forwarding contact lookup to one project id, passed as a plain string.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 获取转发联系人列表
 */

public interface ContactUserInteractor<T> {

	Subscription getContactUser(RequestCallBack<T> callBack, String projectId);

}
