/*
 * Extends BaseView with one callback that delivers the LastVisitEntity result to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LastVisitPresenterImpl.
 */
public interface LastVisitView extends BaseView {

    void getLastVisitCompleted(LastVisitEntity entity);
}
