/*
 * Adds getAuthCompleted, which receives the raw okhttp ResponseBody rather than a parsed entity.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.view.base.BaseView;
import okhttp3.ResponseBody;

/**
 * Callbacks of AuthPresenterImpl.
 */
public interface AuthView extends BaseView {

    void getAuthCompleted(ResponseBody entity);
}
