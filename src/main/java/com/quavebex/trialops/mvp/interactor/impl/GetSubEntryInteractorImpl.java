/*
 * Fetches sub-entries under a first-level item and reports them through a RequestCallBack.
 * getSubEntry passes firstLevelId, id and isSubEntry, in that order, to getSubEntry on the
 * RetrofitManager for HostType.SUB_ENTRY. It composes the TransformUtils default schedulers and
 * subscribes an Observer. The observer hands a successful SubEntryEntity to callBack.success. A
 * failed body reaches callBack.onError with its first error's message and code, or with the
 * request_failed string when none exist. A thrown error reaches onError as its message. The
 * returned Subscription is the caller's handle to unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.GetSubEntryInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetSubEntryInteractorImpl implements GetSubEntryInteractor<SubEntryEntity> {

    @Inject
    public GetSubEntryInteractorImpl() {
    }

    /**
     * Get sub entry
     *
     * @param callBack callback
     * @param firstLevelId first level id
     * @param id id
     * @param isSubEntry whether secondary entry
     * @return Subscription
     */
    @Override
    public Subscription getSubEntry(final RequestCallBack<SubEntryEntity> callBack,
            String firstLevelId, String id, boolean isSubEntry) {
        // The argument order must match the RetrofitManager method: first-level id, then item id,
        // then the boolean flag.
        return RetrofitManager.getInstance(HostType.SUB_ENTRY)
                .getSubEntry(firstLevelId, id, isSubEntry)
                .compose(TransformUtils.<SubEntryEntity>defaultSchedulers())
                .subscribe(new Observer<SubEntryEntity>() {
                    // Completion needs no handling, because the single reply was handled in
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text is forwarded directly, so a message-less exception
                        // yields null for the caller.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubEntryEntity entity) {
                        // Branches on the body's own success flag, which can be false even after a
                        // completed HTTP exchange.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // Guarding both null and size zero avoids an exception on get(0). Only
                            // the first error is surfaced to the caller.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // With no server-provided error, the generic request_failed text
                                // is sent instead.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
