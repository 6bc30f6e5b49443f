/*
 * Posts a request body to the letter-send-record endpoint and reports the outcome to a
 * RequestCallBack. The observable comes from RetrofitManager for HostType.LETTER_SEND_RECORD and
 * goes through the shared TransformUtils transformer. An anonymous Observer then sorts each reply
 * into success or failure.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LetterSendRecordInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：LetterSendRecordInteractorImpl
 * 功能：获取邀请函发送记录逻辑实现
 */
public class LetterSendRecordInteractorImpl implements LetterSendRecordInteractor<LetterSendRecordEntity> {
    @Inject
    public LetterSendRecordInteractorImpl() {

    }

    /**
     * Each call starts its own request and returns the Subscription to the caller, who can
     * unsubscribe to stop any later callback. callBack is final because the anonymous Observer
     * captures it.
     */
    @Override
    public Subscription getLetterSendRecord(final RequestCallBack<LetterSendRecordEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.LETTER_SEND_RECORD)
                .getLetterSendRecord(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LetterSendRecordEntity>() {
                    // Nothing is reported here, so a stream that completes without emitting a
                    // reply never reaches the callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures arrive here, and Throwable.getMessage
                        // can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LetterSendRecordEntity entity) {
                        // A reply that arrives but reports failure still comes through onNext, so
                        // this flag picks the path.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first server error goes out: with two errors, the message
                            // and code of index 0 are sent and the other is dropped.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the localized
                                // request_failed text from the application's resources.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
