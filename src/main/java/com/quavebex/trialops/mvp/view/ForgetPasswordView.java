/*
 * Extends BaseView with one callback that receives the ForgetPasswordEntity returned by a password
 * reset request.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ForgetPasswordPresenterImpl.
 */
public interface ForgetPasswordView extends BaseView {

    void forgetPasswordCompleted(ForgetPasswordEntity entity);
}
