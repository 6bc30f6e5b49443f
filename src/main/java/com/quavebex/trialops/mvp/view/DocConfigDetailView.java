/*
 * Adds one callback to BaseView that delivers the loaded DocConfigDetailEntity to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DocConfigDetailPresenterImpl.
 */
public interface DocConfigDetailView extends BaseView {

    void getDocConfigDetailCompleted(DocConfigDetailEntity entity);
}
