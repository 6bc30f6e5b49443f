/*
 * Declares one call that takes a callback plus userId, reportType and isAction strings, and
 * returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ReportSubmitCheckInteractor<T> {
    Subscription reportSubmitCheck(RequestCallBack<T> sRequestCallBack, String userId, String reportType, String isAction);
}
