/*
 * Sends a post body to the server, either creating a post or updating one depending on type, and
 * reports the result through a RequestCallBack. Each branch takes the RetrofitManager for its own
 * host (BBS_CREATE or BBS_UPDATE) and calls the matching endpoint with the same RequestBody. It
 * then applies the shared scheduler transformer and subscribes an observer. The two observers
 * treat responses identically, and the returned Subscription lets the caller cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CreateBbsInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class CreateBbsInteractorImpl implements CreateBbsInteractor<CreateBbsEntity> {

    @Inject
    public CreateBbsInteractorImpl() {

    }

    /**
     * The type check is an exact comparison, so for example 11, 0 or -1 all reach updateBbs. The
     * body goes unchanged to whichever endpoint is chosen.
     */
    @Override
    public Subscription createBbs(final RequestCallBack<CreateBbsEntity> callBack, RequestBody body, int type) {
        // 12 creates a new post, any other type updates an existing one
        if (type == 12) {
            return RetrofitManager.getInstance(HostType.BBS_CREATE)
                    .createBbs(body)
                    .compose(TransformUtils.<CreateBbsEntity>defaultSchedulers())
                    .subscribe(new Observer<CreateBbsEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures forward only their message text, with
                            // no code.
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(CreateBbsEntity createBbsEntity) {
                            if (createBbsEntity.isSuccess()) {
                                callBack.success(createBbsEntity);
                            } else {
                                // When isSuccess is false, only the first server error is passed
                                // on with its code. Errors [A, B] report just A.
                                ArrayList<TenantError> errors = createBbsEntity.getErrors();
                                if (errors != null && errors.size() > 0) {
                                    callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                                } else {
                                    // A null or empty error list produces the localized generic
                                    // request-failed text instead.
                                    callBack.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // The update branch differs from the create branch only in host and endpoint. Any
            // change to response handling has to be made in both observers, or the two flows will
            // report outcomes differently.
            return RetrofitManager.getInstance(HostType.BBS_UPDATE)
                    .updateBbs(body)
                    .compose(TransformUtils.<CreateBbsEntity>defaultSchedulers())
                    .subscribe(new Observer<CreateBbsEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            callBack.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(CreateBbsEntity createBbsEntity) {
                            // The same success test and first-error rule as the create observer
                            // apply here.
                            if (createBbsEntity.isSuccess()) {
                                callBack.success(createBbsEntity);
                            } else {
                                ArrayList<TenantError> errors = createBbsEntity.getErrors();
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
