/*
 * Adds one callback to BaseView that passes the fetched LetterEntity to the implementing screen.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Callbacks of GetLetterPresenterImpl.
 */
public interface GetLetterView extends BaseView {

    void getLetterCompleted(LetterEntity entity);
}
