/*
 * Shows either project information or site information on one page, chosen by the Intent's "type"
 * extra. initViews reads projectId, siteId and type, builds a one-page pager for the chosen kind,
 * attaches both presenters and starts only the matching request. The presenter answers through
 * getProjectInfoCompleted or getSiteInfoCompleted, which pass the data to the fragment that
 * initPages created. showProgress and hideProgress toggle the loading dialog only for the project
 * and site info request ids.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.ProjectAndSiteTabBar;
import com.quavebex.trialops.mvp.entity.ProjectInfoEntity;
import com.quavebex.trialops.mvp.entity.SiteInfoEntity;
import com.quavebex.trialops.mvp.presenter.impl.ProjectInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SiteInfoPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.InspectViewPagerAdapter;
import com.quavebex.trialops.mvp.ui.fragment.plan.ProjectInfoFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.SiteInfoFragment;
import com.quavebex.trialops.mvp.view.ProjectInfoView;
import com.quavebex.trialops.mvp.view.SiteInfoView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class ProjectAndSiteInfoActivity extends BaseActivity implements ProjectInfoView, SiteInfoView {

    private InspectViewPagerAdapter mAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Inject
    ProjectInfoPresenterImpl mProjectInfoPresenterImpl;
    @Inject
    SiteInfoPresenterImpl mSiteInfoPresenterImpl;

    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.tabBar)
    ProjectAndSiteTabBar mBar;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private ProjectInfoFragment mProjectInfoFragment;
    private SiteInfoFragment mSiteInfoFragment;
    /**
     * Each project response replaces this map with the entity's data.
     */
    private HashMap<String, Object> projectInfo = new HashMap<>();

    private String projectId;
    private String siteId;
    /**
     * initViews overwrites this initial value with the Intent extra, so a missing extra gives
     * null, and null selects the site info path.
     */
    private String type = "project_select";

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_and_site_info;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {//判断是否多次点击
            return;
        }

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        // type must be set before initPages, because initPages uses it to decide which fragment to
        // create.
        type = getIntent().getStringExtra("type");

        // The pager holds one fragment, so the tab bar is hidden.
        mBar.setVisibility(View.GONE);
        initPages();

        mProjectInfoPresenterImpl.attachView(this);
        mSiteInfoPresenterImpl.attachView(this);

        if ("project_select".equals(type)) {
            midText.setText(R.string.project_info);

            mProjectInfoPresenterImpl.beforeRequest();
            mProjectInfoPresenterImpl.getProjectInfo(projectId);
        } else {
            midText.setText(R.string.site_info);

            mSiteInfoPresenterImpl.beforeRequest();
            // Site info is requested with both ids in a map, for example {projectId=p1,
            // siteId=s1}; either value is null if the Intent lacks it.
            HashMap<String, Object> map = new HashMap<>();
            map.put("projectId", projectId);
            map.put("siteId", siteId);

            mSiteInfoPresenterImpl.getSiteInfo(map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getProjectInfoCompleted(ProjectInfoEntity entity) {
        // mProjectInfoFragment exists only on the project path, and that is also the only path
        // that requests project info.
        if (entity != null) {
            projectInfo = entity.getData();

            mProjectInfoFragment.setInfo(projectInfo);
        }
    }

    @Override
    public void getSiteInfoCompleted(SiteInfoEntity entity) {
        // A null entity or null data is ignored; the site fragment receives projectId before the
        // info itself.
        if (entity != null && entity.getData() != null) {
            mSiteInfoFragment.setProjectId(projectId);
            mSiteInfoFragment.setInfo(entity.getData());
        }
    }

    @Override
    public void showProgress(int id) {
        // request codes of the project and site info requests
        if (id == HostType.PROJECT_INFO || id == HostType.SITE_INFO) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int id) {
        if (id == HostType.PROJECT_INFO || id == HostType.SITE_INFO) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int id, String errorMsg) {
        // Errors dismiss the dialog whatever the request id, unlike hideProgress, which checks it.
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
    }

    /**
     * Exactly one fragment is created according to type, so fragments has size 1 and the tab bar's
     * length is set to 1.
     */
    private void initPages() {
        if ("project_select".equals(type)) {
            mProjectInfoFragment = new ProjectInfoFragment();
            fragments.add(mProjectInfoFragment);
        } else {
            mSiteInfoFragment = new SiteInfoFragment();
            fragments.add(mSiteInfoFragment);
        }

        // The bar and pager are linked both ways: tapping a tab scrolls the pager, while scrolling
        // moves the bar through setStep during a drag and setIndex on selection.
        mBar.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mViewPager.setCurrentItem(position, true);
            }
        });

        mBar.setInitIndex(0);
        mBar.setLength(fragments.size());

        // The adapter hosts the chosen fragment through the support fragment manager.
        mAdapter = new InspectViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBar.setStep(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mBar.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
