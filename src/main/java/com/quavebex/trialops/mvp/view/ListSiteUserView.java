/*
 * Extends BaseView with one callback that delivers site users as the same InspectUserEntity type.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of ListSiteUserPresenterImpl.
 */
public interface ListSiteUserView extends BaseView {

    void onGetSiteUserComplete(InspectUserEntity entity);
}
