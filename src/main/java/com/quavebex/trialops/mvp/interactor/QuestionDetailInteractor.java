/*
 * Declares one call that takes a callback typed by T, a question ID string and a HashMap of
 * parameters, and returns a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import java.util.HashMap;

import rx.Subscription;

public interface QuestionDetailInteractor<T> {
    Subscription getQuestionDetail(RequestCallBack<T> sRequestCallBack, String QuestionID, HashMap<String, Object> params);
}
