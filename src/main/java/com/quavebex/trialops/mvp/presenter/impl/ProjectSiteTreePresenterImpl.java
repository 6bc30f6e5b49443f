/*
 * Presenter that asks the site-tree interactor for the project site tree, with no arguments, and
 * forwards the resulting entity to its view. It passes itself as the interactor's callback, so the
 * reply comes back through success. There, the inherited handling runs before the view is
 * notified.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.interactor.ProjectSiteTreeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ProjectSiteTreeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ProjectSiteTreeView;

import javax.inject.Inject;

public class ProjectSiteTreePresenterImpl
    extends BasePresenterImpl<ProjectSiteTreeView, ProjectSiteTreeEntity> {

  private ProjectSiteTreeInteractor mProjectSiteTreeInteractorImpl;

  @Inject
  public ProjectSiteTreePresenterImpl(ProjectSiteTreeInteractorImpl projectSiteTreeInteractorImpl) {
    mProjectSiteTreeInteractorImpl = projectSiteTreeInteractorImpl;
    // The request-type tag is set once, in the constructor, to the site-tree host type.
    reqType = HostType.PROJECT_SITE_TREE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getProjectSiteTree() {
    // The returned subscription replaces whatever the inherited field held before.
    mSubscription = mProjectSiteTreeInteractorImpl.getProjectSiteTree(this);
  }

  @Override
  public void success(ProjectSiteTreeEntity projectSiteTreeEntity) {
    super.success(projectSiteTreeEntity);
    // Called after super.success, so the base class sees the entity first.
    mView.getProjectSiteTreeCompleted(projectSiteTreeEntity);
  }
}
