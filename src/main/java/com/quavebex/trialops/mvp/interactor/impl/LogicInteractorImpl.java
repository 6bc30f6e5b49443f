/*
 * Loads logic items by posting a request body and passes the outcome to a RequestCallBack. The
 * observable comes from RetrofitManager for HostType.LOGIC_ITEM and runs through the
 * TransformUtils transformer before an anonymous Observer classifies each reply.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.LogicInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：LogicInteractorImpl
 * 功能：获取逻辑列表逻辑实现
 */
public class LogicInteractorImpl implements LogicInteractor<LogicEntity> {
    @Inject
    public LogicInteractorImpl() {

    }

    /**
     * Returns the Subscription of a new request each time. callBack must be final to be captured
     * by the Observer below.
     */
    @Override
    public Subscription getLogicItem(final RequestCallBack<LogicEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.LOGIC_ITEM)
                .getLogicItem(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<LogicEntity>() {
                    // Completion is silent; a stream ending with no item triggers no callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is forwarded, which can be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LogicEntity entity) {
                        // Replies that report failure come through onNext as well, so success is
                        // decided by this flag rather than by the stream.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // The first TenantError supplies both message and code; later
                                // entries are not reported.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list gets the localized request_failed
                                // string instead.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
