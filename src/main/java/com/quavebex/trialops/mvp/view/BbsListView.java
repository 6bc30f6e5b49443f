/*
 * Extends BaseView with getBbsListCompleted, which receives a BbsEntity as its only argument.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of BbsPresenterImpl.
 */
public interface BbsListView extends BaseView {

    void getBbsListCompleted(BbsEntity entity);
}
