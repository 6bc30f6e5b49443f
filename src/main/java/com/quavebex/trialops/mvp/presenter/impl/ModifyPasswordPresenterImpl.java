/*
 * Presenter for the change-password request. modifyPassword passes this presenter, the
 * authorization string and the request body to the injected interactor and keeps the returned
 * subscription in mSubscription. When a ModifyPasswordEntity comes back to success, the base
 * handling runs first and the entity then goes to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.interactor.ModifyPasswordInteractor;
import com.quavebex.trialops.mvp.interactor.impl.MofifyPasswordInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ModifyPasswordView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ModifyPasswordPresenterImpl extends BasePresenterImpl<ModifyPasswordView, ModifyPasswordEntity> {

    private ModifyPasswordInteractor mModifyPasswordInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public ModifyPasswordPresenterImpl(MofifyPasswordInteractorImpl modifyPasswordInteractor) {
        this.mModifyPasswordInteractorImpl = modifyPasswordInteractor;
        // Every request from this presenter carries HostType.MODIFY_PASSWORD, because it is set
        // once here and never changed.
        reqType = HostType.MODIFY_PASSWORD;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void modifyPassword(String authorization, RequestBody body) {
        // The authorization value and the body are passed along unchanged, so any header
        // formatting belongs to the caller or the interactor. A new call replaces the stored
        // subscription.
        mSubscription = mModifyPasswordInteractorImpl.modifyPassword(this, authorization, body);
    }


    @Override
    public void success(ModifyPasswordEntity modifyPasswordEntity) {
        super.success(modifyPasswordEntity);
        // The view is told only after the base success handling has run on the same entity.
        mView.modifyPasswordCompleted(modifyPasswordEntity);
    }

}
