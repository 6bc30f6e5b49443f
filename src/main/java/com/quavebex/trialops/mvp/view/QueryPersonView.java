/*
 * Extends BaseView with one callback that delivers person lookup results as a PersonEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PersonEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QueryPersonPresenterImpl.
 */
public interface QueryPersonView extends BaseView {

    void queryPersonCompleted(PersonEntity entity);
}
