/*
 * Adds one callback to BaseView that hands the SubEntryEntity result to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.SubEntryEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of SubEntryPresenterImpl.
 */
public interface GetSubEntryView extends BaseView {

    void getSubEntryCompleted(SubEntryEntity entity);
}
