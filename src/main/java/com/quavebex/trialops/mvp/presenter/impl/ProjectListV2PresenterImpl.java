/*
 * Presenter for the second project-list request. It holds the interactor as the
 * ProjectV2Interactor interface, even though injection supplies the concrete list-V2
 * implementation. It passes itself to the interactor as the callback. The result returns through
 * success, which runs the inherited handling and then calls the view's getProjectList.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.interactor.ProjectV2Interactor;
import com.quavebex.trialops.mvp.interactor.impl.ProjectListV2InteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ProjectV2View;

import javax.inject.Inject;

public class ProjectListV2PresenterImpl extends BasePresenterImpl<ProjectV2View, ProjectV2Entity> {

  private ProjectV2Interactor mProjectListV2InteractorImpl;

  @Inject
  public ProjectListV2PresenterImpl(ProjectListV2InteractorImpl projectListV2InteractorImpl) {
    mProjectListV2InteractorImpl = projectListV2InteractorImpl;
    // Tags requests with the V2 project-list host type, which keeps them apart from the other
    // project-list presenter's type.
    reqType = HostType.PROJECT_LIST_V2;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getProjectListV2() {
    mSubscription = mProjectListV2InteractorImpl.getProjectList(this);
  }

  @Override
  public void success(ProjectV2Entity projectV2Entity) {
    super.success(projectV2Entity);
    // This is a view callback, despite its name, and it runs after the base class has handled the
    // entity.
    mView.getProjectList(projectV2Entity);
  }
}
