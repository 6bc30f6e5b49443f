/*
 * Fetches the details of a plan by id and reports them to a RequestCallBack. getPlanDetail calls
 * the service for HostType.GET_PLAN from RetrofitManager, applies the shared TransformUtils
 * transformer and subscribes an observer. The observer turns stream errors and failed responses
 * into onError, and successful responses into success.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PlanDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PlanDetailInteractorImpl implements PlanDetailInteractor<PlanDetailEntity> {

    @Inject
    public PlanDetailInteractorImpl() {
    }

    /**
     * id goes to the service unchanged. The returned Subscription is how the caller stops
     * delivery.
     */
    @Override
    public Subscription getPlanDetail(final RequestCallBack<PlanDetailEntity> callBack, String id) {
        return RetrofitManager.getInstance(HostType.GET_PLAN).getPlanDetail(id)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PlanDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the stream pass on their message alone, which may be null,
                        // using the one-argument onError.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PlanDetailEntity planDetailEntity) {
                        // Only an entity whose isSuccess is true counts as a result. All others go
                        // to the error branch.
                        if (planDetailEntity.isSuccess()) {
                            callBack.success(planDetailEntity);
                        } else {
                            ArrayList<TenantError> arrayList = planDetailEntity.getErrors();
                            // The null and size checks guard get(0). Only the first error's
                            // message and code are reported, and any further errors are dropped.
                            if (arrayList != null && arrayList.size() > 0) {
                                callBack.onError(arrayList.get(0).getMessage(), arrayList.get(0).getCode());
                            } else {
                                // If no error details come with a failed response, the caller gets
                                // the generic request_failed resource text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
