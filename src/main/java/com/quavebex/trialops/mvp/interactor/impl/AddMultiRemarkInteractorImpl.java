/*
 * Sends a request body through the addMultiRemark call of the client for
 * HostType.ADD_MULTI_REMARK, and delivers the BaseErrorEntity reply to a RequestCallBack. The
 * chain is shaped by TransformUtils.defaultSchedulers(), then subscribed with an observer that
 * routes each outcome. An emitted entity whose isSuccess is true goes to success(). Otherwise the
 * first server error, with its code, goes to onError, and the localized request_failed string is
 * used when no error entries exist.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AddMultiRemarkInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 批量添加备注接口实现类
 */
public class AddMultiRemarkInteractorImpl implements AddMultiRemarkInteractor<BaseErrorEntity> {

    /**
     * No fields and no dependencies, so Dagger can create it freely and repeated calls never share
     * per-request state.
     */
    @Inject
    public AddMultiRemarkInteractorImpl() {}

    @Override
    public Subscription addMultiRemark(final RequestCallBack<BaseErrorEntity> baseErrorEntityCallBack, RequestBody requestBody) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.ADD_MULTI_REMARK)
                .addMultiRemark(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion needs no action because the result was already delivered in
                    // onNext; a stream that completes without emitting reaches neither callback.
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
                        } else { // 未成功
                            ArrayList<TenantError> addRemarkError = baseErrorEntity.getErrors();
                            // The size check guards get(0); for example, an error list of size 3
                            // reports only index 0, and a list of size 0 takes the generic branch.
                            if (addRemarkError != null && addRemarkError.size() > 0) {
                                baseErrorEntityCallBack.onError(addRemarkError.get(0).getMessage(), addRemarkError.get(0).getCode());
                            } else { // 未知错误
                                baseErrorEntityCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
