/*
 * Declares one call that takes a callback and a HashMap of parameters, and returns a Subscription
 * the caller can unsubscribe later.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface ReplyDeleteInteractor<T> {
    Subscription replyDelete(RequestCallBack<T> sRequestCallBack, HashMap<String, Object> params);
}
