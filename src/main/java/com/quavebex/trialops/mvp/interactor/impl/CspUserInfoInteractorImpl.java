/*
 * Fetches one user's information by userId from the CSP_USER_INFO host and reports it through a
 * RequestCallBack. The RetrofitManager for that host supplies the getCspUserInfo observable. The
 * shared scheduler transformer is applied, and an observer is subscribed that turns each response
 * into either a success callback or an error callback. The returned Subscription lets the caller
 * stop delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CspUserInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CspUserInfoInteractorImpl implements CspUserInfoInteractor<CspUserEntity> {

    @Inject
    public CspUserInfoInteractorImpl() {

    }

    /**
     * The userId goes to the endpoint unchanged, and the request runs once subscribe is called.
     */
    @Override
    public Subscription getCspUserInfo(final RequestCallBack<CspUserEntity> callBack, String userId) {
        return RetrofitManager.getInstance(HostType.CSP_USER_INFO)
                .getCspUserInfo(userId)
                .compose(TransformUtils.<CspUserEntity>defaultSchedulers())
                .subscribe(new Observer<CspUserEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures report the exception's message only, with
                        // no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CspUserEntity cspUserEntity) {
                        if (cspUserEntity.isSuccess()) {
                            callBack.success(cspUserEntity);
                        } else {
                            // When isSuccess is false, the first server error supplies both
                            // message and code. Any further errors are not reported.
                            ArrayList<TenantError> errors = cspUserEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the localized generic
                                // request-failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
