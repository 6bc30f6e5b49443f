/*
 * Needs only a task id string, not a request body; results come back through the callback.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 给AE报告表单新增关联人
 */

public interface AddReportRefInteractor<T> {

	Subscription addReportRef(RequestCallBack<T> callBack, String taskId);
}
