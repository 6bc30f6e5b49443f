/*
 * Loads the contents of one folder by id and maps the reply onto a RequestCallBack. getFolderList
 * sends the id to getFolderList on the RetrofitManager for HostType.FOLDER_LIST. It applies the
 * TransformUtils default schedulers and subscribes an Observer. The observer forwards a successful
 * entity to success(). It reports a failed body through onError with its first error, or with the
 * request_failed string when the body lists none. A thrown error is reported through onError with
 * its message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FolderListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FolderListInteractorImpl implements FolderListInteractor<FolderListEntity> {

    @Inject
    public FolderListInteractorImpl() {
    }

    /**
     * Get folder list
     *
     * @param callBack callback
     * @param id folder id
     * @return Subscription
     */
    @Override
    public Subscription getFolderList(final RequestCallBack<FolderListEntity> callBack, String id) {
        return RetrofitManager.getInstance(HostType.FOLDER_LIST)
                .getFolderList(id)
                .compose(TransformUtils.<FolderListEntity>defaultSchedulers())
                .subscribe(new Observer<FolderListEntity>() {
                    // Nothing happens on completion; the outcome is always reported earlier, from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion exceptions land here, and the text forwarded can
                        // be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FolderListEntity entity) {
                        // Success is judged from the entity's flag, not the HTTP status alone.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // Both the null check and the size check matter, because get(0) on an
                            // empty list would throw. Only the first error is reported.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // The generic request_failed text covers a failed body that
                                // carries no error entries.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
