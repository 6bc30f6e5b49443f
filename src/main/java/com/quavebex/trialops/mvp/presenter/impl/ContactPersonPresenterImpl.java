/*
 * Presenter that fetches contact-person data for a ContactPersonView. getContactPerson hands a
 * filter body to the injected interactor, passing this presenter as the callback, and keeps the
 * returned subscription in the inherited mSubscription. When the interactor reports success, the
 * entity reaches the view through getContactPersonCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.interactor.ContactPersonInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ContactPersonInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ContactPersonView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ContactPersonPresenterImpl extends BasePresenterImpl<ContactPersonView, ContactPersonEntity> {

    private ContactPersonInteractor mContactPersonInteractorImpl;

    @Inject
    public ContactPersonPresenterImpl(ContactPersonInteractorImpl mContactPersonInteractorImpl) {
        this.mContactPersonInteractorImpl = mContactPersonInteractorImpl;
        // The inherited reqType is set to HostType.CONTACT_PERSON once, at construction, and this
        // class never changes it.
        reqType = HostType.CONTACT_PERSON;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getContactPerson(RequestBody filter) {
        // Each call overwrites mSubscription, so only the most recent request's subscription is
        // held.
        mSubscription = mContactPersonInteractorImpl.getContactPerson(this, filter);
    }

    @Override
    public void success(ContactPersonEntity entity) {
        // The base success handling runs on the entity before the view is told.
        super.success(entity);
        mView.getContactPersonCompleted(entity);
    }
}
