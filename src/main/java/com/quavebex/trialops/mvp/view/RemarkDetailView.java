/*
 * Adds one callback to BaseView that passes the fetched RemarkDetailEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of RemarkDetailPresenterImpl.
 */
public interface RemarkDetailView extends BaseView {

    void getRemarkDetailCompleted(RemarkDetailEntity entity);
}
