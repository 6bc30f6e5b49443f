/*
 * Adds one callback to BaseView that delivers table data typed as the shared PdDetailEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdTablePresenterImpl.
 */
public interface PdTableView extends BaseView {

    void getPdTableCompleted(PdDetailEntity entity);
}
