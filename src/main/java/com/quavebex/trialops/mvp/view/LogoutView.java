/*
 * Adds one callback to BaseView that receives the LogoutEntity returned by a logout request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LogoutPresenterImpl.
 */
public interface LogoutView extends BaseView {

    void logoutCompleted(LogoutEntity entity);
}
