/*
 * Extends BaseView with one callback that delivers the NeedApprovalEntity result to the
 * implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.NeedApprovalEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of NeedApprovalPresenterImpl.
 */
public interface NeedApprovalView extends BaseView {

    void getNeedApprovalCompleted(NeedApprovalEntity entity);
}
