/*
 * Requests subject statuses through the injected interactor, which takes no arguments besides the
 * callback, and hands the resulting SubjectStatusEntity to the view. The constructor sets the
 * request type before any call can start. subjectStatus passes this presenter as the callback and
 * stores the returned subscription. success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.interactor.SubjectStatusInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SubjectStatusInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SubjectStatusView;

import javax.inject.Inject;

public class SubjectStatusPresenterImpl
    extends BasePresenterImpl<SubjectStatusView, SubjectStatusEntity> {

  private SubjectStatusInteractor mSubjectStatusInteractorImpl;

  @Inject
  public SubjectStatusPresenterImpl(SubjectStatusInteractorImpl subjectStatusInteractor) {
    this.mSubjectStatusInteractorImpl = subjectStatusInteractor;
    reqType = HostType.SUBJECT_STATUS;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void subjectStatus() {
    mSubscription = mSubjectStatusInteractorImpl.getSubjectStatus(this);
  }

  @Override
  public void success(SubjectStatusEntity data) {
    super.success(data);
    mView.getSubjectStatusCompleted(data);
  }
}
