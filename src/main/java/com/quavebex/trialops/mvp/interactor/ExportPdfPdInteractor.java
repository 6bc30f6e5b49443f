/*
 * Declares a PDF export keyed by a single pd id string, returning an RxJava Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ExportPdfPdInteractor<T> {
    Subscription exportPdfPd(RequestCallBack<T> callback, String pdId);
}
