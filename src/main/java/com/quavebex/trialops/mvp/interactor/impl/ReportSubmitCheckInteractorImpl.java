/*
 * Asks the server whether a report may be submitted and reports the answer through a
 * RequestCallBack. reportSubmitCheck forwards its three strings to the RetrofitManager for
 * HostType.PD_ADD and applies the TransformUtils default schedulers. It subscribes an Observer
 * that maps each reply to success or to an error message. The BaseErrorEntity is handed back on
 * success.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ReportSubmitCheckInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ReportSubmitCheckInteractorImpl implements ReportSubmitCheckInteractor<BaseErrorEntity> {

    @Inject
    public ReportSubmitCheckInteractorImpl() {
    }

    @Override
    public Subscription reportSubmitCheck(final RequestCallBack<BaseErrorEntity> callBack, String status, String siteId, String reportId) {
        // status, siteId and reportId are passed unchanged and in this order. They are not checked
        // here, so null or empty values reach the request as given.
        return RetrofitManager.getInstance(HostType.PD_ADD)
                .reportSubmitCheck(status, siteId, reportId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Nothing is reported on completion; the callback learns the outcome only from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stream error is reduced to its message text, which may be null, and
                        // the one-argument onError overload is used.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // On an unsuccessful reply only the first TenantError counts: its
                            // message and code go to the two-argument onError. With an empty or
                            // null list, the generic request_failed string is sent instead.
                            ArrayList<TenantError> list = result.getErrors();
                            if (list != null && list.size() > 0) {
                                callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
