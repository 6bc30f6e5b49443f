/*
 * Sends visit requests through an injected interactor and reports each reply to the view. Both
 * saveVisit and updateVisit hand a body and the presenter itself to the interactor. Because one
 * success override serves both, the view's saveVisitCompleted is called for either kind of
 * request, and it cannot tell from this call which one finished.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveVisitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveVisitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveVisitView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveVisitPresenterImpl extends BasePresenterImpl<SaveVisitView,BaseErrorEntity> {

    /**
     * Declared as the interface, though injection passes the concrete implementation class.
     */
    private SaveVisitInteractor mSaveVisitInteractorImpl;

    @Inject
    public SaveVisitPresenterImpl(SaveVisitInteractorImpl saveVisitInteractor) {
        mSaveVisitInteractorImpl = saveVisitInteractor;
        // reqType stays SAVE_VISIT even when updateVisit is used, since nothing here changes it.
        this.reqType = HostType.SAVE_VISIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveVisit(RequestBody body){
        mSubscription = mSaveVisitInteractorImpl.saveVisit(this,body);
    }

    public void updateVisit(RequestBody body) {
        // Shares mSubscription with saveVisit, so starting either request replaces the reference
        // held for the other.
        mSubscription = mSaveVisitInteractorImpl.updateVisit(this, body);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveVisitCompleted(entity);
    }
}
