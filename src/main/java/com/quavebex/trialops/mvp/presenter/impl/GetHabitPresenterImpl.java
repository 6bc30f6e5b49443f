/*
 * Presenter that sends a RequestBody to its interactor to fetch a HabitEntity and forwards that
 * entity to the view. The handle of the pending request lives in the inherited mSubscription
 * field. The result arrives through the success override.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.HabitEntity;
import com.quavebex.trialops.mvp.interactor.GetHabitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.GetHabitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetHabitView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class GetHabitPresenterImpl extends
        BasePresenterImpl<GetHabitView, HabitEntity> {

    private GetHabitInteractor mGetHabitInteractorImpl;

    @Inject
    public GetHabitPresenterImpl(GetHabitInteractorImpl interactor) {
        mGetHabitInteractorImpl = interactor;
        // Tags this presenter's requests with the GET_HABIT request type, set once.
        reqType = HostType.GET_HABIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getHabit(RequestBody params) {
        // The body is passed through unchanged. Calling again replaces the stored handle with the
        // newer request's.
        mSubscription = mGetHabitInteractorImpl.getHabit(this, params);
    }

    @Override
    public void success(HabitEntity entity) {
        // Base handling runs before getHabitCompleted is called on the view.
        super.success(entity);
        mView.getHabitCompleted(entity);
    }

}
