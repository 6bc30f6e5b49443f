/*
 * Extends BaseView with createBbsCompleted, which delivers a CreateBbsEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CreateBbsPresenterImpl.
 */
public interface CreateBbsView extends BaseView {

    void createBbsCompleted(CreateBbsEntity entity);
}
