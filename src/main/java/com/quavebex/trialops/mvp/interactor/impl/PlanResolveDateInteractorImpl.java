/*
 * Asks for the resolved dates of a plan, using a caller-built request body, and reports the result
 * to a RequestCallBack. getPlanResolveDate calls getPlanResolvedDate on the service for
 * HostType.PLAN_RESOLVE_DATE from RetrofitManager. It applies the shared TransformUtils
 * transformer and subscribes an observer that separates stream errors, failed responses and
 * successes.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PlanResolveDateInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PlanResolveDateInteractorImpl implements PlanResolveDateInteractor<PlanResolvedDateEntity> {

    @Inject
    public PlanResolveDateInteractorImpl() {
    }

    /**
     * requestBody is forwarded unchanged. The caller can unsubscribe the returned Subscription to
     * stop callbacks.
     */
    @Override
    public Subscription getPlanResolveDate(final RequestCallBack<PlanResolvedDateEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(HostType.PLAN_RESOLVE_DATE).getPlanResolvedDate(requestBody)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PlanResolvedDateEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is reported through its message only. A throwable with no
                        // message sends null to the callback.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PlanResolvedDateEntity planResolvedDateEntity) {
                        // Getting an entity is not enough: isSuccess must be true for it to go to
                        // success. Otherwise the error path below runs.
                        if (planResolvedDateEntity.isSuccess()) {
                            callBack.success(planResolvedDateEntity);
                        } else {
                            ArrayList<TenantError> tenantErrors = planResolvedDateEntity.getErrors();
                            // When error details exist, only the first one is used. With errors
                            // [E1, E2], the callback gets E1's message and code.
                            if (tenantErrors != null && tenantErrors.size() > 0) {
                                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
                            } else {
                                // A failed response with a null or empty error list falls back to
                                // the localized request_failed string, without a code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
