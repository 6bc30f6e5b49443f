/*
 * Passes a report id string to the addReportRef call of the client for HostType.ADD_REPORT_REF,
 * and reports the ReportRefEntity reply through the caller's RequestCallBack. Unlike the
 * body-based calls, the only input here is the id. The chain goes through
 * TransformUtils.defaultSchedulers() and is subscribed immediately. Its Subscription is returned
 * so the caller can drop interest in the reply. Success forwards the entity. Failure forwards the
 * first server error and code, or a generic localized message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddReportRefInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 增加 ReportId 接口实现类
 */
public class AddReportIdInteractorImpl implements AddReportRefInteractor<ReportRefEntity> {

    /**
     * Stateless, so a single injected instance can issue any number of independent report-ref
     * requests.
     */
    @Inject
    public AddReportIdInteractorImpl() {}

    @Override
    public Subscription addReportRef(final RequestCallBack<ReportRefEntity> reportRefCallBack, String reportId) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.ADD_REPORT_REF)
                .addReportRef(reportId)
                .compose(TransformUtils.<ReportRefEntity>defaultSchedulers())
                .subscribe(new Observer<ReportRefEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the stream carry no server code, so the single-argument
                        // callback is used with the exception message.
                        reportRefCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ReportRefEntity reportRefEntity) {
                        if (reportRefEntity.isSuccess()) { // 成功
                            reportRefCallBack.success(reportRefEntity);
                        } else { // 失败
                            ArrayList<TenantError> reportRefError = reportRefEntity.getErrors();
                            // With no usable error entry, for example a null list, the code below
                            // sends the generic string instead.
                            if (reportRefError != null && reportRefError.size() > 0) {
                                reportRefCallBack.onError(reportRefError.get(0).getMessage(), reportRefError.get(0).getCode());
                            } else { // 未知错误
                                reportRefCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
