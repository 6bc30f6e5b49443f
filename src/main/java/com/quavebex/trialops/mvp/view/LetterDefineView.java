/*
 * Adds one callback to BaseView that receives letter definitions wrapped in a LetterDefineEntity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of LetterDefinePresenterImpl.
 */
public interface LetterDefineView extends BaseView {

    void getLetterDefineCompleted(LetterDefineEntity entity);
}
