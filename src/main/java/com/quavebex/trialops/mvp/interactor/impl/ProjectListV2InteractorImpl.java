/*
 * Loads the second version of the project list and maps the outcome onto a RequestCallBack. The
 * call chain runs RetrofitManager for HostType.PROJECT_LIST_V2, then getProjectListV2, then the
 * common scheduler transformer. It ends in an Observer that separates transport failures from
 * replies the server marks as failed.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ProjectV2Interactor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ProjectListV2InteractorImpl
    implements ProjectV2Interactor<ProjectV2Entity> {

  /**
   * Stateless and injectable, so instances are interchangeable.
   */
  @Inject
  public ProjectListV2InteractorImpl() {

  }

  @Override
  public Subscription getProjectList(final RequestCallBack<ProjectV2Entity> requestCallBack) {
    return RetrofitManager
        .getInstance(HostType.PROJECT_LIST_V2)
        .getProjectListV2()
        .compose(TransformUtils.<ProjectV2Entity>defaultSchedulers())
        .subscribe(new Observer<ProjectV2Entity>() {

          @Override
          public void onCompleted() {

          }

          // A null exception message is not replaced here; the callback receives whatever
          // getMessage returns.
          @Override
          public void onError(Throwable e) {
            requestCallBack.onError(e.getMessage());

          }

          @Override
          public void onNext(ProjectV2Entity projectEntity) {
            // isSuccess decides the branch. On failure the first TenantError's message and code
            // are sent: errors [A, B] yields A only, and no errors at all yields the
            // request_failed string.
            if (projectEntity.isSuccess()) {
              requestCallBack.success(projectEntity);
            } else {
              ArrayList<TenantError> errors = projectEntity.getErrors();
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
