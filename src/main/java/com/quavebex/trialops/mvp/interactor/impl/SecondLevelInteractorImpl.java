/*
 * Requests a second-level list from the SECOND_LEVEL host using a map of query parameters and
 * reports the result to a RequestCallBack. The param map is passed to the service as given. The
 * entity is handed to success only when isSuccess is true. Otherwise the first TenantError's
 * message and code are reported, or the request_failed string resource if the error list is null
 * or empty. Stream failures surface only as their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SecondLevelInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 二级列表获取接口
 */

public class SecondLevelInteractorImpl implements SecondLevelInteractor<SecondLevelEntity> {


    @Inject
    public SecondLevelInteractorImpl() {
    }

    /**
     * The caller keeps the returned Subscription and can unsubscribe to stop the callback from
     * firing after it is no longer wanted.
     */
    @Override
    public Subscription getSecondLevel(final RequestCallBack<SecondLevelEntity> callBack, HashMap<String, Object> param) {
        return RetrofitManager.getInstance(HostType.SECOND_LEVEL)
                .getSecondLevel(param)
                .compose(TransformUtils.<SecondLevelEntity>defaultSchedulers())
                .subscribe(new Observer<SecondLevelEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SecondLevelEntity data) {

                        // The flag, not the mere arrival of a reply, decides between success and
                        // error.
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            // For a list such as [A, B], only A's message and code reach the
                            // caller; a null or empty list falls through to the generic text.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // The generic text is resolved through the Application singleton,
                                // since this class holds no context of its own.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
