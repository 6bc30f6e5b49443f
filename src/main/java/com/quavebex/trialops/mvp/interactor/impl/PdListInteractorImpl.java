/*
 * Loads the PD list for a caller-built request body and hands the result to a RequestCallBack.
 * getPdList gets the service for HostType.PD_LIST from RetrofitManager, applies the shared
 * TransformUtils transformer and subscribes an observer. The observer sends stream errors,
 * responses that report failure, and successful responses to the callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PdListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PdListInteractorImpl implements PdListInteractor<PdListEntity> {

    @Inject
    public PdListInteractorImpl() {
    }

    /**
     * params goes to the service unchanged. Unsubscribing the returned Subscription stops any
     * later callback.
     */
    @Override
    public Subscription getPdList(final RequestCallBack<PdListEntity> callBack, RequestBody params) {
        return RetrofitManager.getInstance(HostType.PD_LIST).getPdList(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdListEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the stream signals lands here. getMessage can be null, and the
                        // callback then receives null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdListEntity pdListEntity) {
                        // A response can arrive and still report failure, so only an entity whose
                        // isSuccess is true reaches success.
                        if (pdListEntity.isSuccess()) {
                            callBack.success(pdListEntity);
                        } else {
                            ArrayList<TenantError> arrayList = pdListEntity.getErrors();
                            // Only the first error is passed on, with its message and code. With
                            // errors [A, B], the callback gets A and B is dropped.
                            if (arrayList != null && arrayList.size() > 0) {
                                callBack.onError(arrayList.get(0).getMessage(), arrayList.get(0).getCode());
                            } else {
                                // A failed response whose error list is null or empty falls back
                                // to the app's generic request_failed string, and no code is sent.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
