/*
 * Passes a raw okhttp3 ResponseBody rather than a parsed entity; its body can be read only once.
 */
package com.quavebex.trialops.mvp.view;

import com.quavebex.trialops.mvp.view.base.BaseView;
import okhttp3.ResponseBody;

/**
 * Callbacks of MenuPresenterImpl.
 */
public interface MenuView extends BaseView {

    void getMenuCompleted(ResponseBody entity);
}
