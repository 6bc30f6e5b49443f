/*
 * Shows a paged list of approval tasks: either the user's own pending ones or, when started with
 * the isAll extra, every task with an optional status filter. Each load first fetches menu
 * permissions for the default project, and getMenuAndAuthCompleted calls getTaskList only if menu
 * code 45 is present. getTaskList builds the request from saved filter preferences and the
 * inherited page counter. getApproveTask then replaces or extends dataSource, depending on the
 * page, and sets hasMore, which controls pull-up loading. Filter changes, pull-down refresh and
 * matching RxBus events all reload through the same initPage then getMenuAndAuth sequence.
 */
package com.quavebex.trialops.mvp.ui.activity.approve;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.quavebex.trialops.mvp.components.common.ApproveFilter;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ApproveParamEntity;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.JumpParamEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.interactor.impl.JumpParamInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.JumpParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.adapter.ApproveListAdapter;
import com.quavebex.trialops.mvp.view.ApproveTaskView;
import com.quavebex.trialops.mvp.view.JumpParamView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class ApproveTaskListActivity extends BaseActivity implements ApproveTaskView, MenuAndAuthView {
    @Inject
    ApproveTaskPresenterImpl mApproveTaskPresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.tv_inner_right)
    TextView rightText;
    @BindView(R.id.filter)
    ApproveFilter mFilter;
    @BindView(R.id.v_top_separate)
    View mTopSeparate;
    private LinearLayoutManager layoutManager;
    private ApproveListAdapter mAdapter;
    /**
     * True for the all-tasks screen. It is read once from the intent, and it also keys the saved
     * type filter and decides which request filters apply.
     */
    private boolean isAll = false;
    /**
     * Backs the adapter. Page one replaces this reference, so the adapter is handed the current
     * list through setData after each load.
     */
    private ArrayList<ApproveTaskEntity.DataEntity.Row> dataSource = new ArrayList<>();

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Both presenters are assigned in initInjector, which must have run before this point.
        mApproveTaskPresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);

        isAll = getIntent().getBooleanExtra("isAll", false);

        initRecycleView();
        // Only the my-approvals screen makes the right-hand text visible; tapping it opens the
        // all-approvals screen.
        if (isAll) {
            midText.setText(R.string.all_approve);
        } else {
            midText.setText(R.string.my_approve);
            rightText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rightText, View.VISIBLE);
            rightText.setText(R.string.all_approve);
        }
        // A filter change reloads from the first page and shows the loading dialog first, the same
        // way the initial screen load does.
        mFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
            @Override
            public void refreshData() {
                showLoadingDialog(R.string.msg_loading);
                initPage();
                getMenuAndAuth();
            }
        });
        mFilter.setIsAll(isAll);
        mFilter.init();
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(new Action1<RefreshEvent>() {
                    @Override
                    public void call(RefreshEvent refreshEvent) {
                        // Event type 103 reloads only the my-approvals screen, while an event
                        // marked must-update reloads either screen. The project and site filter is
                        // reset before the reload.
                        if ((refreshEvent.getType() == 103 && !isAll) || refreshEvent.isMustUpdate()) {
                            mFilter.resetProjectAndSite();
                            initPage();
                            getMenuAndAuth();
                        }
                    }
                });
        initOptions();
        // This dialog is closed by hideProgress for the task request, by showErrorMsg, or by the
        // branch that handles a missing permission.
        showLoadingDialog(R.string.msg_loading);
        initPage();
        getMenuAndAuth();
        mTopSeparate.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mTopSeparate, View.GONE);
    }

    /**
     * Offers four type choices. MI03 has no option of its own because getTaskList adds it whenever
     * MI02 is selected.
     */
    private void initOptions() {
        ArrayList<ApproveParamEntity.DataEntity> lists = new ArrayList<>();
        lists.add(new ApproveParamEntity.DataEntity("MI01", getString(R.string.approve_plan)));
        lists.add(new ApproveParamEntity.DataEntity("MI02", getString(R.string.approve_report)));
        lists.add(new ApproveParamEntity.DataEntity("PD", "PD"));
        lists.add(new ApproveParamEntity.DataEntity("SAE", "SAE"));
        mFilter.setTypeOptions(lists);
    }

    @OnClick({R.id.back, R.id.tv_inner_right})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // If the anti-shake check rejects this view id, the click is dropped before any
        // navigation.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_inner_right:
                // Starts a new instance in all mode on top of this screen instead of switching
                // this screen in place.
                Intent intent = new Intent(this, ApproveTaskListActivity.class);
                intent.putExtra("isAll", true);
                startActivity(intent);
                break;
        }
    }

    private void initRecycleView() {
        mAdapter = new ApproveListAdapter(dataSource, this);
        mAdapter.setIsAll(isAll);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the current dataSource, which is the list the adapter was last
                // given through setData.
                final ApproveTaskEntity.DataEntity.Row data = dataSource.get(position);
                // The anti-shake check on the row object filters repeat taps on the same row.
                if (Application.antiShake != null && Application.antiShake.check(data)) {
                    return;
                }
                Intent intent;
                String code = data.getFormTypeCode();
                switch (code) {
                    case "MI01":
                    case "MI02":
                        intent = new Intent(ApproveTaskListActivity.this, PlanReportDetailActivity.class);
                        intent.putExtra("id", data.getFormId());
                        // isFromCcUser is true for any task operation other than PENDING. For
                        // example, APPROVE or REJECT gives true, and PENDING gives false.
                        intent.putExtra("isFromCcUser", !"PENDING".equals(data.getTaskOperation()));
                        startActivity(intent);
                        break;
                    case "MI03":
                        // the plan id has to be fetched before the detail page can be opened
                        final JumpParamPresenterImpl jumpParamPresenterImpl = new JumpParamPresenterImpl(new JumpParamInteractorImpl());
                        showLoadingDialog(R.string.msg_loading);
                        jumpParamPresenterImpl.attachView(new JumpParamView() {
                            @Override
                            public void showProgress(int requestCode) {
                            }

                            @Override
                            public void hideProgress(int requestCode) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void jumpParamCompleted(JumpParamEntity result) {
                                if (data != null) {
                                    Intent intent = new Intent(ApproveTaskListActivity.this, PlanReportDetailActivity.class);
                                    // The detail page gets the plan id from the lookup result, not
                                    // the row's form id.
                                    intent.putExtra("id", result.getData().getInspectPlanId());
                                    intent.putExtra("isFromCcUser", !"PENDING".equals(data.getTaskOperation()));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void showErrorMsg(int requestCode, String msg) {
                            }
                        });
                        jumpParamPresenterImpl.jumpParam(data.getTaskId(), data.getTaskNoticeId());
                        break;
                    // The PD and SAE editors also need the row's project and site ids in addition
                    // to the form id.
                    case "PD":
                        intent = new Intent(ApproveTaskListActivity.this, EditPdActivity.class);
                        intent.putExtra("id", data.getFormId());
                        intent.putExtra("projectId", data.getProjectId());
                        intent.putExtra("siteId", data.getSiteId());
                        intent.putExtra("isFromCcUser", !"PENDING".equals(data.getTaskOperation()));
                        startActivity(intent);
                        break;
                    case "SAE":
                        intent = new Intent(ApproveTaskListActivity.this, SaeEditActivity.class);
                        intent.putExtra("id", data.getFormId());
                        intent.putExtra("projectId", data.getProjectId());
                        intent.putExtra("siteId", data.getSiteId());
                        intent.putExtra("isFromCcUser", !"PENDING".equals(data.getTaskOperation()));
                        startActivity(intent);
                        break;
                    // Tapping a row with any other type code does nothing.
                    default:
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Pull-up loading is enabled and starts automatically near the end of the list. The custom
        // footer is set on the adapter, not on the refresh view.
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        XRefreshViewHeader xRefreshViewHeader = new XRefreshViewHeader(this);
        xRefreshView.setCustomHeaderView(xRefreshViewHeader);
        XRefreshViewFooter xRefreshViewFooter = new XRefreshViewFooter(this);
        mAdapter.setCustomLoadMoreView(xRefreshViewFooter);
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
        // Pull-down restarts through the permission check. Pull-up skips that check and asks for
        // the next page directly, but only while hasMore is set.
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
     * Reads the filter from preferences on every call, so each request uses the latest saved
     * state. projects always holds exactly one id: the saved project, or an empty string if none
     * is saved.
     */
    private void getTaskList() {
        HashMap<String, Object> params = new HashMap<>();
        String projectId = PreferenceUtils.getPrefString(this, "filter_project", "");
        String siteId = PreferenceUtils.getPrefString(this, "filter_site", "");
        ArrayList<String> projects = new ArrayList<>();
        ArrayList<String> sites = new ArrayList<>();
        projects.add(projectId);
        // A site id starting with -1_ means every site of the project, so each cached site whose
        // project id equals the saved project is sent. For example, sites A and B of project P
        // plus site C of project Q give [A, B] for P. If no site list is cached, siteIds is sent
        // empty.
        if (siteId.startsWith("-1_")) {
            SiteEntity.InnerData tenantSites = PreferenceUtils.getPrefObject(this, "site_list", SiteEntity.InnerData.class);
            if (tenantSites != null && tenantSites.getData() != null) {
                for (int i = 0; i < tenantSites.getData().size(); i++) {
                    SiteEntity.InnerData.DataEntity site = tenantSites.getData().get(i);
                    if (site != null && site.getProjectId().equals(projectId)) {
                        sites.add(site.getSiteId());
                    }
                }
            }
        } else {
            sites.add(siteId);
        }
        ArrayList<String> types = new ArrayList<>();
        // The key is prefixed with isAll, so truefilter_approve_type and falsefilter_approve_type
        // keep separate type selections for the two screens.
        FilterStatusEntity typeStatus = PreferenceUtils.getPrefObject(this, isAll + "filter_approve_type", FilterStatusEntity.class);
        // A saved selection of [MI01, MI02] is sent as [MI01, MI02, MI03]. If nothing is saved, or
        // the saved list is empty, all five codes are sent.
        if (typeStatus != null && typeStatus.getStatus() != null && typeStatus.getStatus().size() > 0) {
            for (int i = 0; i < typeStatus.getStatus().size(); i++) {
                types.add(typeStatus.getStatus().get(i));
                // report approvals also cover MI03 tasks
                if ("MI02".equals(typeStatus.getStatus().get(i))) {
                    types.add("MI03");
                }
            }
            params.put("codes", types);
        } else {
            types.add("MI01");
            types.add("MI03");
            types.add("MI02");
            types.add("PD");
            types.add("SAE");
            params.put("codes", types);
        }
        ArrayList<String> statuses = new ArrayList<>();
        // On the all screen, a saved status of 1, 2 or 3 becomes PENDING, APPROVE or REJECT. A
        // status of 0 sends no taskOperations key, and any other value sends an empty list. The my
        // screen always restricts the request to PENDING.
        if (isAll) {
            int approveStatus = PreferenceUtils.getPrefInt(this, "filter_approve_status", 0);
            if (approveStatus != 0) {
                switch (approveStatus) {
                    case 1:
                        statuses.add("PENDING");
                        break;
                    case 2:
                        statuses.add("APPROVE");
                        break;
                    case 3:
                        statuses.add("REJECT");
                        break;
                }
                params.put("taskOperations", statuses);
            }
        } else {
            statuses.add("PENDING");
            params.put("taskOperations", statuses);
        }
        params.put("projectIds", projects);
        params.put("siteIds", sites);
        // page is the inherited counter, read here as it was left by the initPage or nextPage call
        // made just before.
        params.put("pageIndex", page);
        params.put("pageSize", Const.PAGE_SIZE);
        mApproveTaskPresenterImpl.getApproveTask(createRequestBody(params));
    }

    @Override
    public void getApproveTask(ApproveTaskEntity approveTaskEntity) {
        // A missing payload counts as a short page, so no more pages are loaded. On page one the
        // list is emptied; on later pages the rows already shown stay.
        if (approveTaskEntity == null || approveTaskEntity.getData() == null || approveTaskEntity.getData().getRows() == null) {
            setHasMore(0);
            if (page == 1) {
                dataSource = new ArrayList<>();
                mAdapter.setData(dataSource);
            }
        } else {
            if (page == 1) {
                // Page one adopts the response's own row list as dataSource, and later pages are
                // appended to it.
                dataSource = approveTaskEntity.getData().getRows();
            } else {
                dataSource.addAll(approveTaskEntity.getData().getRows());
            }
            setHasMore(approveTaskEntity.getData().getRows().size());
            mAdapter.setData(dataSource);
        }
        // Both the pull-down and the pull-up indicators are stopped, whichever kind of load this
        // was.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // An empty result puts the placeholder in as the adapter header, and any rows remove it
        // again.
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(placeHolderView, recyclerView);
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    /**
     * Only a batch of exactly 20 rows keeps loading open. 20 sets hasMore and leaves load-more
     * active, while 0 to 19 marks loading complete. For example, 45 tasks arrive as 20, 20 and 5,
     * and loading stops after the third page.
     */
    private void setHasMore(int rows) {
        if (rows == 20) {
            hasMore = true;
            xRefreshView.setLoadComplete(false);
        } else {
            hasMore = false;
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void showProgress(int requestCode) {
        // Only the approve task request opens or closes the dialog here; progress for any other
        // request code is ignored.
        if (requestCode == HostType.APPROVE_TASK) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        if (requestCode == HostType.APPROVE_TASK) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int requestCode, String msg) {
        // Any failed request shows its message and closes the dialog, whatever its request code.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity responseEntity) {
        // A null response requests nothing, so the list stays as it was.
        if (responseEntity != null) {
            // Permissions are stored for the default project before the menu check reads them
            // back.
            MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(this), responseEntity.getData(), this);
            // Without menu code 45, an alert is shown whose second listener closes the screen, and
            // the list is cleared instead of requested.
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(this), "45", this)) {
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_menu_approve), "", getString(R.string.confirm), new OnItemClickListener() {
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
            } else {
                // Only this branch requests the task list after a refresh, a filter change or the
                // first load.
                getTaskList();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_task_list;
    }

    /**
     * Always checks permissions for the cached default project, not for the project chosen in the
     * filter.
     */
    private void getMenuAndAuth() {
        String projectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
    }
}
