/*
 * Extends BaseView with one callback that delivers the SAE list wrapped in a SaeListEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaeListPresenterImpl.
 */
public interface SaeListView extends BaseView {

    void getSaeListCompleted(SaeListEntity entity);
}
