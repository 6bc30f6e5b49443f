/*
 * Saves a habit setting on the server and reports the result through a RequestCallBack. saveHabit
 * forwards the caller's RequestBody to the RetrofitManager for HostType.SAVE_HABIT, applies the
 * TransformUtils default schedulers and subscribes an Observer. Each reply becomes a success
 * carrying the BaseErrorEntity or an error message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaveHabitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SaveHabitInteractorImpl implements SaveHabitInteractor<BaseErrorEntity> {

    @Inject
    public SaveHabitInteractorImpl() {
    }

    @Override
    public Subscription saveHabit(final RequestCallBack<BaseErrorEntity> callBack, RequestBody params) {
        // The body is sent as the caller built it. The returned Subscription is the only way to
        // stop the callback from firing later.
        return RetrofitManager.getInstance(HostType.SAVE_HABIT).saveHabit(params)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion brings no data, so nothing is forwarded here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in the request stream are passed on as their message text,
                        // which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // On an unsuccessful reply, the first TenantError's message and code
                            // are reported and the rest are ignored. With no listed errors, the
                            // localized request_failed string is sent, so each unsuccessful reply
                            // results in one onError call.
                            ArrayList<TenantError> list = result.getErrors();
                            if (list != null && list.size() > 0) {
                                callBack.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
