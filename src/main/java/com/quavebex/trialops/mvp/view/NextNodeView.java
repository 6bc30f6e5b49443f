/*
 * Adds one callback to BaseView that passes the NextNodeEntity result to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of NextNodePresenterImpl.
 */
public interface NextNodeView extends BaseView {

    void getNextNodeCompleted(NextNodeEntity entity);
}
