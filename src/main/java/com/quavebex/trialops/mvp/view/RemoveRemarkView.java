/*
 * Extends BaseView with one callback that reports a remark removal as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of RemoveRemarkPresenterImpl.
 */
public interface RemoveRemarkView extends BaseView {

    void removeRemarkCompleted(BaseErrorEntity entity);
}
