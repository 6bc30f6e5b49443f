/*
 * Sends an edited remark to the server and reports the outcome to the view. The caller builds the
 * request body, and editRemark passes it unchanged to the interactor, keeping the handle in
 * mSubscription. The result type is BaseErrorEntity, which success passes through the base
 * handling and then to editRemarkCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.EditRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EditRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EditRemarkView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EditRemarkPresenterImpl extends BasePresenterImpl<EditRemarkView, BaseErrorEntity> {

    private EditRemarkInteractor mEditRemarkInteractorImpl;

    @Inject
    public EditRemarkPresenterImpl(EditRemarkInteractorImpl editRemarkInteractorImpl) {

        mEditRemarkInteractorImpl = editRemarkInteractorImpl;
        // Tags this presenter with the EDIT_REMARK request type through the inherited reqType
        // field.
        reqType = HostType.EDIT_REMARK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void editRemark(RequestBody body) {
        // Passes the body on as given. A second call replaces the stored handle of the first.
        mSubscription = mEditRemarkInteractorImpl.editRemark(this, body);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);

        // Runs only after the base success handling has returned.
        mView.editRemarkCompleted(baseErrorEntity);
    }
}
