/*
 * Removes a remark described by a parameter map through the injected interactor and passes the
 * response, typed as BaseErrorEntity, to RemoveRemarkView. reqType is fixed to
 * HostType.REMOVE_REMARK, removeRemark starts the call with this presenter as the callback, and
 * success runs the base handling before the view callback.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.RemoveRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.RemoveRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.RemoveRemarkView;

import java.util.HashMap;

import javax.inject.Inject;

public class RemoveRemarkPresenterImpl extends BasePresenterImpl<RemoveRemarkView,
        BaseErrorEntity> {
    private RemoveRemarkInteractor mRemoveRemarkInteractorImpl;

    @Inject
    public RemoveRemarkPresenterImpl(RemoveRemarkInteractorImpl removeRemarkInteractorImpl) {
        this.mRemoveRemarkInteractorImpl = removeRemarkInteractorImpl;
        reqType = HostType.REMOVE_REMARK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void removeRemark(HashMap<String,Object> map) {
        // The returned handle overwrites mSubscription, so only the newest removal request is
        // referenced.
        mSubscription = mRemoveRemarkInteractorImpl.removeRemark(this, map);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        this.mView.removeRemarkCompleted(entity);
    }

}
