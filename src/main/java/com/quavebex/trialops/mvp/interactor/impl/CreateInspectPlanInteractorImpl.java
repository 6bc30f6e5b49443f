/*
 * Posts a new inspect-plan body to the ADD_INSPECT_PLAN host and reports the outcome through a
 * RequestCallBack. The RetrofitManager for that host supplies the createInspectPlan observable,
 * which passes through the shared scheduler transformer before an observer is subscribed. The
 * observer's onNext separates success from a server-reported failure, and its onError covers
 * transport failures. The returned Subscription lets the caller stop further callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CreateInspectPlanInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class CreateInspectPlanInteractorImpl implements CreateInspectPlanInteractor<CreateInspectPlanEntity> {

    @Inject
    public CreateInspectPlanInteractorImpl() {

    }

    /**
     * The body is forwarded untouched, and the request is issued when subscribe is called.
     */
    @Override
    public Subscription createInspectPlan(final RequestCallBack<CreateInspectPlanEntity> callBack , RequestBody body) {
        return RetrofitManager.getInstance(HostType.ADD_INSPECT_PLAN)
                .createInspectPlan(body)
                .compose(TransformUtils.<CreateInspectPlanEntity>defaultSchedulers())
                .subscribe(new Observer<CreateInspectPlanEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport-level failures pass on only their message string, without an
                        // error code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CreateInspectPlanEntity createInspectPlanEntity) {
                        if (createInspectPlanEntity.isSuccess()){
                            callBack.success(createInspectPlanEntity);
                        }else {
                            // Success depends solely on isSuccess. On failure, the first error's
                            // message and code are reported, so [A, B] yields A.
                            ArrayList<TenantError> errors = createInspectPlanEntity.getErrors();
                            if (errors != null && errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A missing or empty error list falls back to the localized
                                // request-failed text.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
