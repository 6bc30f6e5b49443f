/*
 * Extends BaseView with one callback, getCommonConfigCompleted, that hands the implementing screen
 * a CommonConfigEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CommonConfigPresenterImpl.
 */
public interface CommonConfigView extends BaseView {

    void getCommonConfigCompleted(CommonConfigEntity entity);
}
