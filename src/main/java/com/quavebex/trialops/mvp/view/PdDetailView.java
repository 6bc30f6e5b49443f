/*
 * Adds one callback to BaseView that delivers a PdDetailEntity, a type PdRemarkView and
 * PdTableView also use.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdDetailPresenterImpl.
 */
public interface PdDetailView extends BaseView {

    void getPdDetailCompleted(PdDetailEntity entity);
}
