/*
 * Declares a request keyed by a project id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ProjectInfoInteractor<T> {
    Subscription getProjectInfo(RequestCallBack<T> callback, String projectId);
}
