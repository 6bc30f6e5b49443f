/*
 * Sends a local-save request for one study and passes the reply on to the view. Dagger supplies
 * the concrete interactor. saveLocal forwards the study id and the boolean flag along with the
 * presenter itself. success runs the base handling first, and then calls saveLocalCompleted on the
 * view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveLocalInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveLocalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveLocalView;

import javax.inject.Inject;

public class SaveLocalPresenterImpl extends BasePresenterImpl<SaveLocalView,BaseErrorEntity> {

    /**
     * Held through the interface type, although injection passes the concrete implementation.
     */
    private SaveLocalInteractor mSaveLocalInteractorImpl;

    @Inject
    public SaveLocalPresenterImpl(SaveLocalInteractorImpl saveLocalInteractor) {
        mSaveLocalInteractorImpl = saveLocalInteractor;
        // Records SAVE_LOCAL as this presenter's request kind in the inherited reqType field.
        this.reqType = HostType.SAVE_LOCAL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveLocal(String studyId,boolean isOk){
        // No request body is involved here; both arguments go to the interactor unchanged. The new
        // subscription replaces whatever mSubscription held before.
        mSubscription = mSaveLocalInteractorImpl.saveLocal(this,studyId,isOk);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveLocalCompleted(entity);
    }
}
