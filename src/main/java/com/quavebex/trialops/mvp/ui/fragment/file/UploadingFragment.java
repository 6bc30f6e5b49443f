/*
 * Fragment for the upload list. It supplies the fragment_uploading layout and injects itself
 * through the component. It offers setEdit and selectAll under the same names as UploadedFragment.
 * setEdit only records the flag, and initViews and selectAll have empty bodies.
 */
package com.quavebex.trialops.mvp.ui.fragment.file;

import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;

/**
 * 上传列表Fragemnt
 */
public class UploadingFragment extends BaseFragment{

    private boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_uploading;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }



    @Override
    public void initViews(View view) {
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void selectAll() {
    }
}
