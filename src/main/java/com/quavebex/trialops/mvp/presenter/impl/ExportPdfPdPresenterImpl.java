/*
 * Presenter for a PDF export identified by a file id. exportPdfPd starts the request through the
 * interactor, passes itself as the callback, and keeps the handle the interactor returns. When a
 * result arrives, success runs the inherited handling first and then gives the ExportPdfEntity to
 * the view's exportPdfCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.interactor.ExportPdfPdInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ExportPdfPdInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ExportPdfView;

import javax.inject.Inject;

public class ExportPdfPdPresenterImpl extends BasePresenterImpl<ExportPdfView,ExportPdfEntity> {

    /**
     * Declared as the interface, although injection supplies the concrete implementation, so only
     * interface methods are reachable through it.
     */
    private ExportPdfPdInteractor mExportPdfPdInteractorImpl;

    @Inject
    public ExportPdfPdPresenterImpl(ExportPdfPdInteractorImpl exportPdfPdInteractor){
        mExportPdfPdInteractorImpl = exportPdfPdInteractor;
        // This request type is stored in the inherited reqType field. It is distinct from the
        // EXPORT_PDF value that ExportPdfPresenterImpl uses.
        reqType = HostType.EXPORT_PDF_PD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void exportPdfPd(String fileId) {
        // Each call overwrites the earlier subscription reference, so the field only ever holds
        // the most recent export request.
        mSubscription = mExportPdfPdInteractorImpl.exportPdfPd(this, fileId);
    }

    @Override
    public void success(ExportPdfEntity exportPdf) {
        super.success(exportPdf);
        mView.exportPdfCompleted(exportPdf);
    }
}
