/*
 * Shows a paged, filterable list of PD rows and opens EditPdActivity to add or edit one. Loading
 * runs as a chain: initViews requests the list parameters, their reply fills the severity options
 * and asks for menu permissions, and that reply either blocks the screen or calls getPdList, whose
 * reply fills the adapter. Pull-to-refresh, filter changes and matching RxBus events restart the
 * chain from the permission step, while load-more calls getPdList directly for the next page. The
 * page number, the hasMore flag and the dataSource list are shared by these callbacks, and options
 * must be loaded before the severity filter can be sent.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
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
import com.quavebex.trialops.mvp.components.common.PdFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FilterPdStatusEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.PdListAdapter;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.PdListParamView;
import com.quavebex.trialops.mvp.view.PdListView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class PdListActivity extends BaseActivity implements PdListParamView, PdListView,
        MenuAndAuthView {

    @Inject
    PdListParamPresenterImpl mPdListParamPresenterImpl;
    @Inject
    PdListPresenterImpl mPdListPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView mAdd;
    @BindView(R.id.filter)
    PdFilter mPdFilter;
    @BindView(R.id.v_top_separate)
    View mTopSeparate;
    //PD列表数据
    private ArrayList<PdListEntity.DataEntity.Row> dataSource = new ArrayList<>();
    /**
     * Built once in initRecycleView; every later list change goes through setData rather than a
     * new adapter.
     */
    private PdListAdapter mAdapter;
    //连接RecycleView的
    private LinearLayoutManager layoutManager;

    //PD严重程度的参数
    private ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> options =
            new ArrayList<>();

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pd_list;
    }

    /**
     * Handles both the back arrow and the add icon; a click whose view id the app-wide antiShake
     * checker flags is dropped before the switch.
     */
    @OnClick({R.id.back, R.id.iv_add})
    public void onClick(View view) {
        if (Application.antiShake != null &&
                Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add:
                // Opens the editor with no extras, unlike a row click, which passes id, projectId
                // and siteId.
                Intent intent = new Intent(PdListActivity.this,
                        EditPdActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initViews() {
        //更新权限
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(PdListActivity.this),
                "42", this);

        midText.setText("PD");
        // Presenters are attached before any request below, since their replies arrive through
        // this activity's view callbacks.
        mPdListParamPresenterImpl.attachView(this);
        mPdListPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        initPage();
        initRecycleView();
        // A filter change shows the loading dialog and reruns from the permission step, which in
        // turn reloads the list.
        mPdFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                showLoadingDialog(R.string.msg_loading);
                initPage();
                getMenuAndAuth();
            }
        });
        mPdFilter.init();
        // Only a RefreshEvent of type 88, or one marked must-update, resets the project and site
        // filters and reloads; other events are ignored.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        if (refreshEvent.getType() == 88
                                || refreshEvent.isMustUpdate()) {
                            mPdFilter.resetProjectAndSite();
                            initPage();
                            getMenuAndAuth();
                        }
                    }
                });
        // Starts the chain: the parameter reply leads to getMenuAndAuth, and that reply leads to
        // getPdList.
        mPdListParamPresenterImpl.beforeRequest();
        mPdListParamPresenterImpl.getPdListParam();
        mTopSeparate.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getPdListParamCompleted(PdListParamEntity pdListParamEntity) {
        // A null reply stops the chain here, so neither the permission request nor the list
        // request is made.
        if (pdListParamEntity != null) {
            ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> list =
                    pdListParamEntity.getData().getSchemeDeviation().getDictionaryEntries();
            //设置PD严重程度数据源
            PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry entry;
            for (int i = 0; i < list.size(); i++) {
                entry = list.get(i);
                // Only the values "0", "1" and "2" get a localized name; any other value keeps the
                // name it arrived with.
                switch (entry.getValue()) {
                    case "0":
                        entry.setName(getString(R.string.pd_no_serious));
                        break;
                    case "1":
                        entry.setName(getString(R.string.pd_serious));
                        break;
                    case "2":
                        entry.setName(getString(R.string.pd_unknown_serious));
                        break;

                }
            }
            // The same list object is held here and handed to the filter, so getPdList later
            // matches the stored severity value against these entries.
            options = list;
            mPdFilter.setSeriousOptions(list);
            //获取权限按钮
            getMenuAndAuth();

        }
    }

    @Override
    public void getPdListCompleted(PdListEntity pdListEntity) {
        if (pdListEntity != null && pdListEntity.getData() != null
                && pdListEntity.getData().getRows() != null) {
            // Page 1 replaces the list with the reply's own row list; later pages append to it.
            // For example, two full pages of 20 leave 40 rows in dataSource.
            if (page == 1) {
                dataSource = pdListEntity.getData().getRows();
            } else {
                dataSource.addAll(pdListEntity.getData().getRows());
            }
            // Only the row count of this reply decides hasMore, not the running total.
            setHasMore(pdListEntity.getData().getRows().size());
            //加载列表数据到页面
            mAdapter.setOptions(options);
            mAdapter.setData(dataSource);
        } else {
            // A missing body or row list counts as zero rows: no more pages, and on page 1 the
            // list is emptied, while on later pages the rows already shown stay.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        // Both the refresh and load-more indicators are stopped, since this reply may answer
        // either gesture.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // With no rows the adapter shows a placeholder header; otherwise any header is removed.
        if (dataSource.size() == 0) {
            PlaceHolderView view = new PlaceHolderView(PdListActivity.this,
                    PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(view, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    @Override
    public void showProgress(int requestType) {
        // The dialog opens only for the parameter request and closes only after the list request,
        // so one dialog spans the whole chain; other request types neither open nor close it here.
        if (requestType == HostType.PD_LIST_PARAM) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int requestType) {
        if (requestType == HostType.PD_LIST) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int requestType, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
        xRefreshView.stopLoadMore();
        // A failed request above page 1 steps the page number back by one; for example, a failed
        // load of page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
    }

    private void initRecycleView() {
        //初始化Adapter
        mAdapter = new PdListAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is looked up in dataSource by adapter position, so dataSource must stay
                // the list the adapter was last given.
                PdListEntity.DataEntity.Row item = dataSource.get(position);
                // Repeated taps on the same row, as judged by antiShake, are ignored.
                if (Application.antiShake != null &&
                        Application.antiShake.check(item)) {
                    return;
                }
                Intent intent = new Intent(PdListActivity.this, EditPdActivity.class);
                Log.i("pdId", "id:before:" + item.getId());
                intent.putExtra("id", item.getId());
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("siteId", item.getSiteId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        //设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        //设置上拉加载时，释放就可以触发加载更多回调，一直有效
        xRefreshView.enableReleaseToLoadMore(true);
        //设置支持RecyclerView上拉布局
        xRefreshView.enableRecyclerViewPullUp(true);
        //设置加载完数据，即没有更多数据时，是否支持继续上拉
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        //设置下拉头布局，即header
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
        // The load-more footer is set on the adapter, not on the refresh view.
        mAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        //设置RecyclerView滚动监听
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        xRefreshView.setXRefreshViewListener(new
                                                     XRefreshView.SimpleXRefreshListener() {
                                                         @Override
                                                         public void onRefresh(boolean b) {
                                                             // Pull-down refresh reruns from the permission step,
                                                             // which calls getPdList only when the menu is
                                                             // allowed.
                                                             initPage();
                                                             getMenuAndAuth();
                                                         }

                                                         @Override
                                                         public void onLoadMore(boolean isSilence)
                                                         {
                                                             // Load-more does nothing once a short page has
                                                             // cleared hasMore.
                                                             if (PdListActivity.this.hasMore) {
                                                                 nextPage();
                                                                 getPdList();
                                                             }
                                                         }
                                                     });
    }

    /**
     * Builds the list request from filter choices stored in preferences plus the current page, and
     * passes it to the list presenter.
     */
    public void getPdList() {
        Map<String, Object> paramMap = new HashMap<>();

        //设置projectId
        String projectId = PreferenceUtils.getPrefString(PdListActivity.this, "filter_project", "");
        String siteId = PreferenceUtils.getPrefString(PdListActivity.this, "filter_site", "");
        List<String> siteIds = new ArrayList<>();
        // A site id starting with "-1_" selects every cached site whose project id equals the
        // chosen project; any other value is sent as the single site id. A missing or empty
        // site_list gives an empty siteIds list.
        if (siteId.startsWith("-1_")) {
            SiteEntity.InnerData siteEntity = PreferenceUtils.getPrefObject(PdListActivity
                    .this, "site_list", SiteEntity.InnerData.class);
            if (siteEntity != null && siteEntity.getData() != null) {
                for (int i = 0; i < siteEntity.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity existBean =
                            siteEntity.getData().get(i);
                    if (existBean != null && existBean.getProjectId().equals(projectId)) {
                        siteIds.add(existBean.getSiteId());
                    }
                }
            }
        } else {
            siteIds.add(siteId);
        }

        paramMap.put("projectId", projectId);
        paramMap.put("siteIds", siteIds);

        paramMap.put("pageSize", Const.PAGE_SIZE);
        paramMap.put("pageNo", page);

        //伦理起止
        int dateStatus = PreferenceUtils.getPrefInt(PdListActivity.this, "filter_pd_progress", 0);
        // 0 adds no date filter, 1 adds startDate, and any other value adds ethicDate, each set to
        // true.
        switch (dateStatus) {
            case 0:
                break;
            case 1:
                paramMap.put("startDate", true);
                break;
            default:
                paramMap.put("ethicDate", true);
                break;
        }

        //状态
        FilterPdStatusEntity statusEntity = PreferenceUtils.getPrefObject(PdListActivity.this,
                "filter_pd_approve_status", FilterPdStatusEntity.class);
        List<Integer> statusList = new ArrayList<>();
        // The status filter is sent only when at least one status is stored; otherwise the key is
        // left out.
        if (statusEntity != null && statusEntity.getStatus().size() > 0) {
            for (int i = 0; i < statusEntity.getStatus().size(); i++) {
                statusList.add(statusEntity.getStatus().get(i));
            }
            paramMap.put("instanceStatus", statusList);
        }

        //严重程度
        List<String> ids = new ArrayList<>();
        // The severity filter needs options from the parameter reply; before that arrives, or
        // while the stored value is the "-100" default, no schemeDeviationIds key is sent. A
        // stored value that matches no option sends an empty id list.
        if (options != null && options.size() > 0) {
            String serious = PreferenceUtils.getPrefString(PdListActivity.this, "filter_pd_serious",
                    "-100");
            if (!serious.equals("-100")) {
                for (int i = 0; i < options.size(); i++) {
                    if (serious.equals(options.get(i).getValue())) {
                        ids.add(options.get(i).getId());
                        break;
                    }
                }
                paramMap.put("schemeDeviationIds", ids);
            }
        }

        mPdListPresenterImpl.getPdList(createRequestBody(paramMap));
    }

    /**
     * Only a reply of exactly 20 rows counts as a full page that may have more after it; for
     * example, 20 rows keep load-more on, while 7 rows mark the list complete.
     */
    private void setHasMore(int count) {
        if (count == 20) {
            this.hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            this.hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {
        // A null reply does nothing, so the dialog and refresh indicator stay as they were.
        if (menuAndAuthEntity != null) {
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(PdListActivity.this),
                    menuAndAuthEntity.getData(), this);
            // The add icon shows only when a site is available and code "21" is permitted for the
            // default project.
            if (hasSite() && MenuAuthUtils.hasPermission(CacheUtils.getDefaultProjectId
                    (PdListActivity.this), "21", PdListActivity.this)) {
                mAdd.setVisibility(View.VISIBLE);
            } else {
                mAdd.setVisibility(View.GONE);
            }
            // PD菜单没有权限的时候
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(PdListActivity.this),
                    "42", PdListActivity.this)) {
                DialogUtils.create(PdListActivity.this).showCommonAlertOps(
                        getString(R.string.no_menu_pd),
                        "", getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                PdListActivity.this.finish();
                            }
                        }, false);
                // The list is cleared at once so rows loaded earlier are not left visible behind
                // the alert, and the loading state is cleared too.
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(false);
            } else {
                //获取列表
                getPdList();
            }
        }
    }

    /**
     * Permissions are always fetched for the cached default project, not for the project picked in
     * the filter.
     */
    private void getMenuAndAuth() {
        String projectId = CacheUtils.getDefaultProjectId(PdListActivity.this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }

}
