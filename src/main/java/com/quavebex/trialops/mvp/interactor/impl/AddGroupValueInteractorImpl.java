/*
 * Posts the given request body through the addGroupValues call of the client for
 * HostType.MULTI_ADD_VALUE, and maps the BaseErrorEntity reply onto the supplied RequestCallBack.
 * Nothing is kept between calls, so each invocation subscribes a fresh observer and returns its
 * Subscription. That Subscription is the caller's handle for cancelling delivery. Success hands
 * the entity over unchanged. Failure reports either the first server error with its code or the
 * app's generic request_failed text.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddGroupValueInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 添加分组值接口实现类
 */
public class AddGroupValueInteractorImpl implements AddGroupValueInteractor<BaseErrorEntity> {

    /**
     * Stateless and injectable with no arguments, so every caller can share one instance without
     * interference.
     */
    @Inject
    public AddGroupValueInteractorImpl() {}

    @Override
    public Subscription addGroupValue(final RequestCallBack<BaseErrorEntity> baseErrorEntityCallBack, RequestBody requestBody) {
        // The local only names the result before returning it; the annotation silences the IDE
        // hint about returning the chain directly.
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.MULTI_ADD_VALUE)
                .addGroupValues(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        baseErrorEntityCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseErrorEntity) {
                        if (baseErrorEntity.isSuccess()) { // 成功
                            baseErrorEntityCallBack.success(baseErrorEntity);
                        } else { // 失败
                            // A null list and an empty list are treated alike: both fall through
                            // to the generic message. A list with entries yields its first message
                            // and code.
                            ArrayList<TenantError> facilityError = baseErrorEntity.getErrors();
                            if (facilityError != null && facilityError.size() > 0) {
                                baseErrorEntityCallBack.onError(facilityError.get(0).getMessage(), facilityError.get(0).getCode());
                            } else { // 未知错误
                                baseErrorEntityCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
