/*
 * Callbacks a view implements to show or hide progress and report load errors.
 */
package com.quavebex.trialops.mvp.view.base;

public interface BaseView {
    void showProgress(int position);

    void hideProgress(int position);

    void showErrorMsg(int loadType, String message);
}
