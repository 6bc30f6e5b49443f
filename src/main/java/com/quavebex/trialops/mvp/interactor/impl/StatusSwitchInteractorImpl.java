/*
 * Submits a status switch by passing a caller-built RequestBody to statusSwitch on the client
 * chosen by HostType.STATUS_SWITCH. The observable is composed with
 * TransformUtils.defaultSchedulers and subscribed with an Observer that reads the BaseErrorEntity
 * reply. A successful reply goes to callback.success. A failed reply goes to callback.onError with
 * the first server error's message and code, or with a generic message when no error is listed.
 * Transport failures pass on the exception message. There is no shared state, and the caller owns
 * the returned Subscription.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.StatusSwitchInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 状态切换接口实现
 */

public class StatusSwitchInteractorImpl implements StatusSwitchInteractor<BaseErrorEntity> {

    /**
     * No-argument constructor marked for injection; there are no fields.
     */
    @Inject
    public StatusSwitchInteractorImpl() {

    }

    /**
     * 提交状态切换
     *
     * @param callback
     * @param body
     * @return
     */
    @Override
    public Subscription statusSwitch(final RequestCallBack<BaseErrorEntity> callback,
                                     RequestBody body) {
        // The body reaches the request unchanged, so the caller decides everything that is sent.
        return RetrofitManager.getInstance(HostType.STATUS_SWITCH).statusSwitch(body)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {

                    // Completion is ignored; the callback is invoked only from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null, and that null is passed on unchanged.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // For a failed reply, only index 0 of the error list is reported; a
                            // list of three errors still yields one onError call.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty error list sends the generic request_failed
                                // text, with no code attached.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
