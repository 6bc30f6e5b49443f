/*
 * Presenter for changing a reply. The capitalised ModifyReply method forwards this presenter and
 * the request body to the interactor's modifyReply and stores the returned subscription. The
 * result comes back to success as a BaseErrorEntity and goes to the view after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ModifyReplyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ModifyReplyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ModifyReplyView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ModifyReplyPresenterImpl extends BasePresenterImpl<ModifyReplyView, BaseErrorEntity> {

    private ModifyReplyInteractor mModifyReplyInteractorImpl;

    @Inject
    public ModifyReplyPresenterImpl(ModifyReplyInteractorImpl modifyReplyInteractor) {
        this.mModifyReplyInteractorImpl = modifyReplyInteractor;
        // Fixed here so every request from this presenter is tagged HostType.MODIFY_REPLY.
        reqType = HostType.MODIFY_REPLY;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void ModifyReply(RequestBody body) {
        // Callers must use the capitalised method name. A repeated call overwrites the stored
        // subscription.
        mSubscription = mModifyReplyInteractorImpl.modifyReply(this, body);
    }


    @Override
    public void success(BaseErrorEntity modifyReplyEntity) {
        super.success(modifyReplyEntity);
        // The base success handling runs on the entity before the view is told.
        mView.modifyReplyCompleted(modifyReplyEntity);
    }

}
