/*
 * Sends the given request body to the PD_EDIT endpoint through updatePd and converts the reply
 * into callback calls. Success goes to success with the whole reply. Failure goes to onError with
 * the first listed error's message and code, or with the request_failed text if nothing is listed.
 * Stream errors are forwarded as their message alone.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UpdatePdInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class UpdatePdInteractorImpl implements UpdatePdInteractor<BaseErrorEntity> {
    @Inject
    public UpdatePdInteractorImpl() {
    }

    @Override
    public Subscription updatePd(final RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        // The host type picks the service instance; the scheduler transform is composed in before
        // the observer subscribes.
        Subscription subscribe = RetrofitManager.getInstance(HostType.PD_EDIT)
                .updatePd(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the text is forwarded, and it may be null.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseEntity) {
                        // The reply's own success flag decides which callback path runs.
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            ArrayList<TenantError> error = baseEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // Extra errors after the first are not reported.
                                callBack.onError(baseEntity.getErrors().get(0).getMessage(), baseEntity.getErrors().get(0).getCode());
                            } else {
                                // Keeps the caller informed even when a failed reply has an empty
                                // or null error list.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // The caller should keep this subscription and unsubscribe when the result is no longer
        // needed.
        return subscribe;
    }
}
