/*
 * Posts an edited plan-detail body and reports the result to a RequestCallBack. RetrofitManager
 * provides the observable for HostType.MODIFY_PLAN, the TransformUtils transformer is applied, and
 * an anonymous Observer converts each BaseErrorEntity reply into success or error. The reply type
 * carries just the success flag and error list.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ModifyPlanDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：ModifyPlanDetailInteractorImpl
 * 功能：编辑计划内信息逻辑实现
 */
public class ModifyPlanDetailInteractorImpl implements ModifyPlanDetailInteractor<BaseErrorEntity> {
    @Inject
    public ModifyPlanDetailInteractorImpl() {

    }

    /**
     * Sends one modification per call and returns the Subscription, letting the caller drop the
     * callback if it unsubscribes before the reply.
     */
    @Override
    public Subscription modifyPlanDetail(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.MODIFY_PLAN)
                .modifyPlanDetail(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // No callback on completion; if nothing was emitted, the edit's outcome is
                    // never reported.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures are reported by message only, which may
                        // be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // A refused edit still arrives as an entity, so success is read from this
                        // flag.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Sends the first error's message and code; any further errors are
                                // discarded.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // No error entries at all yields the localized request_failed
                                // string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
