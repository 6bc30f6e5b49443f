/*
 * Screen-side contract whose single method delivers a UserInfoEntity result to the implementing
 * view.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of UserInfoPresenterImpl.
 */
public interface UserInfoView extends BaseView {

    void getUserInfoCompleted(UserInfoEntity entity);
}
