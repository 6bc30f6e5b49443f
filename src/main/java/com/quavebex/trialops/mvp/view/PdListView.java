/*
 * Extends BaseView with one callback that delivers the PdListEntity result to the implementing
 * screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdListPresenterImpl.
 */
public interface PdListView extends BaseView {

    void getPdListCompleted(PdListEntity entity);
}
