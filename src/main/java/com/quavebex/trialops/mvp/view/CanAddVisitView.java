/*
 * Adds canAddVisitCompleted to BaseView; its BoolEntity argument carries the answer to the screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CanAddVisitPresenterImpl.
 */
public interface CanAddVisitView extends BaseView {

    void canAddVisitCompleted(BoolEntity entity);
}
