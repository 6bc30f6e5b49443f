/*
 * Adds one callback to BaseView that passes the LastTaskEntity result to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LastTaskPresenterImpl.
 */
public interface LastTaskView extends BaseView {

    void getLastTaskCompleted(LastTaskEntity entity);
}
