/*
 * Loads SAE parameter data and reports it through a RequestCallBack. getSaeParam takes no request
 * arguments: it calls saeParamList on the RetrofitManager for HostType.SAE_PARAM_LIST and applies
 * the TransformUtils default schedulers. Its Observer turns each reply into success with the
 * SaeParamEntity or into an error message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SaeParamInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SaeParamInteractorImpl implements SaeParamInteractor<SaeParamEntity> {

    @Inject
    public SaeParamInteractorImpl() {
    }

    @Override
    public Subscription getSaeParam(final RequestCallBack<SaeParamEntity> callBack) {
        // Each call starts a new request and returns its own Subscription, so the caller must keep
        // and unsubscribe each one separately.
        return RetrofitManager.getInstance(HostType.SAE_PARAM_LIST).saeParamList()
                .compose(TransformUtils.<SaeParamEntity>defaultSchedulers())
                .subscribe(new Observer<SaeParamEntity>() {
                    // Completion is silent; the callback is only told about data or errors.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures pass on just their message, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SaeParamEntity result) {
                        if (result.isSuccess()) {
                            callBack.success(result);
                        } else {
                            // An unsuccessful reply reports its first TenantError's message and
                            // code. If no errors are listed, the localized request_failed text is
                            // used so the caller still has something to show.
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
