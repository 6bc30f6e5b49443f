/*
 * Fetches menu and authorization data for the service selected by HostType.MENU_AND_AUTH_ETIME,
 * using one string parameter. The ETimeMenuAndAuthEntity reply is turned into RequestCallBack
 * calls. getEtimeMenuAndAuth subscribes immediately and returns the Subscription, so the caller
 * owns cancelling it. A reply flagged successful goes to success(). An unsuccessful reply or a
 * stream error goes to onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.EtimeMenuAndAuthInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class EtimeMenuAndAuthInteractorImpl implements EtimeMenuAndAuthInteractor<ETimeMenuAndAuthEntity> {
    /**
     * Has no dependencies, so Dagger constructs it without arguments.
     */
    @Inject
    public EtimeMenuAndAuthInteractorImpl() {

    }

    @Override
    public Subscription getEtimeMenuAndAuth(final RequestCallBack<ETimeMenuAndAuthEntity> callBack, String param) {
        // param is forwarded as is to getETimeMenuAndAuth, and the stream passes through
        // TransformUtils.defaultSchedulers() before the observer subscribes.
        return RetrofitManager.getInstance(HostType.MENU_AND_AUTH_ETIME)
                .getETimeMenuAndAuth(param)
                .compose(TransformUtils.<ETimeMenuAndAuthEntity>defaultSchedulers())
                .subscribe(new Observer<ETimeMenuAndAuthEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error forwards only its message, so the callback gets no error
                        // code in this case.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ETimeMenuAndAuthEntity menuAndAuthEntity) {
                        if (menuAndAuthEntity.isSuccess()) {
                            callBack.success(menuAndAuthEntity);
                        } else {
                            // Reports the first TenantError only. For example, errors [E1, E2]
                            // yields onError with E1's message and code.
                            ArrayList<TenantError> errors = menuAndAuthEntity.getErrors();
                            if (errors!=null&&errors.size()>0) {
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                // If the list is null or has zero entries, the localized
                                // request_failed text is sent instead, with no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
