/*
 * Shows the questions attached to one report item and lets the user open one for editing or add a
 * new one. initViews reads the ids from the launching intent, builds the list, attaches itself to
 * the second-level presenter and requests data. The presenter answers through
 * getSecondLevelCompleted or showErrorMsg, and resolveData picks the item whose id matches itemId
 * and gives its question list to the adapter. The list reloads on pull-down refresh and whenever a
 * DisplayRefreshEvent of type 51 arrives on the event bus.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.adapter.QuestionListAdapter;
import com.quavebex.trialops.mvp.view.SecondLevelView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class ReportQuestionActivity extends BaseActivity implements SecondLevelView {

    /*接口*/
    @Inject
    SecondLevelPresenterImpl mSecondLevelPresenterImpl;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.ib_inner_right)
    ImageButton mRight;

    private String projectId, menuId, siteId, reportId, itemId, configId, reportTaskStatus;
    private boolean isAuditPage;
    private boolean isReportAudit;

    private LinearLayoutManager layoutManager;
    /**
     * Holds the rows the adapter shows. resolveData replaces this reference with each response's
     * list, and row clicks read it by position, so it must stay the same list the adapter holds.
     */
    ArrayList<QuestionListEntity.DataEntity.Page.Row> dataSource = new ArrayList<>();

    private QuestionListAdapter mAdapter;

    @OnClick({R.id.back, R.id.ib_inner_right})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tap is dropped when the shared antiShake check returns true for this view's id. A
        // null checker lets every tap through.
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_inner_right:
                // The add path sends no "id" extra, unlike a row click. It copies reportTypeId and
                // reportItemId straight from this activity's own launch intent rather than from
                // fields.
                Intent intent = new Intent(this, EditQuestionActivity.class);
                intent.putExtra("reportId", reportId);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("reportTypeId", getIntent().getStringExtra("reportTypeId"));
                intent.putExtra("reportItemId", getIntent().getStringExtra("reportItemId"));
                intent.putExtra("configId", configId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The ids are null when the caller did not supply them. They go into every list request
        // and are forwarded to EditQuestionActivity.
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        menuId = getIntent().getStringExtra("menuId");
        itemId = getIntent().getStringExtra("itemId");
        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        isReportAudit = getIntent().getBooleanExtra("isReportAudit",false);
        midText.setText(R.string.question_list);
        // The adapter must exist before the first request, because resolveData calls
        // mAdapter.setData when the response arrives.
        initRecycleView();
        // The presenter gets this activity as its view before any request, so callbacks such as
        // showProgress and getSecondLevelCompleted reach it.
        mSecondLevelPresenterImpl.attachView(this);
        mSecondLevelPresenterImpl.beforeRequest();
        getQuestionList();
        // Fetches the list again whenever a DisplayRefreshEvent of type 51 is posted, and ignores
        // other event types. The subscription is kept in the inherited mRefreshSubscription field.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class)
                .subscribe(new Action1<DisplayRefreshEvent>() {
                    @Override
                    public void call(DisplayRefreshEvent refreshEvent) {
                        if (refreshEvent.getEventType() == 51) {
                            getQuestionList();
                        }
                    }
                });

        // The add button is made visible only off the audit page and when MenuAuthUtils grants
        // permission "18" for this project. Otherwise its visibility stays as the layout sets it.
        if (!isAuditPage
                && MenuAuthUtils.hasPermission(projectId, "18", this)) {
            mRight.setVisibility(View.VISIBLE);
            mRight.setImageResource(R.drawable.nav_add);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * @describe:初始化 recyclerView
     */
    private void initRecycleView() {
        mAdapter = new QuestionListAdapter(dataSource, this);
        //条目点击事件处理
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                QuestionListEntity.DataEntity.Page.Row row = dataSource.get(position);
                // Here the antiShake check is given the row object instead of a view id.
                if (Application.antiShake != null && Application.antiShake.check(row)) {
                    return;
                } else {
                    Intent intent = new Intent(ReportQuestionActivity.this, EditQuestionActivity.class);
                    intent.putExtra("id", row.getId());
                    intent.putExtra("projectId", row.getProjectId());
                    intent.putExtra("siteId", row.getSiteId());
                    intent.putExtra("menuId", menuId);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("configId", configId);
                    intent.putExtra("reportTaskStatus", reportTaskStatus);
                    intent.putExtra("isAuditPage", isAuditPage);
                    intent.putExtra("isReportAudit", isReportAudit);
                    ReportQuestionActivity.this.startActivity(intent);
                }
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        //设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        //设置上拉加载时是否可以自动加载更多
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(this));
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
        // Pull-down reloads the whole list. Load-more is stopped at once because the request
        // carries no page number and each response already holds every row.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getQuestionList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    /**
     *@describe:获取质疑列表
     */
    private void getQuestionList() {

        // Besides the ids read from the intent, reportTypeEnum, formTypeCode, isAuditPage and
        // buttonType are the same constant values on every call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("configId", configId);
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        map.put("reportId", reportId);
        map.put("menuId", menuId);
        map.put("reportTypeEnum", 0);
        map.put("formTypeCode", "MI02");
        map.put("isAuditPage",false);
        map.put("buttonType", 0);
        mSecondLevelPresenterImpl.getSecondLevel(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_question;
    }

    @Override
    public void getSecondLevelCompleted(SecondLevelEntity secondLevelEntity) {
        // A null entity leaves the list untouched.
        if (secondLevelEntity != null) {
            // A response ends the refresh animation as successful before its rows are applied.
            xRefreshView.stopRefresh(true);
            resolveData(secondLevelEntity.getData());
        } else {
            xRefreshView.stopRefresh(false);
        }
    }

    @Override
    public void showProgress(int type) {
        // Only requests tagged HostType.SECOND_LEVEL show or hide the loading dialog, and other
        // types are ignored.
        if (type == HostType.SECOND_LEVEL) {
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int type) {
        if (type == HostType.SECOND_LEVEL) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int type, String errorMsg) {
        // Any error, whatever its type, shows the message and closes both the loading dialog and
        // the refresh animation, leaving the current rows on screen.
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
    }

    /**
     * Scans the forms for the first entry with isItemFlag true whose item id equals itemId, and
     * shows that entry's question list. A missing field or question list becomes an empty list. If
     * nothing matches, the adapter and header stay as they were. Example: with entries [plain
     * form, item A, item B] and itemId B, the first two are skipped and the third is used.
     */
    private void resolveData(ArrayList<SecondLevelEntity.DataEntity> formList) {
        for (int i = 0; i < formList.size(); i++) {
            SecondLevelEntity.DataEntity data = formList.get(i);
            if (data.isItemFlag()) {
                SecondLevelEntity.DataEntity.ItemDto itemDto = data.getItemDto();
                // A null itemId matches no entry, since equals returns false for null.
                if(itemDto.getId().equals(itemId)){
                    if(itemDto.getItemFieldDto() != null && itemDto.getItemFieldDto().getQuestionList()!= null){
                        dataSource = itemDto.getItemFieldDto().getQuestionList();
                    }else{
                        dataSource = new ArrayList<>();
                    }
                    mAdapter.setData(dataSource);
                    // An empty list gets a placeholder header, and a non-empty one clears any
                    // header left from an earlier empty result.
                    if (dataSource.size() == 0) {
                        // 空内容时要手动设置 header view
                        PlaceHolderView emptyView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
                        mAdapter.setHeaderView(emptyView, recyclerView);
                    } else {
                        // 只要设置为空就行
                        mAdapter.setHeaderView(null, recyclerView);
                    }

                    // Stops at the first match, so later entries with the same id are ignored.
                    return;
                }
            }
        }
    }
}
