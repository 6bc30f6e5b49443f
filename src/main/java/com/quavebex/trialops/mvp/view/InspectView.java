/*
 * Extends BaseView with one callback that passes the InspectEntity result to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UserInspectPresenterImpl.
 */
public interface InspectView extends BaseView {

    void getInspectCompleted(InspectEntity entity);
}
