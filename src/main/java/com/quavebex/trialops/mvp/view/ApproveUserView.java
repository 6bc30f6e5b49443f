/*
 * Adds one callback to BaseView that hands an ApproveUserEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ApproveUserPresenterImpl.
 */
public interface ApproveUserView extends BaseView {

    void getApproveUserCompleted(ApproveUserEntity entity);
}
