/*
 * Runs the export request for one id and turns its single response into calls on a
 * RequestCallBack. exportPdfPd fetches through the RetrofitManager client chosen by
 * HostType.EXPORT_PDF_PD and composes the shared TransformUtils transformer. It then subscribes an
 * Observer whose onNext sorts success from failure. The returned Subscription is the caller's
 * handle to cancel the request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ExportPdfPdInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ExportPdfPdInteractorImpl implements
    ExportPdfPdInteractor<ExportPdfEntity> {

  @Inject
  public ExportPdfPdInteractorImpl() {
  }

  @Override
  public Subscription exportPdfPd(final RequestCallBack<ExportPdfEntity> callBack, String id) {
    return RetrofitManager.getInstance(HostType.EXPORT_PDF_PD)
        .exportPdfPd(id)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<ExportPdfEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Failures raised by the request stream arrive here; getMessage() can be null, and
            // that value is passed on as is.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ExportPdfEntity exportPdfEntity) {
            if (exportPdfEntity.isSuccess()) {
              callBack.success(exportPdfEntity);
            } else {
              ArrayList<TenantError> errors = exportPdfEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                // Only the first server error is reported, e.g. a list of two errors yields just
                // errors.get(0)'s message and code.
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
