/*
 * Adds to BaseView one callback that delivers an AddPdEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddPdPresenterImpl.
 */
public interface AddPdView extends BaseView {

    void addPdCompleted(AddPdEntity entity);
}
