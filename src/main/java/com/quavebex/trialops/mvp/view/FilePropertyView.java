/*
 * Extends BaseView with one callback that hands over file properties typed as
 * EtmfFilePropertyEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of FilePropertyPresenterImpl.
 */
public interface FilePropertyView extends BaseView {

    void getFilePropertyCompleted(EtmfFilePropertyEntity entity);
}
