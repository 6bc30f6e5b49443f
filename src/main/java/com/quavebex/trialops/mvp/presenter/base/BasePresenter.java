package com.quavebex.trialops.mvp.presenter.base;

import com.quavebex.trialops.mvp.view.base.BaseView;

/**
 * Life cycle of a presenter as its screen drives it.
 */
public interface BasePresenter {

    void onCreate();

    /**
     * Sets the view the presenter reports to.
     */
    void attachView(BaseView view);

    /**
     * Called by the screen right before it starts a request; shows the loading state.
     */
    void beforeRequest();

    /**
     * Called when the screen goes away; drops the running request.
     */
    void onDestroy();
}
