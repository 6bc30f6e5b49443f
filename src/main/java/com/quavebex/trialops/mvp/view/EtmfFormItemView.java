/*
 * Adds one callback to BaseView that delivers an EtmfFormItemEntity to whichever screen implements
 * it.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfFormItemEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of EtmfFormItemsPresenterImpl.
 */
public interface EtmfFormItemView extends BaseView {

    void getEtmfFormItemCompleted(EtmfFormItemEntity entity);
}
