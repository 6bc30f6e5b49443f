/*
 * Shows the cached project list for picking one project, narrowed by the search box, and records
 * the choice. initViews reads the "origin" and "isExitToReload" extras, then builds the adapter
 * from getDataSourceBySearch, which re-reads the "project_list" preference object and rebuilds
 * dataSource on every call; checkEmpty relies on that field to toggle a placeholder header.
 * Picking an item saves the project into four preferences, posts a ProjectSelectEvent and either
 * finishes (origin -1) or posts a RefreshEvent and opens a screen chosen by origin. Leaving by
 * system back or the back view goes through doFinish.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.event.ProjectSelectEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.adapter.ProjectAdapter;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * <strong>Description : <strong/> 项目选择;
 */

public class ProjectSelectActivity extends BaseActivity{
    @BindView(R.id.searchView)
    CommonSearchView mSearchView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.midText)
    TextView midText;
    /**
     * Last text from the search view; null or empty means no filtering.
     */
    private String mSearchContent;
    private ProjectAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced on each getDataSourceBySearch call, so it holds the latest filtered list that
     * checkEmpty inspects.
     */
    private ArrayList<ProjectV2Entity.InnerData.DataEntity> dataSource = new ArrayList<>();
    /**
     * The "origin" extra, -1 when absent; -1 makes a selection just finish, any other value opens
     * another screen.
     */
    private int origin;
    /**
     * The "isExitToReload" extra; passed to the adapter and, together with origin -1, makes
     * doFinish re-save the default project on exit.
     */
    private boolean isExitToReload = false;

    @OnClick({
            R.id.back
    })
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Returns early when antiShake reports a repeat click on this view id; the check is
        // skipped when antiShake is null.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_select;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        midText.setText(getString(R.string.project));
        // Each search recomputes the list from preferences, pushes it into the adapter, then
        // updates the empty placeholder.
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String searchText) {
                mSearchContent = searchText;
                mAdapter.setData(getDataSourceBySearch());
                checkEmpty();
            }
        });
        // Read before initRecycleView because the adapter and click listener set up there use
        // origin and isExitToReload.
        origin = getIntent().getIntExtra("origin", -1);
        isExitToReload = getIntent().getBooleanExtra("isExitToReload", false);
        initRecycleView();
    }

    /**
     * Builds a new list on each call. An empty search uses the stored list as is; otherwise it
     * keeps entries whose program code or project name contains the search text, ignoring case, so
     * "ab" matches "XAB-01". It returns an empty list when no "project_list" object is stored.
     */
    private ArrayList<ProjectV2Entity.InnerData.DataEntity> getDataSourceBySearch() {
        dataSource = new ArrayList<>();
        ProjectV2Entity.InnerData mData = PreferenceUtils.getPrefObject(ProjectSelectActivity.this,
                "project_list", ProjectV2Entity.InnerData.class);
        if (mData != null) {
            if (TextUtils.isEmpty(mSearchContent)) {
                dataSource = mData.getData();
            } else {
                for (int j = 0; j < mData.getData().size(); j++) {
                    ProjectV2Entity.InnerData.DataEntity mProjectEntity = mData.getData().get(j);
                    if (mProjectEntity.getProgramCode().toLowerCase().contains(mSearchContent.toLowerCase()) ||
                            mProjectEntity.getProjectName().toLowerCase().contains(mSearchContent.toLowerCase())) {
                        dataSource.add(mProjectEntity);
                    }
                }
            }
        }
        return dataSource;
    }

    private void initRecycleView() {
        mAdapter = new ProjectAdapter(getDataSourceBySearch(),this);
        mAdapter.setIsExitToReload(isExitToReload);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is resolved against a freshly recomputed list, which matches the
                // adapter's rows while the search text and preferences are unchanged since the
                // last setData.
                ProjectV2Entity.InnerData.DataEntity dataEntity = getDataSourceBySearch().get(position);
                // The entity itself goes to antiShake, so repeated taps on the same item are
                // ignored.
                if (Application.antiShake != null && Application.antiShake.check(dataEntity)) {// 判断是否多次点击
                    return;
                }
                String projectId = dataEntity.getProjectId();
                // default_site is reset to empty, and filter_site becomes "-1_" plus the project
                // id; project "P7" gives "-1_P7".
                PreferenceUtils.setPrefString(ProjectSelectActivity.this, "default_project", projectId);
                PreferenceUtils.setPrefString(ProjectSelectActivity.this, "default_site", "");
                PreferenceUtils.setPrefString(ProjectSelectActivity.this, "filter_project", projectId);
                PreferenceUtils.setPrefString(ProjectSelectActivity.this, "filter_site", "-1_" + projectId);

                // Listeners learn of the new project before this screen finishes or navigates.
                RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
                if (origin == -1) {
                    finish();
                } else if (origin != -1) {
                    // origin differs from -1 only when the extra is present, so re-reading it here
                    // yields the same value and the default 26 is not used.
                    int mOrigin = getIntent().getIntExtra("origin", 26);
                    Intent mIntent;
                    // Each origin pairs a RefreshEvent code with a screen: 107 opens
                    // SubjectCreateActivity after 53, -5 opens SaeEditActivity after 96, 55 opens
                    // EditQuestionActivity after 93, 61 opens EditPdActivity after 88, and any
                    // other value opens CreatePlanActivity after 29.
                    switch (mOrigin) {
                        case 107:
                            RxBus.getInstance().post(new RefreshEvent(53, true));
                            mIntent = new Intent(ProjectSelectActivity.this, SubjectCreateActivity.class);
                            break;
                        case -5:
                            RxBus.getInstance().post(new RefreshEvent(96, true));
                            mIntent = new Intent(ProjectSelectActivity.this, SaeEditActivity.class);
                            break;
                        case 55:
                            RxBus.getInstance().post(new RefreshEvent(93, true));
                            mIntent = new Intent(ProjectSelectActivity.this, EditQuestionActivity.class);
                            break;
                        case 61:
                            RxBus.getInstance().post(new RefreshEvent(88, true));
                            mIntent = new Intent(ProjectSelectActivity.this, EditPdActivity.class);
                            break;
                        default:
                            RxBus.getInstance().post(new RefreshEvent(29, true));
                            mIntent = new Intent(ProjectSelectActivity.this, CreatePlanActivity.class);
                            break;
                    }
                    // The opened screen gets the project id and "project_select" under "id"; this
                    // activity stays open on this path.
                    mIntent.putExtra("projectId", projectId);
                    mIntent.putExtra("id", "project_select");
                    startActivity(mIntent);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off, and pull-up loading is on but not automatic; no load listener is
        // set here.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        // Both scroll callbacks only call the superclass.
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Must run after the adapter exists, since checkEmpty sets its header.
        checkEmpty();
    }

    /**
     * Reads dataSource, so it must follow a getDataSourceBySearch call. An empty list shows a
     * search placeholder as the header; otherwise the header is removed.
     */
    private void checkEmpty() {
        if (dataSource.size() == 0) {
            mAdapter.setHeaderView(new PlaceHolderView(ProjectSelectActivity.this,
                    PlaceHolderView.PLACE_HOLDER_SEARCH),recyclerView);
        } else {
            mAdapter.setHeaderView(null,recyclerView);
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * When opened with isExitToReload and no origin, writes the project from
     * CacheUtils.getDefaultProjectId into the same four preferences and posts a ProjectSelectEvent
     * before finishing; otherwise it just finishes.
     */
    private void doFinish() {
        if (isExitToReload && origin == -1) {
            String projectId = CacheUtils.getDefaultProjectId(this);
            PreferenceUtils.setPrefString(this, "default_project", projectId);
            PreferenceUtils.setPrefString(this, "default_site", "");
            PreferenceUtils.setPrefString(this, "filter_project", projectId);
            PreferenceUtils.setPrefString(this, "filter_site", "-1_" + projectId);
            RxBus.getInstance().post(new ProjectSelectEvent(projectId, true));
        }
        finish();
    }
}
