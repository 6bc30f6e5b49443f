/*
 * Presenter that requests a subject value with a caller-supplied request body and passes the
 * resulting SubjectValueEntity to the view. getSubjectValue hands the body to the interactor with
 * this presenter as its callback, and success forwards the result to SubjectValueView after the
 * base class's own success step.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.interactor.SubjectValueInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SubjectBodyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SubjectValueView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubjectValuePresenterImpl extends BasePresenterImpl<SubjectValueView, SubjectValueEntity> {

  /**
   * Declared as the SubjectValueInteractor interface but filled from a SubjectBodyInteractorImpl,
   * so that class must implement it.
   */
  private SubjectValueInteractor mSubjectValueInteractorImpl;

  @Inject
  public SubjectValuePresenterImpl(SubjectBodyInteractorImpl subjectValueInteractor) {
    mSubjectValueInteractorImpl = subjectValueInteractor;
    // Marks this presenter with the SUBJECT_VALUE host type in the base class field.
    reqType = HostType.SUBJECT_VALUE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getSubjectValue(RequestBody body) {
    // The subscription is stored in the base class field, so a second call overwrites the
    // reference to the first.
    mSubscription = mSubjectValueInteractorImpl.getSubjectValue(this, body);
  }

  @Override
  public void success(SubjectValueEntity subjectValueEntity) {
    // The base class step runs before the view is told of the result.
    super.success(subjectValueEntity);
    mView.getSubjectValueCompleted(subjectValueEntity);
  }
}
