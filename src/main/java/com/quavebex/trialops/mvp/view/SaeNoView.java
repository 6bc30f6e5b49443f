/*
 * Adds one callback to BaseView that passes the SaeNoEntity result to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaeNoPresenterImpl.
 */
public interface SaeNoView extends BaseView {

    void getSaeNoCompleted(SaeNoEntity entity);
}
