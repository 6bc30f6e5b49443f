/*
 * Presenter that loads one contact user by id for a ContactUserView. getContactUser passes the id
 * to the injected interactor, with this presenter as the callback, and stores the returned
 * subscription. On success the entity goes through the base handling first and then to
 * getContactUserCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.interactor.ContactUserInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ContactUserInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ContactUserView;

import javax.inject.Inject;

/**
 * 获取联系人用户组件
 */
public class ContactUserPresenterImpl extends BasePresenterImpl<ContactUserView, ContactEntity> {

    private ContactUserInteractor mContactUserInteractorImpl;

    @Inject
    public ContactUserPresenterImpl(ContactUserInteractorImpl mContactUserInteractorImpl) {
        this.mContactUserInteractorImpl = mContactUserInteractorImpl;
        // The inherited reqType is fixed to HostType.CONTACT_USER here and is not reassigned
        // anywhere in this class.
        reqType = HostType.CONTACT_USER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getContactUser(String contactUserId) {
        // The id is forwarded unchanged, and any earlier subscription reference is replaced.
        mSubscription = mContactUserInteractorImpl.getContactUser(this, contactUserId);
    }

    @Override
    public void success(ContactEntity entity) {
        super.success(entity);
        mView.getContactUserCompleted(entity);
    }
}
