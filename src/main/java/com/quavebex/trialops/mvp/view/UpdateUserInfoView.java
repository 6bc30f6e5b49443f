/*
 * Screen-side contract whose single method delivers an UpdateUserInfoEntity result to the
 * implementing view after the update.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UpdateUserInfoPresenterImpl.
 */
public interface UpdateUserInfoView extends BaseView {

    void updateUserInfoCompleted(UpdateUserInfoEntity entity);
}
