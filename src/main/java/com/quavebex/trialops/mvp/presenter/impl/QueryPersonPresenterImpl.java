/*
 * Presenter that queries person data through its interactor, using a caller-built request body and
 * a method name. It forwards the resulting entity to its view. The interactor gets this presenter
 * as its callback, so the reply comes back through success, which runs the inherited handling
 * before the view call.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PersonEntity;
import com.quavebex.trialops.mvp.interactor.QueryPersonInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QueryPersonInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.QueryPersonView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QueryPersonPresenterImpl extends BasePresenterImpl<QueryPersonView, PersonEntity> {

  private QueryPersonInteractor mQueryPersonInteractorImpl;

  @Inject
  public QueryPersonPresenterImpl(QueryPersonInteractorImpl queryPersonInteractorImpl) {
    mQueryPersonInteractorImpl = queryPersonInteractorImpl;
    // The request-type tag is set to the query-person host type before any query can run.
    reqType = HostType.QUERY_PERSON;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void queryPerson(RequestBody requestBody, String methodName) {
    // Both the body and the method name go to the interactor unchanged, and the returned
    // subscription replaces the one in the inherited field.
    mSubscription = mQueryPersonInteractorImpl.queryPerson(this, requestBody, methodName);
  }

  @Override
  public void success(PersonEntity personEntity) {
    super.success(personEntity);
    mView.queryPersonCompleted(personEntity);
  }
}
