/*
 * Extends BaseView with one callback that carries an ExportPdfEntity, so a single screen can serve
 * either presenter.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ExportPdfPdPresenterImpl and ExportPdfPresenterImpl.
 */
public interface ExportPdfView extends BaseView {

    void exportPdfCompleted(ExportPdfEntity entity);
}
