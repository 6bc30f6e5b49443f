/*
 * Fetches menu and authorization data from the HostType.MENU_AND_AUTH_ETMF service and turns the
 * EtmfMenuAuthEntity reply into RequestCallBack calls. getEtmfMenuAndAuth takes only the callback,
 * subscribes immediately and returns the Subscription for the caller to cancel. Successful replies
 * reach success(). Failed replies report their first error or a fallback string. Stream errors
 * report only their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtmfMenuAndAuthInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EtmfMenuAndAuthInteractorImpl implements EtmfMenuAndAuthInteractor<EtmfMenuAuthEntity> {
    /**
     * Has no dependencies, so Dagger can create it directly.
     */
    @Inject
    public EtmfMenuAndAuthInteractorImpl() {

    }
    @Override
    public Subscription getEtmfMenuAndAuth(final RequestCallBack<EtmfMenuAuthEntity> callBack) {
        // No request parameters are sent, and the stream passes through
        // TransformUtils.defaultSchedulers() before the observer subscribes.
        return RetrofitManager.getInstance(HostType.MENU_AND_AUTH_ETMF)
                .getEtmfMenuAndAuth()
                .compose(TransformUtils.<EtmfMenuAuthEntity>defaultSchedulers())
                .subscribe(new Observer<EtmfMenuAuthEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream failure gives the callback just e.getMessage(), with no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(EtmfMenuAuthEntity entity) {
                        if (entity.isSuccess()){
                            callBack.success(entity);
                        }else {
                            // Only the first TenantError is reported. For example, [M1, M2]
                            // produces onError with M1's message and code.
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // A null or empty error list reports the request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
