/*
 * Sends a menu-remark save request and reports the reply to the view. The injected interactor
 * receives the request body together with the presenter. Once a reply arrives, success lets the
 * base class handle the entity before calling saveMenuRemarkCompleted, so the view is told only
 * after the base handling has run.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SaveMenuRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaveMenuRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaveMenuRemarkView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveMenuRemarkPresenterImpl extends BasePresenterImpl<SaveMenuRemarkView,BaseErrorEntity> {

    /**
     * Typed as the interface, while the constructor is given the concrete implementation class.
     */
    private SaveMenuRemarkInteractor mSaveMenuRemarkInteractorImpl;

    @Inject
    public SaveMenuRemarkPresenterImpl(SaveMenuRemarkInteractorImpl saveMenuRemarkInteractor) {
        mSaveMenuRemarkInteractorImpl = saveMenuRemarkInteractor;
        // Stores the SAVE_MENU_MARK constant in the inherited reqType field; note that the
        // constant's name differs from this class's name.
        this.reqType = HostType.SAVE_MENU_MARK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void saveMenuRemark(RequestBody body){
        // The returned subscription overwrites mSubscription, so only the most recent remark
        // request is referenced there.
        mSubscription = mSaveMenuRemarkInteractorImpl.saveMenuRemark(this,body);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.saveMenuRemarkCompleted(entity);
    }
}
