// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
package com.luck.picture.lib.listener;

public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
