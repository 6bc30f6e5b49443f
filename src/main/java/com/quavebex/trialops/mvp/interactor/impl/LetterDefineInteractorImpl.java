/*
 * Fetches a letter definition for an id and type from the LETTER_DEFINE host and hands the entity
 * to a RequestCallBack. The request observable from RetrofitManager passes through the shared
 * scheduler transformer, and an Observer maps each response to one callback. A successful entity
 * goes to success; a failed response goes to onError with the first server error's message and
 * code, or with the localized request_failed text when the server listed no errors.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LetterDefineInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * @desc : 函件定义
 */

public class LetterDefineInteractorImpl implements LetterDefineInteractor<LetterDefineEntity> {
    @Inject
    public LetterDefineInteractorImpl() {
    }

    @Override
    public Subscription getLetterDefine(final RequestCallBack<LetterDefineEntity> callBack,
                                        String id, String type) {
        return RetrofitManager.getInstance(HostType.LETTER_DEFINE).getLetterDefine(id, type)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LetterDefineEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request failure forwards just the throwable's message, which can be
                        // null, and no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LetterDefineEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Checking null before size keeps a missing error list on the
                            // generic-message path; with several errors only entry 0 is reported.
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
