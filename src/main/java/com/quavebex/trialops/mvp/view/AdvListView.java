/*
 * Extends BaseView with getAdvListCompleted, which delivers an AdvListEntity to whatever screen
 * implements it.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AdvListPresenterImpl.
 */
public interface AdvListView extends BaseView {

    void getAdvListCompleted(AdvListEntity entity);
}
