/*
 * Declares a request taking its fields as a HashMap of String to Object, with a
 * RequestCallBack<T>; returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface PdNeedApprovalInteractor<T> {
    Subscription getPdNeedApproval(RequestCallBack<T> callback, HashMap<String, Object> reqBodyMap);
}
