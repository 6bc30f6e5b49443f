/*
 * A single id serves both adding a new report and opening an empty form for editing.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

/**
 * 点击+号进行新增报告&空表单（编辑）接口
 */

public interface EmptyReportInteractor<T> {

	Subscription getEmptyReport(RequestCallBack<T> callBack, String id);
}
