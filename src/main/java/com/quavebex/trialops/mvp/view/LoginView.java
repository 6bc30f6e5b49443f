/*
 * Extends BaseView with one callback that receives the LoginEntity returned by a login attempt.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LoginPresenterImpl.
 */
public interface LoginView extends BaseView {

    void loginCompleted(LoginEntity entity);
}
