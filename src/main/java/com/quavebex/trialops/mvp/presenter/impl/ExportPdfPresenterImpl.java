/*
 * Presenter for a PDF export that takes a file id and a file name. exportPdf hands both to the
 * interactor along with this presenter as the callback, and keeps the returned subscription. On
 * success the base handling runs before the ExportPdfEntity goes to the view's exportPdfCompleted,
 * the same view method the Pd variant calls.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.interactor.ExportPdfInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ExportPdfInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ExportPdfView;

import javax.inject.Inject;

public class ExportPdfPresenterImpl extends BasePresenterImpl<ExportPdfView,ExportPdfEntity> {

    private ExportPdfInteractor mExportPdfInteractorImpl;

    @Inject
    public ExportPdfPresenterImpl(ExportPdfInteractorImpl exportPdfInteractor){
        mExportPdfInteractorImpl = exportPdfInteractor;
        // The request type goes into the inherited reqType field, which is set here before any
        // request can start.
        reqType = HostType.EXPORT_PDF;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void exportPdf(String fileId,String fileName) {
        // Both strings are passed through unchecked, and a later call replaces the stored
        // subscription reference.
        mSubscription = mExportPdfInteractorImpl.exportPdf(this, fileId,fileName);
    }

    @Override
    public void success(ExportPdfEntity exportPdf) {
        super.success(exportPdf);
        mView.exportPdfCompleted(exportPdf);
    }
}
