/*
 * The request body must carry the visitId or subjectVisitId variable that the new deviation entry
 * is created from.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import okhttp3.RequestBody;

import rx.Subscription;

/**
 * 新增方案偏离(根据visitId/subjectVisitId变量新增)
 */

public interface AddPdInteractor<T> {

	Subscription addPd(RequestCallBack<T> callBack, RequestBody requestBody);
}
