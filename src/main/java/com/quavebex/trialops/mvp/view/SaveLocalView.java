/*
 * Adds one callback to BaseView that reports a local save as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SaveLocalPresenterImpl.
 */
public interface SaveLocalView extends BaseView {

    void saveLocalCompleted(BaseErrorEntity entity);
}
