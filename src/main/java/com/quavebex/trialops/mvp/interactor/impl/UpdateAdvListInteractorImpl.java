/*
 * Posts the given request body to the update-adv-list endpoint and maps the reply onto the
 * callback. A success flag on the reply leads to success. Otherwise onError receives the first
 * error's message and code, or the request_failed string when the error list is null or empty.
 * Errors raised by the stream itself reach onError as just their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UpdateAdvListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class UpdateAdvListInteractorImpl implements UpdateAdvListInteractor<BaseErrorEntity> {
    @Inject
    public UpdateAdvListInteractorImpl() {
    }

    @Override
    public Subscription updateAdvList(final RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        // UPDATE_ADV_LIST chooses the service instance, and the shared scheduler transform is
        // composed in before subscribing.
        Subscription subscribe = RetrofitManager.getInstance(HostType.UPDATE_ADV_LIST)
                .updateAdvList(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable is reduced to getMessage, which can be null.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            ArrayList<TenantError> error = baseEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // With several errors, only the first one's message and code reach
                                // the caller.
                                callBack.onError(baseEntity.getErrors().get(0).getMessage(), baseEntity.getErrors().get(0).getCode());
                            } else {
                                // Covers a failed reply that carries no usable error entries.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Returned to let the caller unsubscribe and drop late callbacks.
        return subscribe;
    }
}
