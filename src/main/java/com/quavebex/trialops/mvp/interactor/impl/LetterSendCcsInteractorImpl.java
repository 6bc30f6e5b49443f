/*
 * Fetches the CC recipients of a letter for an id and type from the LETTER_SEND_CCS host and
 * reports them to a RequestCallBack. The observable from RetrofitManager goes through the shared
 * scheduler transformer before an Observer subscribes. Each response becomes one callback: success
 * for a successful entity, otherwise onError with the first server error's message and code, or
 * the localized request_failed string when the error list is null or empty.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LetterSendCcsEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LetterSendCcsInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * @desc :抄送人管理
 */

public class LetterSendCcsInteractorImpl implements LetterSendCcsInteractor<LetterSendCcsEntity> {
    @Inject
    public LetterSendCcsInteractorImpl() {
    }

    @Override
    public Subscription getLetterSendCcs(final RequestCallBack<LetterSendCcsEntity> callBack,
                                         String id, String type) {
        return RetrofitManager.getInstance(HostType.LETTER_SEND_CCS)
                .getLetterSendCcs(id, type)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LetterSendCcsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message, possibly null, is passed on; no error code
                        // exists on this path.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LetterSendCcsEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // The null check guards the size call; for a list of three errors only
                            // entry 0 supplies the reported message and code.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string
                                        .request_failed));
                            }
                        }
                    }
                });
    }
}
