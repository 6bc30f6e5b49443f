/*
 * Shows a paged, filterable and searchable list of subjects for the project and site chosen in the
 * shared filter, and opens a subject's home screen when a row is tapped. Loading runs as a chain:
 * the status options request goes first, its result fetches menu permissions, and only when those
 * include menu code "44" is the subject query sent. Pull refresh, the filter's refresh callback
 * and a matching RefreshEvent call initPage and restart that chain, while search and load more
 * send the query directly. The query is built from values stored in preferences plus the current
 * search text and page. Results replace or extend dataSource, which the adapter displays, and a
 * placeholder header appears when the list is empty.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.common.SubjectFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectStatusPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.SubjectListAdapter;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.SubjectStatusView;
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

/**
 * Implements the callback interfaces of the three presenters that initViews attaches to this
 * activity.
 */
public class SubjectListActivity extends BaseActivity implements GetSubjectView, SubjectStatusView, MenuAndAuthView {

    /**
     * These presenters are set through SubjectListActivity_MembersInjector, and each is attached
     * in initViews before its first request.
     */
    @Inject
    GetSubjectPresenterImpl mGetSubjectPresenterImpl;

    @Inject
    SubjectStatusPresenterImpl mSubjectStatusPresenterImpl;

    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    /**
     * The view fields below are assigned by SubjectListActivity$$ViewBinder and nulled when it
     * unbinds.
     */
    XRefreshView xRefreshView;

    RecyclerView recyclerView;

    TextView midText;

    SubjectFilter mFilter;

    CommonSearchView mSearchView;

    ImageView mAdd;

    View mTopSeparate;

    private SubjectListAdapter mAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Starts empty, so no subjectNo filter is sent until the search listener stores a keyword.
     */
    private String mSearchContent = "";

    /**
     * Status options taken from the status request; they are passed to both the filter and the
     * adapter.
     */
    private ArrayList<SubjectStatusEntity.DataEntity> mOptions = new ArrayList<>();

    private PlaceHolderView holderView;

