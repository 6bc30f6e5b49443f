/*
 * Loads the visit list for the current tenant id and reports it to a RequestCallBack. getVisitList
 * runs the request through the TransformUtils transformer and an anonymous Observer, which
 * separates flagged success from failure. The caller keeps the returned Subscription in order to
 * cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.VisitListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class VisitListInteractorImpl implements VisitListInteractor<VisitListEntity> {

    @Inject
    public VisitListInteractorImpl() {

    }

    @Override
    public Subscription getVisitList(final RequestCallBack<VisitListEntity> callBack, String currentTenantId) {
        // Only the tenant id goes into this request, and unlike the other requests here, no token
        // is passed.
        return RetrofitManager.getInstance(HostType.VISIT_VALUES)
                .getVisitList(currentTenantId)
                .compose(TransformUtils.<VisitListEntity>defaultSchedulers())
                .subscribe(new Observer<VisitListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or stream failures lose their type; the callback receives the
                        // message text alone, which can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VisitListEntity baseEntity) {
                        // Failure reported inside a normal reply is handled here, not in onError,
                        // so both paths end at the callback.
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            ArrayList<TenantError> mErrorArrayList = baseEntity.getErrors();
                            // When errors holds [A, B, C], only A's message and code are sent. A
                            // null or empty list sends the request_failed string from app
                            // resources.
                            if (mErrorArrayList != null && mErrorArrayList.size() > 0) {
                                callBack.onError(mErrorArrayList.get(0).getMessage(), mErrorArrayList.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
