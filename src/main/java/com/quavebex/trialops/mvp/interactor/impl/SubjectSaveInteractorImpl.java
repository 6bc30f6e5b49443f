/*
 * Saves subject data through one of two endpoints chosen by a flag, and reports an AddPdEntity
 * reply to a callback. When isAdd is true, the RequestBody goes to createSubject on the client
 * chosen by HostType.SUBJECT_CREATE. When isAdd is false, it goes to saveSubjectValue on the
 * client chosen by HostType.SUBJECT_SAVE. Both branches apply TransformUtils.defaultSchedulers and
 * subscribe an Observer with the same success and error mapping, so the callback cannot tell which
 * endpoint answered. The class is stateless, and the returned Subscription comes from whichever
 * branch ran.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SubjectSaveInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 保存受试者接口实现
 */

public class SubjectSaveInteractorImpl implements SubjectSaveInteractor<AddPdEntity> {

    /**
     * Empty constructor for Dagger injection; the interactor holds no state.
     */
    @Inject
    public SubjectSaveInteractorImpl() {

    }

    /**
     * 保存受试者，isAdd为true时新建受试者，否则保存受试者字段值
     *
     * @param callback
     * @param body
     * @param isAdd
     * @return
     */
    @Override
    public Subscription saveSubject(final RequestCallBack<AddPdEntity> callback,
                                    RequestBody body, boolean isAdd) {
        // isAdd is the only switch between the two endpoints; the body is sent unchanged on either
        // path, so it must suit the chosen endpoint.
        if (isAdd) {
            // Create branch: for example, calling with isAdd true sends the body to createSubject
            // on the SUBJECT_CREATE client.
            return RetrofitManager.getInstance(HostType.SUBJECT_CREATE).createSubject(body)
                    .compose(TransformUtils.<AddPdEntity>defaultSchedulers())
                    .subscribe(new Observer<AddPdEntity>() {

                        // Completion is not reported; the callback hears only from onNext or
                        // onError in this branch.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or parsing failures forward the exception message, which
                            // may be null.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(AddPdEntity entity) {
                            if (entity.isSuccess()) {
                                callback.success(entity);
                            } else {
                                // A failed create reply reports only its first listed error; for
                                // two errors, the first error's message and code are sent.
                                ArrayList<TenantError> list = entity.getErrors();
                                if (list != null && list.size() > 0) {
                                    callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                                } else {
                                    // With a null or empty error list, the generic request_failed
                                    // string is sent, without a code.
                                    callback.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        } else {
            // Save branch: calling with isAdd false sends the same kind of body to
            // saveSubjectValue on the SUBJECT_SAVE client, and the reply is still read as an
            // AddPdEntity.
            return RetrofitManager.getInstance(HostType.SUBJECT_SAVE).saveSubjectValue(body)
                    .compose(TransformUtils.<AddPdEntity>defaultSchedulers())
                    .subscribe(new Observer<AddPdEntity>() {

                        // As in the create branch, completion triggers no callback.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same failure path as the create branch: the possibly null exception
                            // message goes to the callback.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(AddPdEntity entity) {
                            if (entity.isSuccess()) {
                                callback.success(entity);
                            } else {
                                // Only index 0 of the error list is used, matching the create
                                // branch so callers handle both paths alike.
                                ArrayList<TenantError> list = entity.getErrors();
                                if (list != null && list.size() > 0) {
                                    callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                                } else {
                                    // The fallback for a missing or empty error list is the same
                                    // generic request_failed resource text.
                                    callback.onError(Application.getInstances().getString(R.string.request_failed));
                                }
                            }
                        }
                    });
        }
    }
}
