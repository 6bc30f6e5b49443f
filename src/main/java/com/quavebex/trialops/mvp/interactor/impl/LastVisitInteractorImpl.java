/*
 * Requests a visit list for an id from the LAST_VISIT host through the getOutPlanVisitList
 * endpoint and reports the entity to a RequestCallBack. The observable goes through the shared
 * scheduler transformer, and an Observer turns each response into one callback. A successful
 * entity is passed to success; a failed one produces onError with the first server error's message
 * and code, or with the localized request_failed text when the server sent no errors.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LastVisitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LastVisitInteractorImpl implements LastVisitInteractor<LastVisitEntity> {
    @Inject
    public LastVisitInteractorImpl() {
    }

    @Override
    public Subscription getLastVisit(final RequestCallBack<LastVisitEntity> callBack, String id) {
        return RetrofitManager.getInstance(HostType.LAST_VISIT).getOutPlanVisitList(id)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LastVisitEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message may be null; no code is sent on this path.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LastVisitEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Example: an error list of size 2 yields one onError from index 0,
                            // and index 1 is dropped.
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
