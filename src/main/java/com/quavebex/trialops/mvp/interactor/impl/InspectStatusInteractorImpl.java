/*
 * Requests the inspect status from the INSPECT_STATUS host and reports it to a RequestCallBack.
 * The call takes no arguments; the observable from RetrofitManager goes through the shared
 * scheduler transformer, and an Observer maps each response to one callback. A successful entity
 * is passed on whole, while a failed one becomes an error carrying the first server error's
 * message and code, or a generic localized message when the server sent no errors.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.InspectStatusInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class InspectStatusInteractorImpl implements InspectStatusInteractor<InspectStatusEntity> {

    @Inject
    public InspectStatusInteractorImpl() {
    }

    @Override
    public Subscription getInspectStatus(final RequestCallBack<InspectStatusEntity> callBack) {
        return RetrofitManager.getInstance(HostType.INSPECT_STATUS).getInspectStatus()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<InspectStatusEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports just the throwable's message, which may be
                        // null, and no code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(InspectStatusEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // The null check runs before size so a missing list falls through to
                            // the generic message instead of throwing; a list of three errors
                            // still yields one onError built from entry 0.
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
