/*
 * Posts a request body to fetch habit data and reports the outcome through a RequestCallBack.
 * getHabit sends the body to getHabit on the RetrofitManager for HostType.GET_HABIT. It composes
 * the TransformUtils schedulers and subscribes an Observer. A successful HabitEntity goes to
 * callBack.success. An unsuccessful one goes to callBack.onError with the first listed error's
 * message and code, or with the request_failed string if the list is null or empty. Exceptions go
 * to onError with their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.HabitEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetHabitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class GetHabitInteractorImpl implements GetHabitInteractor<HabitEntity> {

    /**
     * Stateless and without dependencies; Dagger builds it through GetHabitInteractorImpl_Factory.
     */
    @Inject
    public GetHabitInteractorImpl() {
    }

    /** 
     * Get habit
     * 
     * @param callBack callback
     * @param body RequestBody 
     * @return Subscription 
     */
    @Override
    public Subscription getHabit(final RequestCallBack<HabitEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.GET_HABIT)
                .getHabit(body)
                .compose(TransformUtils.<HabitEntity>defaultSchedulers())
                .subscribe(new Observer<HabitEntity>() {
                    // No completion work is needed, since onNext or onError has already told the
                    // callback the result.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback receives the exception's message, which is null for
                        // exceptions created without one.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HabitEntity entity) {
                        // A parsed body can still report failure, so this flag check comes before
                        // any data reaches the caller.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // The guard prevents get(0) on a null or empty list. When it passes,
                            // only the first error is forwarded.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // Generic fallback: the request_failed resource stands in for
                                // missing server error details.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
