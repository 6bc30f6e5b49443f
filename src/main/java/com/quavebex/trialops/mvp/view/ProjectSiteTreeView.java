/*
 * Adds one callback to BaseView that delivers the project and site hierarchy as a
 * ProjectSiteTreeEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ProjectSiteTreePresenterImpl.
 */
public interface ProjectSiteTreeView extends BaseView {

    void getProjectSiteTreeCompleted(ProjectSiteTreeEntity entity);
}
