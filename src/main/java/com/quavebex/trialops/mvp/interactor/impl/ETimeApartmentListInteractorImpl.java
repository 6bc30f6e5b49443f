/*
 * Fetches a department list filtered by departmentName and hands the resulting
 * ETimeDepartmentListEntity to a RequestCallBack. getETimeApartmentList passes the name to the
 * RetrofitManager request for HostType.ETIME_APARTMENT_LIST and subscribes an Observer to it. In
 * onNext, a reply whose isSuccess() holds goes to success(), and any other reply is reported as an
 * error with its first error's message and code, or with a generic message. onError forwards
 * failures that produced no parsed list. The returned Subscription lets a caller cancel, for
 * instance when a newer search replaces an older one.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ETimeApartmentListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取ETime-->科室列表
 */

public class ETimeApartmentListInteractorImpl implements ETimeApartmentListInteractor<ETimeDepartmentListEntity> {

    @Inject
    public ETimeApartmentListInteractorImpl() {
    }

    @Override
    public Subscription getETimeApartmentList(final RequestCallBack<ETimeDepartmentListEntity> callBack,
                                              String departmentName) {
        // departmentName is sent unchanged, and each call, including one with the same name,
        // issues a new request.
        return RetrofitManager.getInstance(HostType.ETIME_APARTMENT_LIST)
                .getETimeApartmentList(departmentName).compose(TransformUtils
                        .<ETimeDepartmentListEntity>defaultSchedulers())
                .subscribe(new Observer<ETimeDepartmentListEntity>() {
                    // Completion needs no handling, because onNext has already delivered the list
                    // or an error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure without a reply reaches the callback as the exception message
                        // only, with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ETimeDepartmentListEntity departmentListEntity) {
                        if (departmentListEntity.isSuccess()) {
                            callBack.success(departmentListEntity);
                        } else {
                            // Only the first TenantError is used. With errors [A, B], A's message
                            // and code are sent and B is ignored. A null or empty errors list
                            // falls back to the localized request_failed string.
                            ArrayList<TenantError> errors = departmentListEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string
                                        .request_failed));
                            }
                        }

                    }
                });
    }
}
