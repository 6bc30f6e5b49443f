/*
 * Extends BaseView with one callback that reports the docking EDC check as a plain
 * BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DockingEdcPresenterImpl.
 */
public interface DockingEdcView extends BaseView {

    void getIsDockingEdcCompleted(BaseErrorEntity entity);
}
