/*
 * Declares getProjectList with only a RequestCallBack<T>, the same signature as
 * ProjectListInteractor's method.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ProjectV2Interactor<T> {
    Subscription getProjectList(RequestCallBack<T> callback);
}
