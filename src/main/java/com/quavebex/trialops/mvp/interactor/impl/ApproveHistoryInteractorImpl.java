/*
 * Loads an approval history for an apply id through one of two calls on the client for
 * HostType.APPROVE_HISTORY, and delivers the ApproveHistoryEntity reply to a RequestCallBack.
 * getInspectApproveHistory and getApproveHistory are independent: neither keeps state, neither
 * depends on the other having run, and each returns its own Subscription. Both compose the request
 * with the shared TransformUtils transformer and decide the outcome the same way. A successful
 * entity is forwarded whole. A failed one reports the first server error with its code, or the
 * generic request_failed text when no errors are listed.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ApproveHistoryInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 审批历史接口实现类
 */
public class ApproveHistoryInteractorImpl implements ApproveHistoryInteractor<ApproveHistoryEntity> {

    /**
     * No fields are held, so both history methods can run at the same time on one instance without
     * sharing per-request data.
     */
    @Inject
    public ApproveHistoryInteractorImpl() {}

    /**
     * Inspect-approval history: same getInstance(HostType.APPROVE_HISTORY) client and same
     * response mapping as getApproveHistory, only the endpoint differs.
     */
    @Override
    public Subscription getInspectApproveHistory(final RequestCallBack<ApproveHistoryEntity> requestCallBack, String applyId) {
        // The apply id is passed through as given; the client call decides how it appears in the
        // request.
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.APPROVE_HISTORY)
                .getInspectApproveHistory(applyId)
                .compose(TransformUtils.<ApproveHistoryEntity>defaultSchedulers())
                .subscribe(new Observer<ApproveHistoryEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // An error raised in the stream loses any code and reaches the caller only
                        // as a message string.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ApproveHistoryEntity approveHistoryEntity) {
                        if (approveHistoryEntity.isSuccess()) { // 查看成功
                            requestCallBack.success(approveHistoryEntity);
                        } else { // 查看失败
                            ArrayList<TenantError> approveError = approveHistoryEntity.getErrors();
                            // For a list of two errors, only the first message and code reach the
                            // callback; a null or empty list falls through to the generic text.
                            if (approveError != null && approveError.size() > 0) {
                                requestCallBack.onError(approveError.get(0).getMessage(), approveError.get(0).getCode());
                            } else { // 未知错误
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        return subscription;
    }

    /**
     * Keep the mapping below in step with getInspectApproveHistory; both share the
     * getInstance(HostType.APPROVE_HISTORY) client.
     */
    @Override
    public Subscription getApproveHistory(final RequestCallBack<ApproveHistoryEntity> requestCallBack, String applyId) {
        // Issues the plain history request for the apply id, on the same client kind as the
        // inspect variant.
        @SuppressWarnings("UnnecessaryLocalVariable")
        Subscription subscription = RetrofitManager.getInstance(HostType.APPROVE_HISTORY)
                .getApproveHistory(applyId)
                .compose(TransformUtils.<ApproveHistoryEntity>defaultSchedulers())
                .subscribe(new Observer<ApproveHistoryEntity>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Mirrors the inspect variant: the exception message alone is forwarded,
                        // which may be null.
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ApproveHistoryEntity approveHistoryEntity) {
                        if (approveHistoryEntity.isSuccess()) { // 成功获取 Approve History
                            requestCallBack.success(approveHistoryEntity);
                        } else { // 失败
                            ArrayList<TenantError> approveHistoryError = approveHistoryEntity.getErrors();
                            // The null check must come first, because size() on a missing list
                            // would throw inside onNext.
                            if (approveHistoryError != null && approveHistoryError.size() > 0) {
                                requestCallBack.onError(approveHistoryError.get(0).getMessage(), approveHistoryError.get(0).getCode());
                            } else { // 未知错误
                                // Used when the reply is unsuccessful but lists no errors; the
                                // text is read from app resources at that moment.
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Returned so the caller can unsubscribe, for example when the screen goes away, and stop
        // the callback from firing.
        return subscription;
    }
}
