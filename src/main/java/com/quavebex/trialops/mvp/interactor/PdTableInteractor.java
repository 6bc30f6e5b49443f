/*
 * Declares a request keyed by a report id and a table id, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface PdTableInteractor<T> {
    Subscription getPdTable(RequestCallBack<T> callback, String reportId, String tableId);
}
