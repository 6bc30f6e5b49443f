/*
 * Extends BaseView with getCrfCompleted, which hands a CrfEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CrfEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CrfPresenterImpl.
 */
public interface CrfView extends BaseView {

    void getCrfCompleted(CrfEntity entity);
}
