/*
 * Presenter that asks the query-adv interactor for data keyed by an app ID and forwards the
 * resulting entity to its view. It passes itself as the callback, so the result returns through
 * success. There, the inherited handling runs before the view is told.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.interactor.QueryAdvInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QueryAdvInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.QueryAdvView;

import javax.inject.Inject;

public class QueryAdvPresenterImpl extends BasePresenterImpl<QueryAdvView, QueryAdvEntity> {

  private QueryAdvInteractor mQueryAdvInteractorImpl;

  @Inject
  public QueryAdvPresenterImpl(QueryAdvInteractorImpl queryAdvInteractorImpl) {
    mQueryAdvInteractorImpl = queryAdvInteractorImpl;
    // Tags requests with the query-adv host type at construction.
    reqType = HostType.QUERY_ADV;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void queryAdv(String appID) {
    // The app ID is passed unchanged, and the returned subscription is kept in the inherited
    // field.
    mSubscription = mQueryAdvInteractorImpl.queryAdv(this, appID);
  }

  @Override
  public void success(QueryAdvEntity queryAdvEntity) {
    super.success(queryAdvEntity);
    mView.queryAdvCompleted(queryAdvEntity);
  }
}
