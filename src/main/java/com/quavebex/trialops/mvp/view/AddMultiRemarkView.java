/*
 * A BaseView with one extra callback, addMultiRemarkCompleted, which receives the outcome as a
 * BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of AddMultiRemarkPresenterImpl.
 */
public interface AddMultiRemarkView extends BaseView {

    void addMultiRemarkCompleted(BaseErrorEntity entity);
}
