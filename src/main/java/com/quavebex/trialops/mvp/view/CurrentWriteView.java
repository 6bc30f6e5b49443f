/*
 * A BaseView with one extra callback, getCurrentWriteCompleted, which receives a
 * CurrentWriteEntity as its argument.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CurrentWritePresenterImpl.
 */
public interface CurrentWriteView extends BaseView {

    void getCurrentWriteCompleted(CurrentWriteEntity entity);
}
