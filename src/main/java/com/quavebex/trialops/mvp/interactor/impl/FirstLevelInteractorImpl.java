/*
 * Fetches first-level entries using a query map and reports the outcome through a RequestCallBack.
 * getFirstLevel hands the map unchanged to getFirstLevel on the RetrofitManager for
 * HostType.FIRST_LEVEL. It composes the default TransformUtils schedulers and subscribes an
 * Observer that sorts each reply. Successful entities go to callBack.success. Unsuccessful ones go
 * to callBack.onError with the first server error's message and code, or with a generic string
 * when there is none. Stream errors go to onError with the exception message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FirstLevelInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FirstLevelInteractorImpl implements FirstLevelInteractor<FirstLevelEntity> {

    /**
     * The constructor is empty; Dagger creates instances through FirstLevelInteractorImpl_Factory.
     */
    @Inject
    public FirstLevelInteractorImpl() {
    }

    /**
     * Get first level
     *
     * @param callBack callback
     * @param queryMap query params
     * @return Subscription
     */
    @Override
    public Subscription getFirstLevel(final RequestCallBack<FirstLevelEntity> callBack,
            HashMap<String, Object> queryMap) {
        return RetrofitManager.getInstance(HostType.FIRST_LEVEL)
                .getFirstLevel(queryMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<FirstLevelEntity>() {
                    // Completion needs no handling, because onNext has already delivered the
                    // single reply.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message comes straight from the Throwable and may be null when the
                        // exception carries no text.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FirstLevelEntity entity) {
                        // isSuccess() reflects the body's own status, so a delivered response can
                        // still take the error branch.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            if (errorList != null && errorList.size() > 0) {
                                // The code is passed together with the message, so callers can
                                // react to the specific server error; entries after index 0 are
                                // not reported.
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // The fallback used when the body failed without listing errors is
                                // the request_failed resource, read through the application
                                // instance.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
