/*
 * Adds one callback to BaseView that passes the fetched EtmfApprovalEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtmfApprovalPresenterImpl.
 */
public interface EtmfApprovalView extends BaseView {

    void getEtmfApprovalCompleted(EtmfApprovalEntity entity);
}
