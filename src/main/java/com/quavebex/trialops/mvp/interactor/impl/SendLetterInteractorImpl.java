/*
 * Sends a letter, posted as a request body to the LETTER_SEND host, and reports the result through
 * a RequestCallBack. The reply's isSuccess flag decides between success and error. On failure the
 * first TenantError provides the message and code. With a null or empty error list, the app's
 * request_failed string is used instead. Exceptions raised in the stream are forwarded by message
 * alone.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SendLetterInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 发送信件
 */

public class SendLetterInteractorImpl implements SendLetterInteractor<BaseErrorEntity> {


    @Inject
    public SendLetterInteractorImpl() {
    }

    /**
     * The returned Subscription lets the caller unsubscribe so no callback runs after it stops
     * listening.
     */
    @Override
    public Subscription sendLetter(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {

        return RetrofitManager.getInstance(HostType.LETTER_SEND)
                .sendLetter(body)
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
                    public void onNext(BaseErrorEntity data) {

                        // The outcome comes from the flag inside the entity rather than from the
                        // reply having arrived.
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            // A null list and an empty list both fall back to the generic message;
                            // for [A, B], only A is reported.
                            if(errors != null && errors.size() > 0){
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else{
                                // Resolved through the Application singleton, so no context needs
                                // to be held here.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });
    }
}
