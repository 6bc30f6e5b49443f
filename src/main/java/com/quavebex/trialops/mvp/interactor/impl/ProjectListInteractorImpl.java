/*
 * Fetches the project list and reports each reply through the RequestCallBack the caller supplies.
 * The Observable comes from the RetrofitManager instance picked by HostType.PROJECT_LIST and
 * passes through the shared scheduler transformer. The anonymous Observer consumes it, and its
 * Subscription is returned so the caller can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ProjectEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ProjectListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ProjectListInteractorImpl
    implements ProjectListInteractor<ProjectEntity> {

  @Inject
  public ProjectListInteractorImpl() {

  }

  @Override
  public Subscription getProjectList(final RequestCallBack<ProjectEntity> requestCallBack) {
    return RetrofitManager.getInstance(HostType.PROJECT_LIST).getProjectList()
        .compose(TransformUtils.<ProjectEntity>defaultSchedulers())
        .subscribe(new Observer<ProjectEntity>() {

          // Completion triggers nothing, so the caller learns the outcome only through onNext or
          // onError.
          @Override
          public void onCompleted() {

          }

          // Failures of the request itself come here; Throwable.getMessage can be null and is
          // forwarded unchanged.
          @Override
          public void onError(Throwable e) {
            requestCallBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ProjectEntity projectEntity) {
            if (projectEntity.isSuccess()) {
              requestCallBack.success(projectEntity);
            } else {
              ArrayList<TenantError> errors = projectEntity.getErrors();
              // Only the first TenantError is passed on, so a reply listing two errors reports
              // just index 0; a null or empty list falls back to the localized request_failed
              // text.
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
