/*
 * Loads the site list by sending a request body through the injected interactor and passing the
 * resulting SiteEntity to the view. The constructor sets the request type before any call can
 * start. getSiteList hands over this presenter as the callback and keeps the returned
 * subscription. success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.interactor.SiteListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SiteListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SiteListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SiteListPresenterImpl
    extends BasePresenterImpl<SiteListView, SiteEntity> {

  private SiteListInteractor mSiteListInteractorImpl;

  @Inject
  public SiteListPresenterImpl(SiteListInteractorImpl siteListInteractor) {
    this.mSiteListInteractorImpl = siteListInteractor;
    reqType = HostType.SITE_LIST;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getSiteList(RequestBody data) {
    mSubscription = mSiteListInteractorImpl.getSiteList(this, data);
  }

  @Override
  public void success(SiteEntity data) {
    super.success(data);
    mView.getSiteListCompleted(data);
  }
}
