/*
 * Adds one callback to BaseView that delivers project and site data together in a single
 * FileProjectAndSiteEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FileProjectAndSitePresenterImpl.
 */
public interface FileProjectAndSiteView extends BaseView {

    void getFileProjectAndSiteCompleted(FileProjectAndSiteEntity entity);
}
