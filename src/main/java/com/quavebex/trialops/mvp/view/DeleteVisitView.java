/*
 * Extends BaseView with one callback that carries a BaseErrorEntity as the result of a visit
 * deletion.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of DeleteVisitPresenterImpl.
 */
public interface DeleteVisitView extends BaseView {

    void deleteVisitCompleted(BaseErrorEntity entity);
}
