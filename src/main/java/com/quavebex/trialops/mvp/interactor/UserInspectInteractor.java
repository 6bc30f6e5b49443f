/*
 * Declares one call that takes a callback plus integrityFlowID and userID strings, and returns a
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface UserInspectInteractor<T> {
    Subscription getUserInspect(RequestCallBack<T> sRequestCallBack, String integrityFlowID, String userID);
}
