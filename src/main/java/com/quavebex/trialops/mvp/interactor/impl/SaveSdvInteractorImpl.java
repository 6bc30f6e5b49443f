/*
 * Sends SDV values in a request body to the SAVE_SDV_VALUES host and reports the outcome through a
 * RequestCallBack. The reply's isSuccess flag decides between success and error. On a false flag,
 * the first TenantError supplies the message and code. With no listed errors, the app's
 * request_failed string is sent instead. Failures in the stream itself reach the callback as their
 * message only.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveSdvInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 保存SDV
 */

public class SaveSdvInteractorImpl implements SaveSdvInteractor<BaseErrorEntity> {

    @Inject
    public SaveSdvInteractorImpl() {
    }

    /**
     * The caller owns the returned Subscription and can unsubscribe it to stop delivery of the
     * result.
     */
    @Override
    public Subscription saveSdv(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        // The HostType value and the service method must correspond, since getInstance picks the
        // host and saveSdv the call on it.
        return RetrofitManager.getInstance(HostType.SAVE_SDV_VALUES)
                .saveSdv(body)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        // Success depends on the flag inside the entity, not merely on a reply
                        // having arrived.
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            // Both a null and an empty list skip to the generic message; for a
                            // non-empty list only element 0 is used.
                            if (errors != null && errors.size() > 0) {
                                // The two-argument overload passes the server's code along with
                                // the text.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
