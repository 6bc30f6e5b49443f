/*
 * Adds one callback to BaseView that passes the fetched LogicEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LogicPresenterImpl.
 */
public interface LogicView extends BaseView {

    void getLogicCompleted(LogicEntity entity);
}
