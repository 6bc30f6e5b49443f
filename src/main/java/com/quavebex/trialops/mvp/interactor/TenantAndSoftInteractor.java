/*
 * Declares one call that takes only a callback and returns a cancellable Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface TenantAndSoftInteractor<T> {
    Subscription tenantAndSoft(RequestCallBack<T> sRequestCallBack);
}
