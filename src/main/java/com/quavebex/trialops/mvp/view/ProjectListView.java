/*
 * Extends BaseView with one callback that delivers the project list wrapped in a ProjectEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ProjectEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ProjectListPresenterImpl.
 */
public interface ProjectListView extends BaseView {

    void getProjectListCompleted(ProjectEntity entity);
}
