/*
 * Asks the server whether a site in a study docks with EDC and reports the answer through a
 * RequestCallBack. getIsDockingEdc sends siteId and studyId through the RetrofitManager for
 * HostType.DOCKING_EDC and subscribes an Observer to the request. onNext passes a successful
 * BaseErrorEntity to success(), and the caller reads the answer from that entity. Failed replies
 * and transport errors go to onError. The Subscription is returned for cancellation.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DockingEdcInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取是否合作EDC
 */

public class DockingEdcInteractorImpl implements DockingEdcInteractor<BaseErrorEntity> {

    @Inject
    public DockingEdcInteractorImpl() {
    }

    @Override
    public Subscription getIsDockingEdc(final RequestCallBack<BaseErrorEntity> callBack, String
            siteId, String studyId) {

        // The argument order changes between the two signatures: siteId comes before studyId in
        // both, so callers must not swap them.
        return RetrofitManager.getInstance(HostType.DOCKING_EDC)
                .isDockingEdc(siteId, studyId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion is ignored, since onNext and onError already cover every outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures without a reply pass only the exception message, and no code is
                        // sent.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // Only errors.get(0) is forwarded. For errors [A, B], the callback
                            // receives A's message and code. A null or empty list produces the
                            // localized request_failed message.
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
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
