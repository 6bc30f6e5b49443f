package com.quavebex.trialops.mvp.ui.activity.base;

import android.text.TextUtils;

import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.utils.DialogUtils;

import java.util.ArrayList;

/**
 * Base of the picture list and crop screens: a dialog helper and lookups in the list of taken
 * pictures (matched by their unique id).
 */
public abstract class BaseFileActivity extends BaseActivity {

    protected DialogUtils dialogUtils;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        dialogUtils = DialogUtils.create(this);
    }

    @Override
    protected void onDestroy() {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Index of file in list by unique id, or 0 when it is not there.
     */
    protected int findCurrentFileIndex(ArrayList<FileInfo> list, FileInfo file) {
        if (list == null || file == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            FileInfo each = list.get(i);
            if (each == file || (each != null && !TextUtils.isEmpty(each.getUniqueId())
                    && each.getUniqueId().equals(file.getUniqueId()))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies the crop result of trimmed (crop and thumbnail paths, crop bounds) onto the entry of
     * list with the same unique id.
     */
    protected void updateFileCroupPath(ArrayList<FileInfo> list, FileInfo trimmed) {
        if (list == null || trimmed == null) {
            return;
        }
        for (FileInfo each : list) {
            if (each != null && each != trimmed && !TextUtils.isEmpty(each.getUniqueId())
                    && each.getUniqueId().equals(trimmed.getUniqueId())) {
                each.setCropPath(trimmed.getCropPath());
                each.setThumbPath(trimmed.getThumbPath());
                each.setOriginBounds(trimmed.getOriginBounds());
                return;
            }
        }
    }
}
