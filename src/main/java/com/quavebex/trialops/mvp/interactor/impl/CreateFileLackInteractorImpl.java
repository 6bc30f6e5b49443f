/*
 * Submits a file-lack record, sent as a map of named request bodies, to the ETMF_CREATE_FILE_LAKE
 * host and reports the outcome through a RequestCallBack. The call chain gets the RetrofitManager
 * for that host, calls createFileLack, and applies the shared scheduler transformer. It then
 * subscribes an observer that splits responses into success or the first server error. The
 * returned Subscription allows the caller to cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CreateFileLackInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class CreateFileLackInteractorImpl implements CreateFileLackInteractor<CreateFileLackEntity> {

    @Inject
    public CreateFileLackInteractorImpl() {

    }

    /**
     * The params map is handed to the endpoint as given. Subscribing here is what triggers the
     * request.
     */
    @Override
    public Subscription createFileLack(final RequestCallBack<CreateFileLackEntity> callBack,
                                       Map<String, RequestBody> params) {
        return RetrofitManager.getInstance(HostType.ETMF_CREATE_FILE_LAKE)
                .createFileLack(params)
                .compose(TransformUtils.<CreateFileLackEntity>defaultSchedulers())
                .subscribe(new Observer<CreateFileLackEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message reaches the callback, so callers see no
                        // code for transport failures.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CreateFileLackEntity createFileLackEntity) {
                        if (createFileLackEntity.isSuccess()) {
                            callBack.success(createFileLackEntity);
                        } else {
                            // A response whose isSuccess is false reports its first error's
                            // message and code. Any later errors in the list are dropped.
                            ArrayList<TenantError> errors = createFileLackEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // With no error details, meaning a null or empty list, the generic
                                // localized request-failed message is used.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
