/*
 * Adds one callback to BaseView that passes the loaded ProjectInfoEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ProjectInfoPresenterImpl.
 */
public interface ProjectInfoView extends BaseView {

    void getProjectInfoCompleted(ProjectInfoEntity entity);
}
