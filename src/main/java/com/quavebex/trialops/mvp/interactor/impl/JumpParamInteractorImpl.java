/*
 * Requests jump parameters for an id and key from the JUMP_PARAM host and delivers them to a
 * RequestCallBack. The observable from RetrofitManager passes through the shared scheduler
 * transformer before an Observer subscribes to it. Each response becomes one callback: success for
 * a successful entity, otherwise onError with the first server error's message and code, or the
 * localized request_failed text when the server listed no errors.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.JumpParamInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class JumpParamInteractorImpl implements JumpParamInteractor<JumpParamEntity>{
    @Inject
    public JumpParamInteractorImpl() {
    }

    @Override
    public Subscription jumpParam(final RequestCallBack<JumpParamEntity> callBack, String id, String key) {
        return RetrofitManager.getInstance(HostType.JUMP_PARAM).jumpParam(id, key)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<JumpParamEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request failure passes only the throwable's message, possibly null,
                        // without a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(JumpParamEntity entity) {
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported; with an error list of size 2,
                            // entry 1 never reaches the callback.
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
