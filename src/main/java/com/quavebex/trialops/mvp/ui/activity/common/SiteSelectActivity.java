/*
 * Lists the cached sites of one project for picking a site, narrowed by the search box, and
 * records the choice. The project id and the currently selected site id come from intent extras.
 * getDataSourceBySearch re-reads the "site_list" preference object, keeps that project's sites and
 * rebuilds dataSource, which checkEmpty uses to show a reused placeholder header. Picking a site
 * saves project and site into four preferences, posts a ProjectSelectEvent, then posts a
 * RefreshEvent and opens the screen chosen by the "origin" extra. The back view simply finishes.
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
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.adapter.SiteAdapter;
import com.quavebex.trialops.utils.RxBus;

import java.util.ArrayList;

/**
 * <strong>Description : <strong/> 点击中心选择;
 */

public class SiteSelectActivity extends BaseActivity {
    @BindView(R.id.searchView)
    CommonSearchView mSearchView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.midText)
    TextView midText;
    private SiteAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private String mSearchContent;
    /**
     * Rebuilt on every getDataSourceBySearch call; checkEmpty reads it.
     */
    private ArrayList<SiteEntity.InnerData.DataEntity> dataSource = new ArrayList<>();
    /**
     * The "projectId" extra; filtering calls equals on it, so it must be set before the list is
     * built.
     */
    private String projectId;
    /**
     * The "siteId" extra, handed to the adapter with the list.
     */
    private String siteId;
    /**
     * Created on the first empty result and then reused, with its type reset on each check.
     */
    private PlaceHolderView placeHolderView;

    @OnClick({
            R.id.back
    })
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A repeat click on the same view id, as judged by antiShake, is ignored.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_select;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Extras are read before initRecycleView, which filters by projectId and passes siteId to
        // the adapter.
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        midText.setText(R.string.site);
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String searchText) {
                mSearchContent = searchText;
                mAdapter.setData(getDataSourceBySearch());
                checkEmpty();
            }
        });
        initRecycleView();
    }

    /**
     * Keeps sites whose project id equals projectId. With search text, a site also needs its alias
     * name or secondary code to contain the text, case-sensitively, so "Lab" matches "Lab North"
     * but not "lab north".
     */
    private ArrayList<SiteEntity.InnerData.DataEntity> getDataSourceBySearch() {
        dataSource = new ArrayList<>();
        SiteEntity.InnerData mData = PreferenceUtils.getPrefObject(SiteSelectActivity.this,
                "site_list", SiteEntity.InnerData.class);
        if (mData != null) {
            for (int j = 0; j < mData.getData().size(); j++) {
                SiteEntity.InnerData.DataEntity mSiteEntity = mData.getData().get(j);
                String siteProjectId = mSiteEntity.getProjectId();
                if (projectId.equals(siteProjectId)) {
                    if (TextUtils.isEmpty(mSearchContent)) {// 未搜索
                        dataSource.add(mSiteEntity);
                    } else {// 搜索
                        // The alias name is always searched; the secondary code only when it is
                        // non-empty.
                        if (mSiteEntity.getAliasName().contains(mSearchContent)
                                || (!TextUtils.isEmpty(mSiteEntity.getsecondaryCode())
                                && mSiteEntity.getsecondaryCode().contains(mSearchContent))) {
                            dataSource.add(mSiteEntity);
                        }
                    }
                }
            }
        }
        return dataSource;
    }

    private void initRecycleView() {
        mAdapter = new SiteAdapter(getDataSourceBySearch(), this, siteId);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is resolved against a recomputed list, which matches the adapter's
                // rows while the search text and cache are unchanged.
                SiteEntity.InnerData.DataEntity dataEntity = getDataSourceBySearch().get(position);
                if (Application.antiShake != null && Application.antiShake.check(dataEntity)) {// 判断是否多次点击
                    return;
                }
                String mProjectId = dataEntity.getProjectId();
                String mSiteId = dataEntity.getSiteId();
                // default_site and filter_site both receive the site id here.
                PreferenceUtils.setPrefString(SiteSelectActivity.this, "default_project", mProjectId);
                PreferenceUtils.setPrefString(SiteSelectActivity.this, "default_site", mSiteId);
                PreferenceUtils.setPrefString(SiteSelectActivity.this, "filter_project", mProjectId);
                PreferenceUtils.setPrefString(SiteSelectActivity.this, "filter_site", mSiteId);
                RxBus.getInstance().post(new ProjectSelectEvent(mProjectId, true));
                // With no extra, the default 26 falls to the default branch; there is no -1 case,
                // so every selection navigates.
                int mOrigin = getIntent().getIntExtra("origin", 26);
                Intent mIntent;
                // The same origin mapping as project selection: 107 to SubjectCreateActivity (53),
                // -5 to SaeEditActivity (96), 55 to EditQuestionActivity (93), 61 to
                // EditPdActivity (88), otherwise CreatePlanActivity (29).
                switch (mOrigin) {
                    case 107:
                        RxBus.getInstance().post(new RefreshEvent(53, true));
                        mIntent = new Intent(SiteSelectActivity.this, SubjectCreateActivity.class);
                        break;
                    case -5:
                        RxBus.getInstance().post(new RefreshEvent(96, true));
                        mIntent = new Intent(SiteSelectActivity.this, SaeEditActivity.class);
                        break;
                    case 55:
                        RxBus.getInstance().post(new RefreshEvent(93, true));
                        mIntent = new Intent(SiteSelectActivity.this, EditQuestionActivity.class);
                        break;
                    case 61:
                        RxBus.getInstance().post(new RefreshEvent(88, true));
                        mIntent = new Intent(SiteSelectActivity.this, EditPdActivity.class);
                        break;
                    default:
                        RxBus.getInstance().post(new RefreshEvent(29, true));
                        mIntent = new Intent(SiteSelectActivity.this, CreatePlanActivity.class);
                        break;
                }
                // Only the site id and "site_select" under "id" go into the intent, not the
                // project id.
                mIntent.putExtra("siteId", mSiteId);
                mIntent.putExtra("id", "site_select");
                startActivity(mIntent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Refresh is disabled and pull-up load is enabled without auto-load; no load listener is
        // attached here.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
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
        // Runs after the adapter is created, because checkEmpty sets the adapter's header.
        checkEmpty();
    }

    /**
     * An empty list with no search text shows PLACE_HOLDER_CONTENT, and an empty result after a
     * search shows PLACE_HOLDER_SEARCH; a non-empty list removes the header.
     */
    private void checkEmpty() {
        if (dataSource.size() == 0) {
            // The type given here is replaced immediately by the branch below.
            if (null == placeHolderView) {
                placeHolderView = new PlaceHolderView(this,
                        PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            if (TextUtils.isEmpty(mSearchContent)) {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
            } else {
                placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            mAdapter.setHeaderView(placeHolderView,recyclerView);
        } else {
            mAdapter.setHeaderView(null,recyclerView);
        }
    }
}
