/*
 * Sends a JSON string to one of two save endpoints and reports the outcome through a
 * RequestCallBack. The boolean flag picks both the host and the service call. Both paths then use
 * the same scheduler transformer and the same observer shape. Unlike the other interactors here,
 * each emitted entity goes straight to success without its isSuccess flag being read.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveLocalInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 项目或主题暂存实现类
 */

public class SaveLocalInteractorImpl implements SaveLocalInteractor<BaseErrorEntity> {

    @Inject
    public SaveLocalInteractorImpl() {

    }

    /**
     * Returns the live Subscription so the caller can unsubscribe and stop any later callback; the
     * subscription is already made when this returns.
     */
    @Override
    public Subscription saveLocal(final RequestCallBack<BaseErrorEntity> callback, String json,
                                  boolean subject) {
        // true selects the SAVE_LOCAL_SUBJECT host with saveLocalSubject, and false selects
        // SAVE_LOCAL with saveLocal; json is passed unchanged either way.
        if (subject)
            return RetrofitManager.getInstance(HostType.SAVE_LOCAL_SUBJECT)
                    .saveLocalSubject(json)
                    .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                    .subscribe(new Observer<BaseErrorEntity>() {
                        // Completion does nothing, so the callback hears only about the entity or
                        // the error.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure in the chain reaches the caller as the throwable's
                            // message text only; the exception type is dropped.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity entity) {
                            callback.success(entity);
                        }
                    });
        else return RetrofitManager.getInstance(HostType.SAVE_LOCAL)
                .saveLocal(json)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Mirrors the subject branch's observer, so a change to one branch's handling
                    // must be repeated here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        callback.success(entity);
                    }
                });
    }
}
