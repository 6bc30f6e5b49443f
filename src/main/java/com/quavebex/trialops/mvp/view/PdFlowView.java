/*
 * Extends BaseView with one callback that passes the PdFlowEntity result to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdFlowPresenterImpl.
 */
public interface PdFlowView extends BaseView {

    void getPdFlowCompleted(PdFlowEntity entity);
}
