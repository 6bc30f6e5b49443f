/*
 * Extends BaseView with one callback that receives the CascadeEntity produced by cascade
 * initialisation.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CascadeEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of InitCascadePresenterImpl.
 */
public interface InitCascadeView extends BaseView {

    void initCascadeCompleted(CascadeEntity entity);
}
