/*
 * Adds one callback to BaseView that delivers the InspectStatusEntity holding inspection status
 * data.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of InspectStatusPresenterImpl.
 */
public interface InspectStatusView extends BaseView {

    void getInspectStatusCompleted(InspectStatusEntity entity);
}
