/*
 * Extends BaseView with one callback that receives the ModifyPasswordEntity returned by a password
 * change.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ModifyPasswordPresenterImpl.
 */
public interface ModifyPasswordView extends BaseView {

    void modifyPasswordCompleted(ModifyPasswordEntity entity);
}
