/*
 * Loads the subject form for a site id through the injected interactor and delivers the
 * SubjectFormEntity to the view. The request type is set in the constructor. getSubjectForm passes
 * this presenter as the callback and keeps the returned subscription. success defers to the base
 * class before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.interactor.SubjectFormInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SubjectFormInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SubjectFormView;

import javax.inject.Inject;

public class SubjectFormPresenterImpl
    extends BasePresenterImpl<SubjectFormView, SubjectFormEntity> {

  private SubjectFormInteractor mSubjectFormInteractorImpl;

  @Inject
  public SubjectFormPresenterImpl(SubjectFormInteractorImpl subjectFormInteractor) {
    this.mSubjectFormInteractorImpl = subjectFormInteractor;
    reqType = HostType.SUBJECT_FORM;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getSubjectForm(String siteId) {
    mSubscription = mSubjectFormInteractorImpl.getSubjectForm(this, siteId);
  }

  @Override
  public void success(SubjectFormEntity data) {
    super.success(data);
    mView.getSubjectFormCompleted(data);
  }
}
