/*
 * Extends BaseView with one callback that delivers menu and authority data as a MenuAndAuthEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of MenuAndAuthPresenterImpl.
 */
public interface MenuAndAuthView extends BaseView {

    void getMenuAndAuthCompleted(MenuAndAuthEntity entity);
}
