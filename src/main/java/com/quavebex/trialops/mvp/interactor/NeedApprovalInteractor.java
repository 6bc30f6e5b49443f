/*
 * Declares a request keyed by a code string and a project id, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface NeedApprovalInteractor<T> {
    Subscription getNeedApproval(RequestCallBack<T> callback, String code, String projectId);
}
