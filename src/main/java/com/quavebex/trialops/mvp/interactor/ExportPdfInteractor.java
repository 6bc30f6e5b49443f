/*
 * Declares a PDF export keyed by both a file id and a folder id, returning a Subscription.
 */
package com.quavebex.trialops.mvp.interactor;

import com.quavebex.trialops.listener.RequestCallBack;

import rx.Subscription;

public interface ExportPdfInteractor<T> {
    Subscription exportPdf(RequestCallBack<T> callback, String fileId, String folderId);
}
