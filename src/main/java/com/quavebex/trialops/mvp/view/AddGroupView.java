/*
 * Extends BaseView with a single callback that hands the resulting MultiGroupEntity to the
 * implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddGroupPresenterImpl.
 */
public interface AddGroupView extends BaseView {

    void addGroupCompleted(MultiGroupEntity entity);
}
