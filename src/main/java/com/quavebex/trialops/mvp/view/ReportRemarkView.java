/*
 * Adds one callback to BaseView that delivers the report remark update result as a RemarkEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ReportRemarkPresenterImpl.
 */
public interface ReportRemarkView extends BaseView {

    void updateReportRemarkCompleted(RemarkEntity entity);
}
