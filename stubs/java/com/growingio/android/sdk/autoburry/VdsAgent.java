// Stand-in for the GrowingIO analytics agent's hooks (the vendor SDK is not served and reports to
// an analytics service). The app calls these after doing the real work itself, so each hook only
// reports and does nothing else here.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class VdsAgent {

    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onFocusChange(Object listener, View view, boolean hasFocus) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showAsDropDown(PopupWindow window, View anchor, int x, int y) {
    }

    public static void showAtLocation(PopupWindow window, View parent, int gravity, int x, int y) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data,
                                           String mimeType, String encoding, String historyUrl) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }

    /** Returns the transaction it is given, so the caller's chain is unchanged. */
    public static FragmentTransaction onFragmentShow(FragmentTransaction transaction, Fragment fragment,
                                                     FragmentTransaction result) {
        return result;
    }

    public static FragmentTransaction onFragmentTransactionAdd(FragmentTransaction transaction, int containerId,
                                                               Fragment fragment, FragmentTransaction result) {
        return result;
    }
}
