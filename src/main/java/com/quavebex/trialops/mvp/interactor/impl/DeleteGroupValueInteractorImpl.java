/*
 * Deletes the values of a group by groupId through the RetrofitManager registered for the
 * MULTI_ADD_VALUE host and reports the outcome through a RequestCallBack. The response type is the
 * base error entity, so the callback receives only success or failure information. The
 * deleteGroupValue observable passes through the shared scheduler transformer before an observer
 * is subscribed.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DeleteGroupValueInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 删除组的值
 */

public class DeleteGroupValueInteractorImpl implements DeleteGroupValueInteractor<BaseErrorEntity> {

    @Inject
    public DeleteGroupValueInteractorImpl() {

    }

    /**
     * The groupId goes straight to deleteGroupValue. The returned Subscription can be unsubscribed
     * to stop the callback from firing.
     */
    @Override
    public Subscription deleteGroupValue(final RequestCallBack<BaseErrorEntity> callBack, String groupId) {
        return RetrofitManager.getInstance(HostType.MULTI_ADD_VALUE)
                .deleteGroupValue(groupId)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport-level failures pass only their message text to the callback.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) {
                            callBack.success(baseErrorEntity);
                        } else {
                            // On a failed response, the first listed error supplies message and
                            // code, and the rest are ignored.
                            ArrayList<TenantError> errors = baseErrorEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list yields the generic localized
                                // request-failed message, without a code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
