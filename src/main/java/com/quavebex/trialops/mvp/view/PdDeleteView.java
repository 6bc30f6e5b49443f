/*
 * Extends BaseView with one callback that reports a Pd deletion as a bare BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of PdDeletePresenterImpl.
 */
public interface PdDeleteView extends BaseView {

    void pdDeleteCompleted(BaseErrorEntity entity);
}
