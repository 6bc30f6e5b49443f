/*
 * Declares a request taking a project id and a site id plus an isInit flag, returning a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface IsAutoInteractor<T> {
    Subscription getIsAuto(RequestCallBack<T> callback, boolean isInit, String projectId, String siteId);
}
