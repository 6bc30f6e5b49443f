/*
 * Shows a paged, pull-to-refresh list of SAE rows for the project and site chosen in a filter, and
 * opens an edit screen to add or edit a row. Loading is a chain of presenter callbacks. initViews
 * asks for the parameter options, and getSaeParamCompleted fills the filter and adapter and then
 * asks for menu and permission data. getMenuAndAuthCompleted checks access before getSaeList
 * builds the request from filter values saved in preferences. Results come back in
 * getSaeListCompleted or showErrorMsg, which both use the base class's page counter and hasMore
 * flag. Pull-down, filter changes and a bus event restart the chain at the permission step.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.SaeFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeParamPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.SaeListAdapter;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.SaeListView;
import com.quavebex.trialops.mvp.view.SaeParamView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SaeListActivity
        extends BaseActivity
        implements SaeListView, SaeParamView, MenuAndAuthView {

    @Inject
    SaeListPresenterImpl mSaeListPresenterImpl;

    @Inject
    SaeParamPresenterImpl mSaeParamPresenterImpl;

    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    TextView midText;

    XRefreshView xRefreshView;

    RecyclerView recyclerView;

    ImageView mAdd;

    SaeFilter mSaeFilter;

    View mTopSeparate;

    private LinearLayoutManager layoutManager;

    SaeListAdapter mAdapter;

    /**
     * dataSource is replaced rather than cleared on page 1 and on empty results, so each
     * replacement is followed by mAdapter.setData to hand the adapter the new list. The item click
     * handler indexes into this field.
     */
    ArrayList<SaeListEntity.DataEntity.Row> dataSource = new ArrayList<>();

    /**
     * Parameter options from the server. getSaeList compares the number of selected types against
     * this list's size.
     */
    ArrayList<SaeParamEntity.DataEntity> options = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sae_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Hands MenuAuthUtils the default project and menu code "43", the same code
        // getMenuAndAuthCompleted checks before the list loads.
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "43", this);
        midText.setText("SAE");
        initPage();
        // The adapter must exist before presenters are attached and requests start, because
        // getSaeParamCompleted and getSaeListCompleted both call it.
        initRecycleView();
        mSaeListPresenterImpl.attachView(this);
        mSaeParamPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        // A filter change shows the loading dialog, runs initPage() and restarts from the
        // permission request, which in turn loads the list.
        mSaeFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                showLoadingDialog(R.string.msg_loading);
                initPage();
                getMenuAndAuth();
            }
        });
        mSaeFilter.init();
        // Event type 96, or an event with the must-update flag, resets the filter's project and
        // site and reloads the way a filter change does, but without the loading dialog. The
        // subscription is kept in mRefreshSubscription.
        mRefreshSubscription = RxBus.getInstance()
                .toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        if (refreshEvent.getType() == 96 ||
                                refreshEvent.isMustUpdate()) {
                            mSaeFilter.resetProjectAndSite();
                            initPage();
                            getMenuAndAuth();
                        }
                    }
                });
        // Starts the chain. The list is requested only after both the parameter response and the
        // permission response have arrived.
        mSaeParamPresenterImpl.beforeRequest();
        mSaeParamPresenterImpl.getSaeParam();
        mTopSeparate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The back and add views both reach this method through the view binder. A click that
     * antiShake flags for the same view id is dropped.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, SaeEditActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * sae列表数据
     * @param saeListEntity 实体
     */
    @Override
    public void getSaeListCompleted(SaeListEntity saeListEntity) {
        // On page 1 the returned rows replace dataSource; on later pages they are appended.
        // Example: a first page of 20 rows followed by a second page of 5 leaves 25 rows and
        // hasMore false.
        if (saeListEntity != null && saeListEntity.getData() != null
                && saeListEntity.getData().getRows() != null) {
            if (page == 1) {
                dataSource = saeListEntity.getData().getRows();
            } else {
                dataSource.addAll(saeListEntity.getData().getRows());
            }
            setHasMore(saeListEntity.getData().getRows().size());
            mAdapter.setData(dataSource);
        } else {
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both spinners stop here whatever the outcome, so a pull-down and a load-more both
        // finish.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // An empty list gets a placeholder as the adapter's header, and passing null removes that
        // header once rows exist.
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(this,
                    PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    @Override
    public void showProgress(int updateType) {
        // The dialog is shown when the parameter request starts, but hideProgress dismisses it
        // only for the list request, so one dialog spans the whole chain.
        if (updateType == HostType.SAE_PARAM_LIST) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int updateType) {
        if (updateType == HostType.SAE_LIST) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        // For a failed request, the message is shown and both spinners stop; stopRefresh(false)
        // marks the refresh as unsuccessful.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
        // When page is above 1 it is lowered by one, so a failed load-more does not leave the
        // counter on a page that never loaded. Page 1 is left as is.
        if (page > 1) {
            page--;
        }
    }

    private void getSaeList() {
        // Without a chosen site, no request is made: the dialog and spinners stop and the list is
        // cleared to the placeholder.
        if (!hasSite()) {
            dismissLoadingDialog();
            xRefreshView.stopRefresh(true);
            xRefreshView.stopLoadMore();
            dataSource = new ArrayList<>();
            mAdapter.setData(dataSource);
            PlaceHolderView placeHolderView = new PlaceHolderView(this,
                    PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(placeHolderView, recyclerView);
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        //项目
        String projectId = PreferenceUtils.getPrefString(this,
                "filter_project", "");
        //中心
        String siteId = PreferenceUtils.getPrefString(this,
                "filter_site", "");
        List<String> siteIds = new ArrayList<>();
        // A site id starting with "-1_" selects every site. The cached site list is scanned, and
        // each entry whose project id matches the chosen project is added. Example: with cached
        // sites A and B under project P and C under Q, choosing P this way sends [A, B]. Any other
        // site value is sent as a one-element list.
        if (siteId.startsWith("-1_")) {
            SiteEntity.InnerData siteEntity =
                    PreferenceUtils.getPrefObject(this,
                            "site_list",
                            SiteEntity.InnerData.class);
            if (siteEntity != null && siteEntity.getData() != null) {
                for (int i = 0; i < siteEntity.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity data
                            = siteEntity.getData().get(i);
                    if (data != null && data.getProjectId().equals(projectId)) {
                        siteIds.add(data.getSiteId());
                    }
                }
            }
        } else {
            siteIds.add(siteId);
        }
        params.put("projectId", projectId);
        params.put("siteIds", siteIds);
        params.put("pageSize", Const.PAGE_SIZE);
        params.put("pageNo", page);
        params.put("pageable", true);
        // Each saved status is sent as an integer, and a selected -4 also adds -1. Example: saved
        // ["-4", "1"] sends [-4, -1, 1]. With no saved statuses, instanceStatus is left out.
        List<Integer> instanceStatus = new ArrayList<>();
        FilterStatusEntity instanceStatusEntity
                = PreferenceUtils.getPrefObject(this,
                "filter_sae_status",
                FilterStatusEntity.class);
        if (instanceStatusEntity != null
                && instanceStatusEntity.getStatus() != null
                && instanceStatusEntity.getStatus().size() > 0) {
            for (int i = 0; i < instanceStatusEntity.getStatus().size(); i++) {
                instanceStatus.add(Integer.parseInt(instanceStatusEntity
                        .getStatus().get(i)));
                if (Integer.parseInt(instanceStatusEntity.getStatus()
                        .get(i)) == -4) {
                    instanceStatus.add(-1);
                }
            }
            if (instanceStatus.size() > 0) {
                params.put("instanceStatus", instanceStatus);
            }

        }
        // Selected report types are sent only when their count differs from the number of options,
        // so selecting as many as there are options sends no type filter. Example: choosing 2 of 5
        // sends those 2; choosing 5 of 5 sends none.
        List<String> sae_status = new ArrayList<>();
        FilterStatusEntity saeStatusEntity =
                PreferenceUtils.getPrefObject(this,
                        "filter_sae_type",
                        FilterStatusEntity.class);
        if (saeStatusEntity != null && saeStatusEntity.getStatus() !=
                null && saeStatusEntity.getStatus().size() > 0) {
            for (int i = 0; i < saeStatusEntity.getStatus().size(); i++) {
                sae_status.add(saeStatusEntity.getStatus().get(i));
            }
            if (sae_status.size() > 0) {
                if (sae_status.size() != options.size()) {
                    params.put("reportTypeIds", sae_status);
                }
            }

        }
        mSaeListPresenterImpl.getSaeList(params, false);
    }

    private void initRecycleView() {
        // The adapter starts with the initial dataSource; later replacements reach it through
        // setData.
        mAdapter = new SaeListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes dataSource directly, so it relies on the adapter showing the
                // list last passed to setData. A click on a row that antiShake flags is dropped.
                SaeListEntity.DataEntity.Row data = dataSource.get(position);
                if (Application.antiShake != null && Application.antiShake.check(data)) {
                    return;
                }
                // The edit screen receives the row's ids, whereas the add button opens it with no
                // extras.
                Intent intent = new Intent(SaeListActivity.this,
                        SaeEditActivity.class);
                intent.putExtra("id",data.getId());
                intent.putExtra("projectId",data.getProjectId());
                intent.putExtra("siteId",data.getSiteId());
                intent.putExtra("subjectId",data.getSubjectId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        // Pull-up loading is enabled and starts on its own at the bottom, even after a load
        // completes. The footer is set on the adapter as its load-more view.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewHeader header = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(header);
        XRefreshViewFooter footer = new XRefreshViewFooter(this);
        mAdapter.setCustomLoadMoreView(footer);
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView
                .OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        xRefreshView.setXRefreshViewListener(new XRefreshView
                .SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down runs initPage() and restarts at the permission request, so a refresh
                // re-checks access before the list reloads.
                initPage();
                getMenuAndAuth();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more advances the page only while the last response was a full page;
                // otherwise this call does nothing.
                if (hasMore) {
                    nextPage();
                    getSaeList();
                }
            }
        });
    }

    /**
     * Exactly 20 rows counts as a full page, so more may follow and the footer stays loadable. Any
     * other count, including 0 for an empty or missing body, ends paging. Example: 20 gives
     * hasMore true; 13 gives false with loading marked complete.
     */
    private void setHasMore(int i) {
        if (i == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void getSaeParamCompleted(SaeParamEntity saeParamEntity) {
        // A null entity stops the chain here. Otherwise the server options feed the filter's
        // status choices and the adapter, while the filter's type choices are the five fixed codes
        // built below.
        if (saeParamEntity != null) {
            options = saeParamEntity.getData();
            mSaeFilter.setStatusOptions(saeParamEntity.getData());
            ArrayList<SaeParamEntity.DataEntity> newOptions = new ArrayList<>();
            // -4 is the same code that getSaeList sends together with -1.
            newOptions.add(new SaeParamEntity.DataEntity(String.valueOf(-4), getString(R.string.sae_status_submit)));
            newOptions.add(new SaeParamEntity.DataEntity(String.valueOf(-2), getString(R.string.sae_status_approve)));
            newOptions.add(new SaeParamEntity.DataEntity(String.valueOf(1),getString(R.string.sae_status_pass)));
            newOptions.add(new SaeParamEntity.DataEntity(String.valueOf(0),getString(R.string.sae_status_reject)));
            newOptions.add(new SaeParamEntity.DataEntity(String.valueOf(-3),getString(R.string.sae_status_no_apply)));
            mSaeFilter.setTypeOptions(newOptions);
            mAdapter.setOptions(options);
            // The chain moves on to permissions only after the options are in place.
            getMenuAndAuth();
        }
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {
        if (menuAndAuthEntity != null) {
            // Permissions are stored for the default project first, because the checks below read
            // them back.
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(this), menuAndAuthEntity.getData(), this);
            // The add button is shown only when a site is chosen and the project has permission
            // code "33".
            if (hasSite() && MenuAuthUtils.hasPermission(CacheUtils.getDefaultProjectId(this), "33", this)) {
                mAdd.setVisibility(View.VISIBLE);
            } else {
                mAdd.setVisibility(View.GONE);
            }
            // Without menu code "43", an alert appears whose confirm button closes the screen, the
            // list is emptied, and loading ends without a list request.
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(this), "43", this)) {
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_sae), "",
                        getString(R.string.confirm), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                finish();
                            }
                        }, false);
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(false);
                return;
            }
            // A null entity skips this call, so the list is requested only after a permission
            // response arrives.
            getSaeList();
        }
    }

    /**
     * 获取权限
     */
    private void getMenuAndAuth() {
        // Uses the cached default project rather than the "filter_project" preference that
        // getSaeList sends.
        String projectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }
}
