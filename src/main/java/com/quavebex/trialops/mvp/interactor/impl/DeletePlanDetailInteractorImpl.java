/*
 * Deletes a plan detail through the RetrofitManager for the DELETE_PLAN host and reports the
 * outcome through a RequestCallBack. The deletePlanDetail observable passes through the shared
 * scheduler transformer before an observer is subscribed. The observer's onNext reads the base
 * error entity for success or the first server error, and its onError reports transport failures.
 * The returned Subscription lets the caller cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeletePlanDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除计划详情
 */

public class DeletePlanDetailInteractorImpl implements DeletePlanDetailInteractor<BaseErrorEntity> {

    @Inject
    public DeletePlanDetailInteractorImpl() {

    }

    /**
     * The projectId argument is handed to deletePlanDetail as the request's only input. The
     * request starts when subscribe is called.
     */
    @Override
    public Subscription deletePlanDetail(final RequestCallBack<BaseErrorEntity> callBack, String projectId) {
        return RetrofitManager.getInstance(HostType.DELETE_PLAN)
                .deletePlanDetail(projectId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message of the throwable is forwarded, so no error code
                        // accompanies transport failures.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // isSuccess alone decides the outcome. On failure, errors.get(0)
                            // supplies the message and code, so [A, B] reports A.
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // When the error list is null or empty, the localized generic
                                // request-failed text is sent instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
