/*
 * Loads detail for one pdId, with isAsc passed through to the request, and delivers it through a
 * RequestCallBack. getPdDetail calls RetrofitManager's PD_DETAIL client, applies
 * TransformUtils.defaultSchedulers(), and returns the Subscription for cancelling. Unlike the
 * other interactors, it never checks a success flag in the reply.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.interactor.PdDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * PdDetail 模型层(Interactor接口的实现)
 */
public class PdDetailInteractorImpl implements PdDetailInteractor<PdDetailEntity> {

    /**
     * Stateless, so Dagger injects it through this constructor.
     */
    @Inject
    public PdDetailInteractorImpl() {
    }

    @Override
    public Subscription getPdDetail(final RequestCallBack<PdDetailEntity> callBack, String pdId, boolean isAsc) {
        return RetrofitManager.getInstance(HostType.PD_DETAIL)
                .getPdDetail(pdId, isAsc)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdDetailEntity>() {
                    // Completion needs no handling, because each emitted reply is already
                    // delivered from onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only stream failures reach the error callback, as their message, which
                        // may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdDetailEntity entity) {
                        // Every emitted entity goes to success as is, so failures reported inside
                        // the reply must be checked by the caller.
                        callBack.success(entity);
                    }
                });
    }
}
