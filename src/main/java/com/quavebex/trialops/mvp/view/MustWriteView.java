/*
 * Adds one callback to BaseView that passes the required-field data, wrapped in a MustWriteEntity,
 * to the screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of MustWritePresenterImpl.
 */
public interface MustWriteView extends BaseView {

    void mustWriteCompleted(MustWriteEntity entity);
}
