/*
 * Declares one call that takes a callback and a String-to-Object HashMap of parameters, and
 * returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface RelatedQuestionInteractor<T> {
    Subscription getRelatedQuestion(RequestCallBack<T> sRequestCallBack, HashMap<String, Object> params);
}
