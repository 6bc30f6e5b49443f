/*
 * Hosts the write report and my report tabs, and shows each one only when the user holds its ETime
 * permission code. initViews builds mFragments from those permissions, adds every fragment to
 * frameLayout in one transaction, then selects the first available tab. Clicks on the tab
 * containers reach clickTab through onClick. clickTab and initFragment share mFragments and
 * tabPosition. Each tab switch hides every fragment, resets both headers, highlights the chosen
 * one, sets the title and shows the fragment at tabPosition.
 */
package com.quavebex.trialops.mvp.ui.activity.etime;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.fragment.etime.MyReportFragment;
import com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment;
import com.quavebex.trialops.utils.MenuAuthUtils;

import java.util.ArrayList;
import java.util.List;

public class ETimeHomeActivity extends BaseActivity {
    LinearLayout mContainerWriteReport;
    LinearLayout mContainerMyReport;
    ImageView mIvWriteReport;
    ImageView mIvMyReport;
    TextView mTvMyReport;
    TextView mTvWriteReport;
    TextView midText;
    /**
     * This is an index into mFragments, not a tab id. A tab the user lacks adds no fragment, so
     * the my report tab can sit at index 0 or 1.
     */
    private int tabPosition = 0;//当前显示的fragment在集合中的位置
    /**
     * Holds the write report fragment first and then the my report fragment, each only if
     * permitted. It is empty when neither code is held.
     */
    private List<Fragment> mFragments;//fragment集合
    private MyReportFragment mMyReportFragment;
    private WriteReportFragment mWriteReportFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Both headers start hidden and are shown only when their permission check passes.
        // VdsAgent is told of each visibility change next to the real call.
        mContainerWriteReport.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) mContainerWriteReport, View.GONE);
        mContainerMyReport.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) mContainerMyReport, View.GONE);
        mFragments = new ArrayList<>();
        boolean hasWrite = MenuAuthUtils.hasETimeCode(this, "write_report");
        if (hasWrite) {
            // 创建写研报Fragment
            mWriteReportFragment = new WriteReportFragment();
            mFragments.add(mWriteReportFragment);
            mContainerWriteReport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mContainerWriteReport, View.VISIBLE);
        }

        boolean hasMyPort = MenuAuthUtils.hasETimeCode(this, "my_report");
        if (hasMyPort) {
            // 创建我的研报Fragment
            mMyReportFragment = new MyReportFragment();
            mFragments.add(mMyReportFragment);
            mContainerMyReport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mContainerMyReport, View.VISIBLE);
        }
        // When neither permission is held, no fragment is added and no tab is selected, so the
        // screen shows only its title bar.
        if (mFragments == null || mFragments.size() == 0) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = supportFragmentManager.beginTransaction();
        // 初始化tabFragments集合
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            // add runs inside the argument list, so the transaction is still built; VdsAgent
            // receives the same transaction it returns.
            VdsAgent.onFragmentTransactionAdd(mFragmentTransaction, R.id.frameLayout,fragment, mFragmentTransaction.add(R.id.frameLayout, fragment));

        }
        mFragmentTransaction.commit();
        // 隐藏所有tab
        for (int i = 0; i < mFragments.size(); i++) {
            mFragmentTransaction.hide(mFragments.get(i));
        }
        // Write report wins as the first tab when present. clickTab hides all fragments and shows
        // one in a new transaction of its own.
        if (mWriteReportFragment != null) {
            clickTab(R.id.ll_write_report);
        } else if (mMyReportFragment != null) {
            clickTab(R.id.ll_my_report);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_e_time_home;
    }

    /**
     * The generated binder wires this to the back button and both tab containers.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_write_report:
            case R.id.ll_my_report:
                clickTab(v.getId());
                break;
        }
    }

    /**
     * 点击底部显示隐藏tab
     */
    private void clickTab(int id) {
        // Each call builds a fresh transaction. It hides every fragment and resets both headers to
        // the dis icon, dark color and normal weight. Then it restyles only the chosen tab, so
        // exactly one header looks selected.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // 隐藏所有tab
        for (int i = 0; i < mFragments.size(); i++) {
            fragmentTransaction.hide(mFragments.get(i));
        }
        mIvWriteReport.setImageResource(R.drawable.ico_write_dis);
        mTvWriteReport.setTextColor(getResources().getColor(R.color.contentColorDark));
        mIvMyReport.setImageResource(R.drawable.ico_my_report_dis);
        mTvMyReport.setTextColor(getResources().getColor(R.color.contentColorDark));

        mTvWriteReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvMyReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        switch (id) {
            case R.id.ll_write_report:
                tabPosition = 0;
                mIvWriteReport.setImageResource(R.drawable.ico_write_focus);
                mTvWriteReport.setTextColor(getResources().getColor(R.color.underline_focus));
                mTvWriteReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                midText.setText(R.string.etime_write_report);
                break;
            case R.id.ll_my_report:
                // With both permissions, mFragments is [write, my], so my report is index 1. With
                // only my_report it is [my], so the index is 0.
                if (mFragments.size() > 1) {
                    tabPosition = 1;
                } else {
                    tabPosition = 0;
                }
                mIvMyReport.setImageResource(R.drawable.ico_my_report_focus);
                mTvMyReport.setTextColor(getResources().getColor(R.color.underline_focus));
                mTvMyReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                midText.setText(R.string.etime_my_report);
                break;
            // An unknown id leaves tabPosition unchanged, so the last shown fragment is shown
            // again.
            default:
                break;
        }
        // mFragments must not be empty here. This holds on clicks, because a tab container is
        // visible only when its fragment was added.
        Fragment fragment = mFragments.get(tabPosition);
        VdsAgent.onFragmentShow(fragmentTransaction,fragment,fragmentTransaction.show(fragment));
        fragmentTransaction.commit();
    }
}
