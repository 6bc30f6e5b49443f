/*
 * Fetches site information by passing a String-keyed map of parameters to the injected interactor
 * and hands the resulting SiteInfoEntity to the view. getSiteInfo gives the interactor this
 * presenter as the callback and keeps the subscription it returns. success lets the base class
 * process the entity before the view is told.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.interactor.SiteInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SiteInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SiteInfoView;

import java.util.HashMap;

import javax.inject.Inject;

public class SiteInfoPresenterImpl
    extends BasePresenterImpl<SiteInfoView, SiteInfoEntity> {

  private SiteInfoInteractor mSiteInfoInteractorImpl;

  @Inject
  public SiteInfoPresenterImpl(SiteInfoInteractorImpl siteInfoInteractor) {
    this.mSiteInfoInteractorImpl = siteInfoInteractor;
    reqType = HostType.SITE_INFO;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getSiteInfo(HashMap<String, Object> map) {
    mSubscription = mSiteInfoInteractorImpl.getSiteInfo(this, map);
  }

  @Override
  public void success(SiteInfoEntity data) {
    super.success(data);
    mView.getSiteInfoCompleted(data);
  }
}
