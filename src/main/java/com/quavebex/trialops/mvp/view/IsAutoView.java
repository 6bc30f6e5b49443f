/*
 * Adds one callback to BaseView that delivers the IsAutoEntity answer to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of IsAutoPresenterImpl.
 */
public interface IsAutoView extends BaseView {

    void getIsAutoCompleted(IsAutoEntity entity);
}
