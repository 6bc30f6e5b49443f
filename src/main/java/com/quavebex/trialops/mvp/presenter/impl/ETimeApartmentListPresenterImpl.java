/*
 * Loads an ETime department list for one menu id and passes it to the view. getETimeApartmentList
 * starts the request through the interactor and stores the returned handle in the inherited
 * mSubscription. When the entity arrives, success runs the base handling first and then calls
 * getETimeApartmentListCompleted on the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.interactor.ETimeApartmentListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ETimeApartmentListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ETimeApartmentListView;

import javax.inject.Inject;

public class ETimeApartmentListPresenterImpl extends
        BasePresenterImpl<ETimeApartmentListView, ETimeDepartmentListEntity> {

    /**
     * Typed by the interactor interface although the constructor takes the concrete class, so only
     * interface methods are used here.
     */
    private ETimeApartmentListInteractor mETimeApartmentListInteractorImpl;

    @Inject
    public ETimeApartmentListPresenterImpl(
            ETimeApartmentListInteractorImpl eTimeApartmentListInteractor) {

        mETimeApartmentListInteractorImpl = eTimeApartmentListInteractor;
        // Assigned in the constructor, so the inherited reqType is set before any request can
        // start.
        reqType = HostType.ETIME_APARTMENT_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getETimeApartmentList(String menuId) {
        // This presenter is passed in as the receiver of the result. Each call overwrites
        // mSubscription, so only the latest request's handle is kept.
        mSubscription = mETimeApartmentListInteractorImpl.getETimeApartmentList(this, menuId);
    }

    @Override
    public void success(ETimeDepartmentListEntity eTimeDepartmentListEntity) {
        // The base handling runs before the view is notified, so it has finished by the time the
        // view sees the entity.
        super.success(eTimeDepartmentListEntity);

        mView.getETimeApartmentListCompleted(eTimeDepartmentListEntity);
    }
}
