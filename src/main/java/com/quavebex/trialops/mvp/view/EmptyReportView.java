/*
 * Adds one callback to BaseView that hands over the empty report as a FirstLevelEntity, the same
 * type FirstLevelView uses.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EmptyReportPresenterImpl.
 */
public interface EmptyReportView extends BaseView {

    void getEmptyReport(FirstLevelEntity entity);
}
