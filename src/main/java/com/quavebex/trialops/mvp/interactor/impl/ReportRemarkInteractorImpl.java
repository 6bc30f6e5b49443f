/*
 * Sends a report-remark update to the server and turns the reply into calls on a RequestCallBack.
 * updateReportRemark passes the caller's RequestBody to the RetrofitManager for
 * HostType.REPORT_REMARK and applies the TransformUtils default schedulers. It then subscribes an
 * Observer that reports each reply either as a success carrying the RemarkEntity or as an error
 * message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ReportRemarkInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ReportRemarkInteractorImpl implements ReportRemarkInteractor<RemarkEntity> {

    @Inject
    public ReportRemarkInteractorImpl() {
    }

    @Override
    public Subscription updateReportRemark(final RequestCallBack<RemarkEntity> callBack, RequestBody params) {
        // The returned Subscription is the caller's handle for unsubscribing; once it is
        // unsubscribed, the Observer below receives no further events.
        return RetrofitManager.getInstance(HostType.REPORT_REMARK).updateReportRemark(params)
                .compose(TransformUtils.<RemarkEntity>defaultSchedulers())
                .subscribe(new Observer<RemarkEntity>() {
                    // Completion carries no data, so the callback hears nothing here; every
                    // outcome reaches it from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request stream arrive here as a bare message.
                        // getMessage() can be null for an exception built without one.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(RemarkEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // A reply can arrive normally and still be marked unsuccessful. Only
                            // the first TenantError is passed on, with its message and code. For
                            // example, with errors [A, B] the callback receives A's message and
                            // code, and B is dropped.
                            ArrayList<TenantError> list = result.getErrors();
                            if (list != null && list.size() > 0) {
                                callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty errors list falls back to the localized
                                // request_failed string, so the caller still gets a message.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
