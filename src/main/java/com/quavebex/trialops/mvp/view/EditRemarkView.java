/*
 * Extends BaseView with one callback that reports a remark edit as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EditRemarkPresenterImpl.
 */
public interface EditRemarkView extends BaseView {

    void editRemarkCompleted(BaseErrorEntity entity);
}
