/*
 * Adds one callback to BaseView that delivers project users as an InspectUserEntity, shared with
 * ListSiteUserView.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ListProjectUserPresenterImpl.
 */
public interface ListProjectUserView extends BaseView {

    void onGetProjectUserComplete(InspectUserEntity entity);
}
