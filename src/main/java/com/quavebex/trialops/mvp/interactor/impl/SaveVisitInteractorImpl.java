/*
 * Creates or updates a visit by posting a request body to the SAVE_VISIT host and reports the
 * result through a RequestCallBack. The two public methods differ only in the service call they
 * make, updateVisit or saveVisit. Their observers are identical. Each treats a reply as success
 * only when isSuccess is true. Otherwise it reports the first TenantError's message and code, or
 * the request_failed string resource when the list is null or empty. Exceptions in the stream are
 * passed on by message alone. Each call returns its own Subscription, so an update and a save can
 * be in flight at once, each with its own callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveVisitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 保存或更新访视
 */

public class SaveVisitInteractorImpl implements SaveVisitInteractor<BaseErrorEntity> {

    @Inject
    public SaveVisitInteractorImpl() {
    }

    /**
     * Updates an existing visit; the returned Subscription lets the caller cancel delivery of the
     * result.
     */
    @Override
    public Subscription updateVisit(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        // Same host as saveVisit; only the service method below selects update rather than save.
        return RetrofitManager.getInstance(HostType.SAVE_VISIT)
                .updateVisit(body)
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

                        // A reply may arrive with a failure flag, so the flag, not arrival,
                        // decides the outcome.
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            // Null or empty lists go to the generic message; with several errors,
                            // e.g. [A, B, C], only A is reported.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // The generic text comes from the Application singleton's
                                // resources, since the server gave nothing to show.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }

                    }
                });

    }

    /**
     * Saves a new visit; handling matches updateVisit line for line, so any change to the error
     * mapping should be made in both.
     */
    @Override
    public Subscription saveVisit(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        // Differs from updateVisit only in calling saveVisit on the service.
        return RetrofitManager.getInstance(HostType.SAVE_VISIT)
                .saveVisit(body)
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

                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            // Only the first error is forwarded, with its code, through the
                            // two-argument onError.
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