    /**
     * Shared with the adapter through setData; it is replaced when the first page arrives and
     * appended to for later pages.
     */
    private ArrayList<SubjectEntity.DataEntity.Row> dataSource = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_list;
    }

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
        // Uses menu code "44", the same code getMenuAndAuthCompleted requires before it loads the
        // list.
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "44", SubjectListActivity.this);
        midText.setText(R.string.temp_subject);
        mGetSubjectPresenterImpl.attachView(this);
        mSubjectStatusPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        // The status request starts the load chain; its result leads to getMenuAndAuth and then to
        // the list query.
        mSubjectStatusPresenterImpl.beforeRequest();
        mSubjectStatusPresenterImpl.subjectStatus();
        initPage();
        initRecycleView();
        // A filter change shows the dialog, resets paging and reruns the permission check, which
        // loads the list only if it is allowed.
        mFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                Log.i("refreshData", "refreshData");
                showLoadingDialog(R.string.msg_loading);
                SubjectListActivity.this.initPage();
                getMenuAndAuth();
            }
        });
        // A RefreshEvent of type 53, or any event marked mustUpdate, resets the filter's project
        // and site and reloads from the permission step.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent event) {
                        if (event.getType() == 53 ||
                                event.isMustUpdate()) {
                            mFilter.resetProjectAndSite();
                            SubjectListActivity.this.initPage();
                            getMenuAndAuth();
                        }
                    }
                });
        mFilter.init();
        // Only stores the keyword; no request is sent until the search click below.
        mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
            @Override
            public void onSearch(String keyword) {
                mSearchContent = keyword;

            }
        });
        // A search click resets paging and queries at once with the last stored keyword, skipping
        // the permission step.
        mSearchView.setOnSearchClickListener(new com.quavebex.trialops.customerview.CommonSearchView.OnSearchClickListener() {
            @Override
            public void onSearch() {
                showLoadingDialog(R.string.msg_loading);
                SubjectListActivity.this.initPage();
                getSubjectList();
            }
        });
        // 设置搜索框提示文字
        mSearchView.setHint(getString(R.string.search_subject_no));
        // 获得焦点
        mSearchView.setOnFocusListener(new com.quavebex.trialops.customerview.CommonSearchView.OnFocusClickListener() {
            @Override
            public void onFocus(boolean isHasFocus) {
                // Gaining focus in the search box closes any open filter popup.
                if (isHasFocus && mFilter != null) {
                    mFilter.clearPopWindow();
                }
            }
        });
        // 点击事件
        mSearchView.setOnClickListener(new com.quavebex.trialops.customerview.CommonSearchView.OnClickListener() {
            @Override
            public void onClick() {
                if (mFilter != null) {
                    mFilter.clearPopWindow();
                }
            }
        });
        // Hides the top separator and reports the visibility change to VdsAgent.
        mTopSeparate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);
    }

    private void initRecycleView() {
        // The adapter receives the current dataSource list; later replacements of that list reach
        // it only through setData.
        this.mAdapter = new SubjectListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The antiShake check, keyed on the tapped row, drops repeated taps before a
                // second screen opens.
                if (Application.antiShake != null && Application.antiShake.check(dataSource.get(position))) {
                    return;
                }
                Intent intent = new Intent(SubjectListActivity.this, SubjectHomeActivity.class);
                SubjectEntity.DataEntity.Row row = dataSource.get(position);
                intent.putExtra("subjectId", row.getId());
                intent.putExtra("projectId", row.getProjectId());
                intent.putExtra("siteId", row.getSiteId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);

        xRefreshView.setMoveForHorizontal(true);
        // 设置上拉加载更多是否可见
        // set pull up to load more visible
        xRefreshView.setPullLoadEnable(true);
        // 设置是否可以自动加载更多
        // set whether you can automatically load more
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
        // 设置Footer
        // set footer
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("initRefresh2", "dy:" + dy);
            }
        });
        // A pull down calls initPage and rechecks permissions before loading, while load more
        // fetches the next page only when hasMore is set.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                SubjectListActivity.this.initPage();
                getMenuAndAuth();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    SubjectListActivity.this.nextPage();
                    getSubjectList();
                }
            }
        });
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {
        // A null result changes nothing, so the loading dialog and refresh state are left as they
        // were.
        if (null != menuAndAuthEntity){
            MenuAuthUtils.setPermissions(
                    CacheUtils.getDefaultProjectId(this),
                    menuAndAuthEntity.getData(),
                    SubjectListActivity.this
            );
            // The add button shows only when a site is available and permission "27" is granted
            // for the default project.
            if (hasSite() && MenuAuthUtils.hasPermission(
                    CacheUtils.getDefaultProjectId(this),
                    "27",
                    SubjectListActivity.this
            )){
                mAdd.setVisibility(View.VISIBLE);
            }else{
                mAdd.setVisibility(View.GONE);
            }
            // Without menu code "44", an alert is shown whose second button closes the screen, the
            // list is emptied, and the refresh ends as failed.
            if (MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(this), "44", SubjectListActivity.this)){
                getSubjectList();
            }else{
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_subject),
                        "", getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {}
                        },
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                SubjectListActivity.this.finish();
                            }
                        },
                        false);
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(false);
            }
        }
    }

    private void getMenuAndAuth(){
        String projectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }

    private void setHasMore(int rowsCount) {
        // Only a full page of exactly 20 rows keeps load more open. For example, 20 rows sets
        // hasMore true, while 7 rows or 0 rows marks loading complete.
        if (rowsCount == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    private void getSubjectList() {
        List<String> sites = new ArrayList<>();
        String projectId = PreferenceUtils.getPrefString(this, "filter_project", "");
        String site = PreferenceUtils.getPrefString(this, "filter_site", "");
        // A stored site starting with "-1_" is replaced by every cached site whose projectId
        // matches the filter project. For example, if the cache holds sites A and B for that
        // project and C for another, siteIds becomes [A, B].
        if (site.startsWith("-1_")) {
            SiteEntity.InnerData innerData = PreferenceUtils.getPrefObject(this, "site_list", SiteEntity.InnerData.class);
            if (innerData != null && innerData.getData() != null) {
                for (int i = 0; i < innerData.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity entity = innerData.getData().get(i);
                    if (entity != null) {
                        if (entity.getProjectId().equals(projectId)) {
                            sites.add(entity.getSiteId());
                        }
                    }
                }
            }
        } else {
            sites.add(site);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("siteIds", sites);
        params.put("pageable", true);
        // subjectNo is sent only for a non-empty search, so clearing the keyword drops the filter
        // on the next query.
        if (!TextUtils.isEmpty(mSearchContent)) {
            params.put("subjectNo", mSearchContent);
        }
        params.put("pageNo", page);
        params.put("pageSize", Const.PAGE_SIZE);
        FilterStatusEntity statusEntity = PreferenceUtils.getPrefObject(this, "filter_subject_status",
                FilterStatusEntity.class);
        // Status codes are sent only when at least one is stored; otherwise the server receives no
        // status filter.
        if (statusEntity != null && statusEntity.getStatus() != null && statusEntity.getStatus().size() > 0) {
            params.put("subjectStatusCodes", statusEntity.getStatus());
        }
        // A stored 0 sends no saeFlag. Any other value maps to 1 only when it equals 1, so a
        // stored 2 sends saeFlag 0.
        int sae = PreferenceUtils.getPrefInt(this, "filter_subject_sae", 0);
        if (sae != 0) {
            params.put("saeFlag", sae == 1 ? 1 : 0);
        }
        mGetSubjectPresenterImpl.getSubject(createRequestBody(params));
    }

    @Override
    public void getSubjectCompleted(SubjectEntity entity) {
        if (entity != null && entity.getData() != null && entity.getData().getRows() != null) {
            // Page 1 takes the returned list itself as dataSource, and later pages append to it.
            // Because of this, a refresh never keeps stale rows.
            if (page == 1) {
                dataSource = entity.getData().getRows();
            } else {
                dataSource.addAll(entity.getData().getRows());
            }
            setHasMore(entity.getData().getRows().size());
            mAdapter.setOptions(mOptions);
            mAdapter.setData(dataSource);
        } else {
            // A missing body counts as zero rows, which closes load more; on page 1 it also clears
            // the list.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both refresh and load more are stopped here, whichever of them started the query.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // When the list is empty, one PlaceHolderView is created once and reused. It shows the
        // search variant when a keyword is set and the content variant otherwise, and the header
        // is removed again once rows exist.
        if (dataSource.size() == 0) {
            if (holderView == null) {
                holderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            }
            if (TextUtils.isEmpty(mSearchContent)) {
                holderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
            } else {
                holderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
            }
            mAdapter.setHeaderView(holderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }

    }

    @Override
    public void getSubjectStatusCompleted(SubjectStatusEntity entity) {
        if(entity != null){
            // Storing the options and passing them to the filter happen before getMenuAndAuth, so
            // the adapter has them when the first page arrives.
            mOptions = entity.getData();
            mFilter.setStatusOptions(mOptions);
            getMenuAndAuth();
        }

    }

    @Override
    public void showProgress(int requestType) {
        // Only the status request opens the dialog; it stays open through the permission step
        // until the subject query hides it.
        switch (requestType) {
            case HostType.SUBJECT_STATUS:
                showLoadingDialog(R.string.msg_loading);
                break;
        }
    }

    @Override
    public void hideProgress(int requestType) {
        // Only the subject query closes the dialog here; other request types leave it to
        // showErrorMsg or the no-menu branch.
        switch (requestType) {
            case HostType.QUERY_SUBJECT:
                dismissLoadingDialog();
                break;
        }
    }

    /**
     * Every failed request shows its message, closes the dialog, ends a pull refresh as
     * unsuccessful and ends a load more, stepping back to the page before it.
     */
    @Override
    public void showErrorMsg(int requestType, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
        // The check keeps page from dropping below 1 when it was already 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a down touch, if the focused view qualifies and hideKeyboard reports true, the event
        // is consumed, so that tap only closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                //点击空白位置隐藏键盘
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Repeated clicks on the same view id are dropped by antiShake before the switch runs.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add:
                // The add button opens subject creation with no extras; the list refreshes only
                // through the refresh paths above.
                Intent intent = new Intent(this, SubjectCreateActivity.class);
                startActivity(intent);
                break;
        }
    }
}
