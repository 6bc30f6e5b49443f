/*
 * Adds one callback to BaseView that passes the QueryAdvEntity result to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of QueryAdvPresenterImpl.
 */
public interface QueryAdvView extends BaseView {

    void queryAdvCompleted(QueryAdvEntity entity);
}
