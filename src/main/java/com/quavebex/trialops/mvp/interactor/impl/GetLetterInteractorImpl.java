/*
 * Fetches letter data filtered by a name, an order value and a search flag, and routes the reply
 * to a RequestCallBack. getLetter forwards all three values, in that order, to getLetter on the
 * RetrofitManager for HostType.GET_LETTER. It applies the TransformUtils default schedulers and
 * subscribes an Observer. The observer sends a successful entity to success(). A failed body goes
 * to onError with the first server error, or with request_failed when there are no errors. An
 * exception goes to onError as its message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetLetterInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetLetterInteractorImpl implements GetLetterInteractor<LetterEntity> {

    @Inject
    public GetLetterInteractorImpl() {
    }

    /**
     * Get letter
     *
     * @param callBack callback
     * @param name name
     * @param order order
     * @return Subscription
     */
    @Override
    public Subscription getLetter(final RequestCallBack<LetterEntity> callBack, String name,
            int order, boolean search) {
        // The search flag is forwarded as-is alongside name and order.
        return RetrofitManager.getInstance(HostType.GET_LETTER)
                .getLetter(name, order, search)
                .compose(TransformUtils.<LetterEntity>defaultSchedulers())
                .subscribe(new Observer<LetterEntity>() {
                    // Empty on purpose: completion carries no data, and the result was delivered
                    // earlier.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures are reduced to their message, which may be
                        // null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LetterEntity entity) {
                        // The body's success flag decides between handing over the letters and
                        // reporting an error.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // Null or empty lists skip to the fallback. Otherwise only the first
                            // error's message and code are sent.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // The request_failed string is used when the server flags failure
                                // but gives no reason.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
