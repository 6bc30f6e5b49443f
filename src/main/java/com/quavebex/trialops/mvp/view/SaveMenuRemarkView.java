/*
 * Extends BaseView with one callback that reports saving a menu remark as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveMenuRemarkPresenterImpl.
 */
public interface SaveMenuRemarkView extends BaseView {

    void saveMenuRemarkCompleted(BaseErrorEntity entity);
}
