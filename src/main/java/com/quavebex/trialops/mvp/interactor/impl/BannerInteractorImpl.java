/*
 * Fetches the banner list from the HostType.BANNER service without parameters and reports the
 * outcome through a RequestCallBack. The returned Subscription allows cancellation. A successful
 * entity reaches success. An unsuccessful one yields the first server error, or the request_failed
 * string when no errors are listed.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.BannerInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class BannerInteractorImpl implements BannerInteractor<BannerEntity> {

  /**
   * No dependencies, so injection just builds an empty instance.
   */
  @Inject
  public BannerInteractorImpl() {
  }

  @Override
  public Subscription getBannerList(final RequestCallBack<BannerEntity> callBack) {
    return RetrofitManager.getInstance(HostType.BANNER)
        .getBannerList()
        .compose(TransformUtils.<BannerEntity>defaultSchedulers())
        .subscribe(new Observer<BannerEntity>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // Transport and parsing failures end the stream here with only their message.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BannerEntity bannerEntity) {
            // The reply's own success flag decides the route, not just the fact that a reply
            // arrived.
            if (bannerEntity.isSuccess()) {
              callBack.success(bannerEntity);
            } else {
              ArrayList<TenantError> tenantErrors = bannerEntity.getErrors();
              // Only element 0 is reported, so any later errors are dropped. A null list and an
              // empty list are treated the same and fall back to the generic text without a code.
              if (tenantErrors != null && tenantErrors.size() > 0) {
                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
