/*
 * Retrieves the project site tree and delivers it, or an error, to a RequestCallBack.
 * getProjectSiteTree takes no query input: it asks the RetrofitManager instance for
 * HostType.PROJECT_SITE_TREE, applies the shared scheduler transformer and subscribes an Observer.
 * The returned Subscription lets the caller cancel before the reply arrives.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ProjectSiteTreeEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ProjectSiteTreeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ProjectSiteTreeInteractorImpl
    implements ProjectSiteTreeInteractor<ProjectSiteTreeEntity> {

  @Inject
  public ProjectSiteTreeInteractorImpl() {

  }

  @Override
  public Subscription getProjectSiteTree(
      final RequestCallBack<ProjectSiteTreeEntity> requestCallBack) {
    return RetrofitManager
        .getInstance(HostType.PROJECT_SITE_TREE)
        .getProjectSiteTree()
        .compose(TransformUtils.<ProjectSiteTreeEntity>defaultSchedulers())
        .subscribe(new Observer<ProjectSiteTreeEntity>() {

          // No callback on completion, so the success and error paths below are the only signals.
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            requestCallBack.onError(e.getMessage());

          }

          @Override
          public void onNext(ProjectSiteTreeEntity entity) {
            // A reply flagged unsuccessful is reported with the first TenantError's message and
            // code. Later errors are ignored, and a missing or empty error list yields the generic
            // request_failed message from resources.
            if (entity.isSuccess()) {
              requestCallBack.success(entity);
            } else {
              ArrayList<TenantError> errors = entity.getErrors();
              if (errors != null && errors.size() > 0) {
                requestCallBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                requestCallBack.onError(
                    Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
