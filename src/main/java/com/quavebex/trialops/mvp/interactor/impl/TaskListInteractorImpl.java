/*
 * Fetches the task list for the given request body and reports the reply through the callback.
 * Replies marked successful go to success. Failed ones go to onError, using the first listed
 * error's message and code, or the request_failed string when no errors come back. A thrown error
 * from the stream is reduced to its message before reaching onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.TaskListInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class TaskListInteractorImpl implements TaskListInteractor<TaskListEntity> {
    /**
     * Empty because the class holds no state of its own.
     */
    @Inject
    public TaskListInteractorImpl() {
    }

    @Override
    public Subscription getTaskList(final RequestCallBack<TaskListEntity> callBack, RequestBody requestBody) {
        // The TASK_LIST host type selects the service instance; the scheduler transform is applied
        // before subscribing.
        Subscription subscription = RetrofitManager.getInstance(HostType.TASK_LIST)
                .getTaskList(requestBody)
                .compose(TransformUtils.<TaskListEntity>defaultSchedulers())
                .subscribe(new Observer<TaskListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the message text survives; the exception type and stack are not
                        // passed to the callback.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TaskListEntity taskListEntity) {
                        // The success flag comes from the reply body itself, so a delivered reply
                        // can still be a failure.
                        if (taskListEntity.isSuccess()) {
                            callBack.success(taskListEntity);
                        } else {
                            ArrayList<TenantError> error = taskListEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // The two-argument onError carries the error code as well, letting
                                // callers react to specific codes.
                                callBack.onError(taskListEntity.getErrors().get(0).getMessage(), taskListEntity.getErrors().get(0).getCode());
                            } else {
                                // Fallback when the server flags failure but sends a null or empty
                                // error list.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // The caller owns this subscription and should unsubscribe it when results are no longer
        // wanted.
        return subscription;
    }
}
