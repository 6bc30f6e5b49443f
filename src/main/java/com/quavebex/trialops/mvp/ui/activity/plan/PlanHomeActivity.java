/*
 * Shows a paged, filterable list of inspection plan and report tasks in either an all mode or an
 * undone mode, chosen by the isAll intent extra. Loading runs as a chain of presenter callbacks.
 * initViews requests inspect statuses, whose result feeds the filter and triggers the
 * menu-and-authority request; if that result grants menu code "40", it triggers the task-list
 * request, whose rows fill the adapter. Pull-to-refresh, a filter change and a matching
 * RefreshEvent restart the chain at the authority step, while load-more requests the next page
 * directly. Filter choices are read from preferences keyed by isAll, so each mode keeps its own
 * settings.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.quavebex.trialops.mvp.components.common.InspectFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.mvp.presenter.impl.InspectStatusPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TaskListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.TaskListAdapter;
import com.quavebex.trialops.mvp.view.InspectStatusView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.TaskListView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class PlanHomeActivity extends BaseActivity implements InspectStatusView, TaskListView, MenuAndAuthView {

    @Inject
    InspectStatusPresenterImpl mInspectStatusPresenterImpl;
    @Inject
    TaskListPresenterImpl mTaskListPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    TextView midText;
    TextView rightText;
    ImageView mAdd;

    InspectFilter mInspectFilter;
    View mTopSeparate;


    private LinearLayoutManager layoutManager;

    private TaskListAdapter mAdapter;

    private ArrayList<TaskListEntity.DataEntity.RowData> dataSource = new ArrayList<>();

    /**
     * Read once from the intent in initViews. It picks the title, whether the all-mode link shows,
     * the preference key prefix and whether status "9" is filtered out.
     */
    private boolean isAll = false;

    /**
     * Last status options received. getTaskList expands a lone "-1" status selection into the plan
     * and report values held here.
     */
    private InspectStatusEntity mOptions;


    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_home;
    }


    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The antiShake check on the view id drops repeated taps. When antiShake is null, every
        // click goes through.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(this,CreatePlanActivity.class));
                break;
            // Opens a second instance of this screen in all mode, clearing the filter's popup
            // window before leaving.
            case R.id.tv_inner_right:
                mInspectFilter.clearPopWindow();
                Intent undoneIntent = new Intent(this,PlanHomeActivity.class);
                undoneIntent.putExtra("isAll",true);
                startActivity(undoneIntent);
                break;
        }

    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "40",this);
        isAll = getIntent().getBooleanExtra("isAll",false);
        // Only the undone mode shows the right-hand text, which opens the all mode; the all mode
        // has no such link.
        if (isAll){
            midText.setText(R.string.all_inspect);

        }else {
            midText.setText(R.string.undone_inspect);
            rightText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
            rightText.setText(R.string.all_inspect);

        }
        // The presenters are attached before any request below is issued, so that their results
        // come back through this activity's view callbacks.
        mInspectStatusPresenterImpl.attachView(this);
        mTaskListPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        initPage();
        initRecycleView();

        mInspectFilter.setIsAll(isAll);
        // A filter change shows the loading dialog and reloads from the first page. The chain
        // resumes at the authority step and reuses the status options already held.
        mInspectFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                Log.i("refreshData", "refreshData");
                showLoadingDialog(R.string.msg_loading);
                initPage();
                getMenuAndAuth();
            }
        });
        mInspectFilter.init();

        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class).
                subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent event) {
                        // Parsed as (type 29 and undone mode) or mustUpdate. A type-29 event
                        // reloads only the undone screen, a mustUpdate event reloads either mode,
                        // and both reset the filter's project and site first.
                        if (event.getType() == 29 && !isAll || event.isMustUpdate()) {
                            mInspectFilter.resetProjectAndSite();
                            initPage();
                            getMenuAndAuth();
                        }
                    }
                });
        // Starts the load chain, which continues in getInspectStatusCompleted.
        mInspectStatusPresenterImpl.beforeRequest();
        mInspectStatusPresenterImpl.getInspectStatus();

        mTopSeparate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void getInspectStatusCompleted(InspectStatusEntity options) {
        // Null options end the chain here, so no authority or task-list request follows.
        if (options != null) {

            // In undone mode, the first report pair whose value is "9" is removed from the
            // received list itself, so both mOptions and the filter see the trimmed list. The
            // break stops after one removal, so the loop never steps over the shifted index.
            if (!isAll ) {
                if (options.getData() != null){
                    ArrayList<InspectStatusEntity.DataEntity.Pair> pairs = options.getData().getReport();
                    for (int i = 0;i<pairs.size();i++){
                        if (pairs.get(i).getValue().equals("9")){
                            pairs.remove(pairs.get(i));
                            break;
                        }
                    }
                }

            }
            mOptions = options;
            mInspectFilter.setOptions(options);
            getMenuAndAuth();
        }

    }

    /**
     * Only the status request opens the loading dialog and only the task-list request closes it,
     * so one dialog can span the status, authority and task-list steps.
     */
    @Override
    public void showProgress(int flag) {
        if (flag == HostType.INSPECT_STATUS) {
            showLoadingDialog(R.string.msg_loading);
        }

    }

    @Override
    public void hideProgress(int flag) {
        if (flag == HostType.TASK_LIST) {
            dismissLoadingDialog();
        }

    }

    /**
     * A failure at any step shows the message, ends the pull-refresh as failed and closes the
     * loading dialog.
     */
    @Override
    public void showErrorMsg(int flag, String errorMsg) {

        ToastUtils.showLongSafe(errorMsg);
        xRefreshView.stopRefresh(false);
        dismissLoadingDialog();

    }


    @Override
    public void getTaskListCompleted(TaskListEntity taskListEntity) {
        // Page 1 replaces the list and later pages append to it. Example: with 20 rows held, a
        // page-2 reply of 20 rows gives 40 rows and keeps load-more on.
        if (taskListEntity != null && taskListEntity.getData() != null && taskListEntity.getData().getRow() != null) {
            if (page == 1) {
                dataSource = taskListEntity.getData().getRow();
            } else {
                dataSource.addAll(taskListEntity.getData().getRow());
            }
            setHasMore(taskListEntity.getData().getRow().size());

            mAdapter.setData(dataSource);

        } else {
            // A missing row list counts as an empty page, so paging stops. On page 1 the adapter
            // also gets a new empty list, so stale rows disappear.
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        }
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();

        // With no rows, a placeholder is set as the adapter header; otherwise any earlier
        // placeholder header is removed.
        if (dataSource.size() == 0) {

            PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);

            mAdapter.setHeaderView(placeHolderView, recyclerView);

        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }

    }

    private void initRecycleView() {

        mAdapter = new TaskListAdapter(dataSource,this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The handler reads the dataSource field, which getTaskListCompleted keeps equal
                // to the list last given to the adapter, so positions line up. Here antiShake is
                // keyed by the row object rather than by a view id.
                if (Application.antiShake != null && Application.antiShake.check(dataSource.get(position)))return;
                Intent intent = new Intent(PlanHomeActivity.this, PlanReportDetailActivity.class);
                // The whole row is passed as an intent extra, so RowData must be storable in an
                // Intent.
                intent.putExtra("data", dataSource.get(position));
                startActivity(intent);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);


        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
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
        // A pull down always reloads through the authority step. onLoadMore advances the page only
        // when the last page was full, so a short final page ends paging.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                initPage();
                getMenuAndAuth();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (hasMore) {
                    nextPage();
                    getTaskList();
                }

            }
        });


    }


    /**
     * Builds the task-list request from saved filter preferences and the current page, then sends
     * it; the reply arrives in getTaskListCompleted.
     */
    private void getTaskList() {
        HashMap<String, Object> filterData = new HashMap<>();

        ArrayList<String> projectIds = new ArrayList<>();
        ArrayList<String> siteIds = new ArrayList<>();
        ArrayList<String> listStatus = new ArrayList<>();
        //获取filter选中的项目、机构
        String filter_project = PreferenceUtils.getPrefString(this, "filter_project", "");
        String filter_site = PreferenceUtils.getPrefString(this, "filter_site", "");
        // A site value starting with "-1_" selects every site. The cached site_list is scanned and
        // each site whose projectId equals the chosen project is added; with no cached list,
        // siteIds stays empty.
        if (filter_site.startsWith("-1_")) {
            //全选
            projectIds.add(filter_project);
            SiteEntity.InnerData sites = PreferenceUtils.getPrefObject(this, "site_list", SiteEntity.InnerData.class);
            if (sites != null && sites.getData() != null) {
                for (int i = 0; i < sites.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity siteItem = sites.getData().get(i);
                    if (siteItem != null && siteItem.getProjectId().equals(filter_project)) {
                        siteIds.add(siteItem.getSiteId());
                    }
                }
            }
        } else {
            projectIds.add(filter_project);
            siteIds.add(filter_site);
        }




        // Keys are prefixed with the mode, e.g. "truefilter_type" or "falsefilter_type", so the
        // two modes keep separate choices. The type defaults to 0 and the sort to "urgent".
        int taskType = PreferenceUtils.getPrefInt(this, isAll+"filter_type", 0);
        FilterStatusEntity status = PreferenceUtils.getPrefObject(this, isAll+"filter_status", FilterStatusEntity.class);
        ArrayList<String> statusStrFilter = new ArrayList<>();
        listStatus = new ArrayList<>();
        ArrayList<InspectStatusEntity.DataEntity.Pair> listStatusPlanAll = new ArrayList<>();
        ArrayList<InspectStatusEntity.DataEntity.Pair> listStatusReportAll = new ArrayList<>();
        // Without status options both lists stay empty, so a "-1" or missing status selection
        // expands to no statuses.
        if (mOptions != null && mOptions.getData() != null) {
            listStatusPlanAll = mOptions.getData().getPlan();
            listStatusReportAll = mOptions.getData().getReport();

        }


        if (status != null) {
            statusStrFilter = status.getStatus();
            // A lone "-1" is expanded by task type: 0 takes plan then report values, 1 plan only,
            // 2 report only, and any other type adds nothing. Example: with plan values "1","2"
            // and report value "3", type 0 gives "1","2","3".
            if (statusStrFilter.size() == 1 && statusStrFilter.get(0).equals("-1")) {
                switch (taskType){
                    case 0:
                        for (int i=0;i<listStatusPlanAll.size();i++){
                            listStatus.add(listStatusPlanAll.get(i).getValue());
                        }
                        for (int i=0;i<listStatusReportAll.size();i++){
                            listStatus.add(listStatusReportAll.get(i).getValue());
                        }
                        break;
                    case 1:
                        for (int i=0;i<listStatusPlanAll.size();i++){
                            listStatus.add(listStatusPlanAll.get(i).getValue());
                        }
                        break;
                    case 2:
                        for (int i=0;i<listStatusReportAll.size();i++){
                            listStatus.add(listStatusReportAll.get(i).getValue());
                        }
                }

            } else {
                //选中了具体的状态click,listStatus=statusStr
                listStatus = statusStrFilter;
            }
        }else {
            // With no saved status, the same expansion as the "-1" case applies.
            switch (taskType){
                case 0:
                    for (int i=0;i<listStatusPlanAll.size();i++){
                        listStatus.add(listStatusPlanAll.get(i).getValue());
                    }
                    for (int i=0;i<listStatusReportAll.size();i++){
                        listStatus.add(listStatusReportAll.get(i).getValue());
                    }
                    break;
                case 1:
                    for (int i=0;i<listStatusPlanAll.size();i++){
                        listStatus.add(listStatusPlanAll.get(i).getValue());
                    }
                    break;
                case 2:
                    for (int i=0;i<listStatusReportAll.size();i++){
                        listStatus.add(listStatusReportAll.get(i).getValue());
                    }
            }
        }

        String sortType = PreferenceUtils.getPrefString(this, isAll+"filter_sort_type", "urgent");

        // In undone mode, "9" is dropped from the status list. List.remove(Object) removes only
        // the first occurrence.
        if (!isAll){
            if (listStatus.contains("9")){
                listStatus.remove("9");
            }

        }




        filterData.put("pageNo", page);
        filterData.put("pageSize", Const.PAGE_SIZE);
        filterData.put("pageable", true);
        filterData.put("projectIds", projectIds);
        filterData.put("siteIds", siteIds);
        filterData.put("reportTaskTypes", listStatus);
        filterData.put("sortType", sortType);


        mTaskListPresenterImpl.getTaskList(createRequestBody(filterData));
    }

    /**
     * A reply of exactly 20 rows is taken to mean more pages exist; any other count, 0 included,
     * ends paging and marks loading complete. Example: 20 rows give hasMore true, 7 give false.
     */
    private void setHasMore(int size) {
        if (size == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    /**
     * Uses the cached default project id, not the project chosen in the filter.
     */
    private void getMenuAndAuth(){
        String projectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {
        // A null reply stops the chain here, and no task-list request follows.
        if (menuAndAuthEntity != null){
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(this),menuAndAuthEntity.getData(), this);
            // The add icon shows only when hasSite() holds and permission code "7" is granted for
            // the default project.
            if (hasSite()&&MenuAuthUtils.hasPermission( CacheUtils.getDefaultProjectId(this),"7",this)){
                mAdd.setVisibility(View.VISIBLE);
            }else {
                mAdd.setVisibility(View.GONE);
            }
            // Without menu code "40", a dialog whose confirm action finishes the activity is
            // shown. The list is emptied, and the loading dialog and refresh are stopped here,
            // because no task-list reply will come to stop them.
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(this), "40",this)) {
                DialogUtils.create(this)
                        .showCommonAlertOps(getString(R.string.no_menu_plan), "", getString(R.string.confirm),
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                    }
                                },
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        finish();
                                    }
                                }, false);
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
                dismissLoadingDialog();
                xRefreshView.stopRefresh(false);
            }else {
                getTaskList();
            }
        }

    }
}
