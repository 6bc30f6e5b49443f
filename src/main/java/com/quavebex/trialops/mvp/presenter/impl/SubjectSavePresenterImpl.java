/*
 * Passes a subject request body and an isSave flag to the injected interactor and passes the
 * resulting AddPdEntity to the view. The flag reaches the interactor unchanged. savesubject keeps
 * the returned subscription in the inherited field, and success lets the base class handle the
 * entity before the view is notified.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.interactor.SubjectSaveInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SubjectSaveInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SubjectSaveView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubjectSavePresenterImpl
    extends BasePresenterImpl<SubjectSaveView, AddPdEntity> {

  private SubjectSaveInteractor mSubjectSaveInteractorImpl;

  @Inject
  public SubjectSavePresenterImpl(SubjectSaveInteractorImpl subjectSaveInteractor) {
    this.mSubjectSaveInteractorImpl = subjectSaveInteractor;
    reqType = HostType.SUBJECT_SAVE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void savesubject(RequestBody mdata, boolean isSave) {
    mSubscription = mSubjectSaveInteractorImpl.saveSubject(this, mdata, isSave);
  }

  @Override
  public void success(AddPdEntity data) {
    super.success(data);
    mView.saveSubjectCompleted(data);
  }
}
