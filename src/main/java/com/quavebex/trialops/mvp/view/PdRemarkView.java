/*
 * Extends BaseView with one callback that delivers remark data typed as the shared PdDetailEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdRemarkPresenterImpl.
 */
public interface PdRemarkView extends BaseView {

    void getPdRemarkCompleted(PdDetailEntity entity);
}
