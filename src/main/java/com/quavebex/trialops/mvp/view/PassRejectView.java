/*
 * Adds one callback to BaseView that reports a pass or reject action as a BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PassRejectPresenterImpl.
 */
public interface PassRejectView extends BaseView {

    void passRejectCompleted(BaseErrorEntity entity);
}
