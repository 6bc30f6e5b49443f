/*
 * Adds one callback to BaseView, createFileLackCompleted, which receives the CreateFileLackEntity
 * result.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of CreateFileLackPresenterImpl.
 */
public interface CreateFileLackView extends BaseView {

    void createFileLackCompleted(CreateFileLackEntity entity);
}
