/*
 * Asks the server, through the network client chosen by HostType.SEND_PIN, to send a PIN, and
 * turns the reply into exactly one callback outcome. sendPin builds the request, applies
 * TransformUtils.defaultSchedulers, and subscribes an anonymous Observer. The Observer's onNext
 * separates a reply marked successful from a server-reported failure, and onError forwards
 * transport or parsing failures. The class has no fields, so one instance can serve any number of
 * calls. The caller keeps the returned Subscription and can unsubscribe from it to stop delivery
 * to the callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SendPinInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * SendPin接口实现
 */

public class SendPinInteractorImpl implements SendPinInteractor<BaseErrorEntity> {

    /**
     * Empty constructor marked for injection so Dagger can build the interactor; with no fields,
     * every instance behaves the same.
     */
    @Inject
    public SendPinInteractorImpl() {

    }

    /**
     * 发送SendPin
     *
     * @param callback
     * @return
     */
    @Override
    public Subscription sendPin(final RequestCallBack<BaseErrorEntity> callback) {
        // The request takes no arguments, and each call of sendPin creates a separate
        // subscription.
        return RetrofitManager.getInstance(HostType.SEND_PIN).sendPin()
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {

                    // Completion triggers no callback; results are reported only from onNext and
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can return null, so the callback may receive a null
                        // message here.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // Only the first error is reported: a list holding two errors yields
                            // onError with the first one's message and code, and the second is
                            // dropped.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the app's generic
                                // request_failed string, with no code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
