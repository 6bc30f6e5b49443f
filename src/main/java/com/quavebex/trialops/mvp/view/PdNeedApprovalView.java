/*
 * Adds one callback to BaseView that delivers the PdNeedApprovalEntity result to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdNeedApprovalPresenterImpl.
 */
public interface PdNeedApprovalView extends BaseView {

    void getPdNeedApprovalCompleted(PdNeedApprovalEntity entity);
}
