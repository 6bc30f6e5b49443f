/*
 * Shows a fragment that injects its dependencies through the fragment component and inflates the
 * write-report layout, with no view setup of its own.
 */
package com.quavebex.trialops.mvp.ui.fragment.etime;

import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;

/**
 * @Description: 撰写report
 */
public class MyReportFragment extends BaseFragment {

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_report;
    }

    @Override
    public void initViews(View view) {
    }
}
