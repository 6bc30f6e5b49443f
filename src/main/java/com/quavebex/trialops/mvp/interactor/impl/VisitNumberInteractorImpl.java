/*
 * Requests visit numbers using a map of parameters and reports the result to a RequestCallBack.
 * getVisitNumber sends the map, applies the TransformUtils transformer, and subscribes an Observer
 * that turns the reply into success or onError. The returned Subscription is the handle the caller
 * uses to unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.VisitNumberInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class VisitNumberInteractorImpl implements VisitNumberInteractor<VisitNumberEntity> {

    /**
     * This empty injectable constructor is all Dagger needs; there are no fields.
     */
    @Inject
    public VisitNumberInteractorImpl() {

    }

    @Override
    public Subscription getVisitNumber(final RequestCallBack<VisitNumberEntity> callBack,
                                       HashMap<String,Object> stringObjectHashMap) {

        // The caller's map is handed on as is. Keys and values are whatever the caller put in,
        // because this method neither adds nor checks any entries.
        return RetrofitManager.getInstance(HostType.VISIT_NUMBER)
                .getVisitNumber(stringObjectHashMap)
                .compose(TransformUtils.<VisitNumberEntity>defaultSchedulers())
                .subscribe(new Observer<VisitNumberEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error reaches the caller only as its message, which may be
                        // null, and never with a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(VisitNumberEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            // A failing reply with errors [E1, E2] reports E1's message and code,
                            // and E2 is dropped. A null or empty list yields the one-argument
                            // onError with the localized request_failed string.
                            ArrayList<TenantError> mErrorArrayList = baseEntity.getErrors();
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
