/*
 * Adds one callback to BaseView that delivers the list result typed as ETimeDepartmentListEntity,
 * despite the Apartment name.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ETimeApartmentListPresenterImpl.
 */
public interface ETimeApartmentListView extends BaseView {

    void getETimeApartmentListCompleted(ETimeDepartmentListEntity entity);
}
