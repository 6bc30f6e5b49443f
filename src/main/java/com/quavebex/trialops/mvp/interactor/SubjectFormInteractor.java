/*
 * Declares one call that takes a callback and a parameter string, and returns an RxJava
 * Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SubjectFormInteractor<T> {
    Subscription getSubjectForm(RequestCallBack<T> sRequestCallBack, String requestParams);
}
