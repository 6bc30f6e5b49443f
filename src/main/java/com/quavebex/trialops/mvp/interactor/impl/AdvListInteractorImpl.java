/*
 * Requests a list by posting the given body through the getAdvList call of the client for
 * HostType.ADV_LIST, then hands the AdvListEntity reply to a RequestCallBack. The observable is
 * composed with the shared TransformUtils transformer and subscribed right away. The resulting
 * Subscription is returned for cancellation. An entity with isSuccess true goes to success().
 * Otherwise the caller gets the first server error with its code, or the generic request_failed
 * text.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.AdvListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 获取 Adv 列表接口实现类
 */
public class AdvListInteractorImpl implements AdvListInteractor<AdvListEntity> {

    /**
     * Carries no state, so Dagger can create it on demand and reuse does not mix requests.
     */
    @Inject
    public AdvListInteractorImpl() {}

    @Override
    public Subscription getAdvList(final RequestCallBack<AdvListEntity> advListCallBack, RequestBody requestBody) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.ADV_LIST)
                .getAdvList(requestBody)
                .compose(TransformUtils.<AdvListEntity>defaultSchedulers())
                .subscribe(new Observer<AdvListEntity>() {
                    // Left empty: delivery happens in onNext or onError, so completion adds
                    // nothing the caller needs.
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        advListCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(AdvListEntity advListEntity) {
                        if (advListEntity.isSuccess()) { // 成功获取列表
                            advListCallBack.success(advListEntity);
                        } else { // 未获取成功
                            ArrayList<TenantError> advListError = advListEntity.getErrors();
                            // Only element 0 is used; a list such as [E1, E2] reports E1's message
                            // and code, and an empty list takes the generic branch.
                            if (advListError != null && advListError.size() > 0) {
                                advListCallBack.onError(advListError.get(0).getMessage(), advListError.get(0).getCode());
                            } else { // 未知错误
                                advListCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }
}
