/*
 * Extends BaseView with one callback that reports the padding request outcome as a
 * BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PaddingPresenterImpl.
 */
public interface PaddingView extends BaseView {

    void paddingCompleted(BaseErrorEntity entity);
}
