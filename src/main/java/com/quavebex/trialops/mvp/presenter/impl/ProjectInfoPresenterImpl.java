/*
 * Presenter that asks the project-info interactor for one project by its ID string and forwards
 * the resulting entity to its view. It passes itself to the interactor as the callback, so the
 * result arrives through success. There, the inherited handling runs before the view call.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.interactor.ProjectInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ProjectInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ProjectInfoView;

import javax.inject.Inject;

public class ProjectInfoPresenterImpl extends BasePresenterImpl<ProjectInfoView, ProjectInfoEntity> {

  private ProjectInfoInteractor mProjectInfoInteractorImpl;

  @Inject
  public ProjectInfoPresenterImpl(ProjectInfoInteractorImpl projectInfoInteractorImpl) {
    mProjectInfoInteractorImpl = projectInfoInteractorImpl;
    // Tags this presenter's requests with the project-info host type as soon as it is constructed.
    reqType = HostType.PROJECT_INFO;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getProjectInfo(String prjID) {
    // The ID string goes through unchanged, and the returned subscription is stored in the
    // inherited field.
    mSubscription = mProjectInfoInteractorImpl.getProjectInfo(this, prjID);
  }

  @Override
  public void success(ProjectInfoEntity projectInfoEntity) {
    super.success(projectInfoEntity);
    mView.getProjectInfoCompleted(projectInfoEntity);
  }
}
