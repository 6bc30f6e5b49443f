/*
 * Sends a habit-save request through an injected interactor and passes the reply on to the view.
 * Dagger builds the presenter with the concrete interactor. saveHabit hands the request body and
 * the presenter itself to that interactor. On success the base handling runs first, and then the
 * view's saveHabitCompleted receives the entity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveHabitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveHabitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveHabitView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveHabitPresenterImpl extends BasePresenterImpl<SaveHabitView,BaseErrorEntity> {

    /**
     * Declared as the interactor interface, although the constructor is given the concrete class.
     */
    private SaveHabitInteractor mSaveHabitInteractorImpl;

    @Inject
    public SaveHabitPresenterImpl(SaveHabitInteractorImpl saveHabitInteractor) {
        mSaveHabitInteractorImpl = saveHabitInteractor;
        // Stores SAVE_HABIT in the inherited reqType field as this presenter's request kind.
        this.reqType = HostType.SAVE_HABIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveHabit(RequestBody body){
        // The returned subscription replaces any earlier one held in mSubscription, so that field
        // only tracks the latest request.
        mSubscription = mSaveHabitInteractorImpl.saveHabit(this,body);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveHabitCompleted(entity);
    }
}
