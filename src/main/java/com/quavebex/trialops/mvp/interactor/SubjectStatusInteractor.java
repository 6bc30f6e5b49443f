/*
 * Declares one call that takes only a callback and returns an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface SubjectStatusInteractor<T> {
    Subscription getSubjectStatus(RequestCallBack<T> sRequestCallBack);
}
