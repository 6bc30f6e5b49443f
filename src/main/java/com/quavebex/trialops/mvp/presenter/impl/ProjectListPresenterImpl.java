/*
 * Presenter that asks the project-list interactor for the project list, with no arguments, and
 * passes the resulting entity to its view. The interactor receives this presenter as its callback,
 * so the result comes back through success. That method runs the inherited handling first and then
 * notifies the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ProjectEntity;
import com.quavebex.trialops.mvp.interactor.ProjectListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ProjectListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ProjectListView;

import javax.inject.Inject;

public class ProjectListPresenterImpl extends BasePresenterImpl<ProjectListView, ProjectEntity> {

  private ProjectListInteractor mProjectListInteractorImpl;

  @Inject
  public ProjectListPresenterImpl(ProjectListInteractorImpl projectListInteractorImpl) {
    mProjectListInteractorImpl = projectListInteractorImpl;
    // Fixes the inherited request-type tag to the project-list host type for every request this
    // presenter makes.
    reqType = HostType.PROJECT_LIST;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getProjectList() {
    mSubscription = mProjectListInteractorImpl.getProjectList(this);
  }

  @Override
  public void success(ProjectEntity projectEntity) {
    super.success(projectEntity);
    // Runs after super.success, so the base class sees the entity before the view does.
    mView.getProjectListCompleted(projectEntity);
  }
}
