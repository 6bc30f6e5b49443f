/*
 * Extends BaseView with one callback, getProjectList, that delivers a ProjectV2Entity without a
 * Completed suffix.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ProjectListV2PresenterImpl.
 */
public interface ProjectV2View extends BaseView {

    void getProjectList(ProjectV2Entity entity);
}
