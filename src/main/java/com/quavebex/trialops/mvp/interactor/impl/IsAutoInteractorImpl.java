/*
 * Fetches an IsAutoEntity for an id and user id from the IS_AUTO host, choosing between two
 * endpoints with a boolean flag. True calls isAutoWrite and false calls isAutoApproval, both with
 * the same id and userId in that order. Each branch builds its own observable, applies the shared
 * scheduler transformer and subscribes an Observer with identical handling, so the callback sees
 * the same contract whichever endpoint answered. A successful entity goes to success; a failed one
 * becomes onError with the first server error's message and code, or the localized request_failed
 * text when no errors came back.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.IsAutoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class IsAutoInteractorImpl implements IsAutoInteractor<IsAutoEntity> {
    @Inject
    public IsAutoInteractorImpl() {
    }

    @Override
    public Subscription getIsAuto(final RequestCallBack<IsAutoEntity> callBack, boolean type,
                                  String id, String userId) {
        // Example: getIsAuto(cb, true, "a", "u") requests isAutoWrite("a", "u"), and false with
        // the same ids requests isAutoApproval("a", "u"). The two Observers are copies, so any
        // change to response handling must be made in both branches to keep them alike.
        if (type) {
            return RetrofitManager.getInstance(HostType.IS_AUTO).isAutoWrite(id,
                    userId)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<IsAutoEntity>() {
                        // Completion is not forwarded to the callback.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the throwable's message reaches the callback, and it can be
                            // null; no code is sent.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(IsAutoEntity entity) {
                            if (entity.isSuccess()) {
                                callBack.success(entity);
                            } else {
                                ArrayList<TenantError> errors = entity.getErrors();
                                // Index 0 supplies both message and code; any further errors are
                                // dropped.
                                if (errors != null && errors.size() > 0) {
                                    callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                } else {
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // Same host type as the write branch; only the endpoint method differs.
            return RetrofitManager.getInstance(HostType.IS_AUTO).isAutoApproval(id, userId)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new Observer<IsAutoEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Mirrors the write branch: message only, without a code.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(IsAutoEntity entity) {
                            if (entity.isSuccess()) {
                                callBack.success(entity);
                            } else {
                                ArrayList<TenantError> errors = entity.getErrors();
                                // The null list is checked before size, so an absent error array
                                // falls through to the generic message rather than throwing.
                                if (errors != null && errors.size() > 0) {
                                    callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                } else {
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        }
    }
}
