/*
 * Fetches PD detail data for the remark view and reports it to a RequestCallBack. getPdRemark
 * calls getPdDetail on the service for HostType.PD_REMARK from RetrofitManager, passing an id and
 * an isVersion flag. It applies the shared TransformUtils transformer and subscribes an observer
 * that forwards the result or the error.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.interactor.PdRemarkInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PdRemarkInteractorImpl implements PdRemarkInteractor<PdDetailEntity> {

    @Inject
    public PdRemarkInteractorImpl() {
    }

    @Override
    public Subscription getPdRemark(final RequestCallBack<PdDetailEntity> callBack, String id, boolean isVersion) {
        // id and isVersion go to getPdDetail unchanged. The returned Subscription lets the caller
        // stop delivery.
        return RetrofitManager.getInstance(HostType.PD_REMARK).getPdDetail(id, isVersion)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<PdDetailEntity>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing here
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(PdDetailEntity pdDetailEntity) {
                        // Unlike the other interactors, isSuccess is not checked here. Every
                        // emitted entity goes to success, including one that reports failure, so
                        // the receiver has to inspect it.
                        callBack.success(pdDetailEntity);
                    }
                });
    }
}
