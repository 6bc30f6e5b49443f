/*
 * Declares one call that takes a callback and three strings, and returns an RxJava Subscription
 * the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface QuestionInitInteractor<T> {
    Subscription getQuestionInit(RequestCallBack<T> sRequestCallBack, String customeQueryExtend, String customeQueryType, String requestParams);
}
