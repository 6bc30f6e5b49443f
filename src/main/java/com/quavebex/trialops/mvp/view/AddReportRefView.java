/*
 * A BaseView plus one callback that gives the implementing screen a ReportRefEntity result.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddReportRefPresenterImpl.
 */
public interface AddReportRefView extends BaseView {

    void addReportRefCompleted(ReportRefEntity entity);
}
