/*
 * Asks the HostType.EXPORT_PDF service to export a PDF for a parameter and an ID, and turns the
 * ExportPdfEntity reply into RequestCallBack calls. exportPdf subscribes at once and returns the
 * Subscription, so the caller can unsubscribe to stop callbacks. Replies flagged successful go to
 * success(). Failed replies and stream errors go to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ExportPdfEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ExportPdfInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ExportPdfInteractorImpl implements ExportPdfInteractor<ExportPdfEntity> {
    /**
     * Has no dependencies, so Dagger constructs it directly.
     */
    @Inject
    public ExportPdfInteractorImpl() {

    }
    @Override
    public Subscription exportPdf(final RequestCallBack<ExportPdfEntity> callBack, String param, String id) {
        // param and id are forwarded unchanged in that order, and
        // TransformUtils.defaultSchedulers() is composed in before subscribing.
        return RetrofitManager.getInstance(HostType.EXPORT_PDF)
                .exportPdf(param, id)
                .compose(TransformUtils.<ExportPdfEntity>defaultSchedulers())
                .subscribe(new Observer<ExportPdfEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors send only their message, without a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ExportPdfEntity entity) {
                        if (entity.isSuccess()){
                            callBack.success(entity);
                        }else {
                            // Only the first TenantError's message and code are used. With [D1,
                            // D2], D2 never reaches the callback.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty list falls back to the generic request_failed
                                // resource string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
