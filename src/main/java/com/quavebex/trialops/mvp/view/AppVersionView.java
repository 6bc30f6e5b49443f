/*
 * Adds getAppVersion to BaseView; despite its getter-like name it is a void callback receiving a
 * VersionEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AppVersionPresenterImpl.
 */
public interface AppVersionView extends BaseView {

    void getAppVersion(VersionEntity entity);
}
