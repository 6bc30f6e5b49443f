/*
 * Fetches the last task for an id from the LAST_TASK host and reports it to a RequestCallBack. The
 * request observable from RetrofitManager goes through the shared scheduler transformer, and an
 * Observer maps each response entity to a single callback. Successful entities go to success;
 * failed ones go to onError with the first server error's message and code, or with the localized
 * request_failed string when the error list is null or empty.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LastTaskInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class LastTaskInteractorImpl implements LastTaskInteractor<LastTaskEntity> {
    @Inject
    public LastTaskInteractorImpl() {
    }

    @Override
    public Subscription getLastTask(final RequestCallBack<LastTaskEntity> callBack, String id) {
        return RetrofitManager.getInstance(HostType.LAST_TASK).lastTask(id)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LastTaskEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is forwarded, which may be null; no error
                        // code is available on this path.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LastTaskEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // The null check guards the size call; for a list of several errors
                            // only entry 0 supplies the message and code.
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
