/*
 * Posts a body that marks or changes a reply status and reports the outcome to a RequestCallBack.
 * The observable comes from RetrofitManager for HostType.MODIFY_REPLY and passes through the
 * TransformUtils transformer. An anonymous Observer then maps each BaseErrorEntity to success or
 * an error.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ModifyReplyInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 项目：TrialOps
 * 类名：ModifyReplyInteractorImpl
 * 功能：标记或修改回复状态逻辑实现
 */
public class ModifyReplyInteractorImpl implements ModifyReplyInteractor<BaseErrorEntity> {
    @Inject
    public ModifyReplyInteractorImpl() {

    }

    /**
     * Each call issues its own update and returns a Subscription the caller can unsubscribe to
     * stop callbacks.
     */
    @Override
    public Subscription modifyReply(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.MODIFY_REPLY)
                .modifyReply(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion reports nothing; a stream ending without an item leaves the
                    // caller uninformed.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is forwarded, possibly null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // Failed updates arrive as ordinary items, so this flag, not the stream,
                        // marks success.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Reports the first error's message and code; with two errors, the
                                // second is not seen by the caller.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Falls back to the localized request_failed text when the error
                                // list is null or empty.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
