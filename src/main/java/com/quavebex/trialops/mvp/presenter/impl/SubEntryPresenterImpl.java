/*
 * Fetches a sub-entry for a pdId and subId through the injected interactor and hands the resulting
 * SubEntryEntity to GetSubEntryView. The syncSubEntry flag is passed straight to the interactor
 * unchanged. getSubEntry keeps the returned subscription in the inherited field, and success runs
 * the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.interactor.GetSubEntryInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetSubEntryInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetSubEntryView;

import javax.inject.Inject;

public class SubEntryPresenterImpl
    extends BasePresenterImpl<GetSubEntryView, SubEntryEntity> {

  private GetSubEntryInteractor mSubEntryInteractorImpl;

  @Inject
  public SubEntryPresenterImpl(GetSubEntryInteractorImpl subEntryInteractor) {
    this.mSubEntryInteractorImpl = subEntryInteractor;
    reqType = HostType.SUB_ENTRY;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getSubEntry(String pdId, String subId, boolean syncSubEntry) {
    mSubscription = mSubEntryInteractorImpl.getSubEntry(this, pdId, subId, syncSubEntry);
  }

  @Override
  public void success(SubEntryEntity data) {
    super.success(data);
    mView.getSubEntryCompleted(data);
  }
}
