// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
