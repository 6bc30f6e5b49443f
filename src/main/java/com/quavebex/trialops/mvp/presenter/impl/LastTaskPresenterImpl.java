/*
 * Presenter that requests the last task for a task id and passes the LastTaskEntity result to its
 * LastTaskView. The constructor parameter shares the field's name, so the this prefix is what
 * makes the assignment reach the field rather than the parameter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.mvp.interactor.LastTaskInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LastTaskInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LastTaskView;

import javax.inject.Inject;

public class LastTaskPresenterImpl extends BasePresenterImpl<LastTaskView, LastTaskEntity> {
    private LastTaskInteractor mLastTaskInteractorImpl;

    @Inject
    public LastTaskPresenterImpl(LastTaskInteractorImpl mLastTaskInteractorImpl) {
        this.mLastTaskInteractorImpl = mLastTaskInteractorImpl;
        // Marks every request from this presenter with the LAST_TASK host type.
        reqType = HostType.LAST_TASK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLastTask(String taskid) {
        // The task id follows the presenter in the interactor call; the returned handle replaces
        // the earlier mSubscription.
        mSubscription = mLastTaskInteractorImpl.getLastTask(this, taskid);
    }

    @Override
    public void success(LastTaskEntity lastTaskEntity) {
        // Base success handling precedes getLastTaskCompleted on the view.
        super.success(lastTaskEntity);
        mView.getLastTaskCompleted(lastTaskEntity);
    }
}
