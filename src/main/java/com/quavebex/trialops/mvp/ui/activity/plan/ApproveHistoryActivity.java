/*
 * Shows the approval history of one record, fetched by id through the injected presenter.
 * initViews reads the id and an isInspect flag from the intent, builds the list and attaches
 * itself as the presenter's view. It then starts either the inspect request or the general history
 * request, and the presenter answers through the ApproveHistoryView callbacks. On success,
 * resolveData folds every pending entry after the first into that first one, and tapping expand on
 * it appends them back to the list. The loading and error callbacks drive a loading dialog and a
 * toast.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.ApproveHistoryAdapter;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 审批记录
 */
public class ApproveHistoryActivity extends BaseActivity implements ApproveHistoryView {

    TextView midText;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private ArrayList<ApproveHistoryEntity.DataEntity> dataSource = new ArrayList<>();
    private ApproveHistoryAdapter mAdapter;
    private String id;
    /**
     * Chooses which presenter request initViews sends; it stays false unless the intent sets it.
     */
    private boolean isInspect = false;

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_history;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        isInspect = getIntent().getBooleanExtra("isInspect", false);
        midText.setText(R.string.approve_recorder);

        // The adapter must exist before the request starts, because the completion callback writes
        // into it.
        initRecycleView();

        // The view is attached before beforeRequest and the fetch so that the presenter has
        // somewhere to deliver progress, results and errors.
        mApproveHistoryPresenterImpl.attachView(this);
        mApproveHistoryPresenterImpl.beforeRequest();
        if (isInspect) {
            mApproveHistoryPresenterImpl.getInspectApproveHistory(id);
        } else {
            mApproveHistoryPresenterImpl.getApproveHistory(id);
        }
    }

    /**
     * Filled when initInjector hands this activity to the activity component.
     */
    @Inject
    ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getApproveHistoryCompleted(ApproveHistoryEntity entity) {
        // A null response leaves the current list untouched. Otherwise the dataSource field itself
        // is replaced, and that is the list the expand handler indexes into.
        if (entity != null) {
            dataSource = resolveData(entity.getData());
            mAdapter.setData(dataSource);
        }
    }

    @Override
    public void showProgress(int requestCode) {
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int requestCode) {
        dismissLoadingDialog();
    }

    /**
     * Shows the server message as a short toast and closes the loading dialog.
     */
    @Override
    public void showErrorMsg(int errorCode, String message) {
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
    }

    private void initRecycleView() {
        mAdapter = new ApproveHistoryAdapter(dataSource, this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // Expanding a top node appends its pending sub-entries to the end of the list, not right
        // after the node. It also marks the node separate, so a second tap adds nothing. Entries
        // without sub-data do nothing.
        mAdapter.setOnExpandClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ApproveHistoryEntity.DataEntity entity = dataSource.get(position);
                ArrayList<ApproveHistoryEntity.DataEntity> subData = entity.getSubData();
                if (subData != null && subData.size() > 0 && !entity.isSeparate()) {
                    entity.setSeparate(true);
                    dataSource.addAll(subData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        // Pull-down refresh is off; the list is loaded once, from initViews.
        xRefreshView.setPullRefreshEnable(false);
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
    }

    // 第一个待审批节点作为顶部节点，其余待审批节点收起为它的子数据
    private ArrayList<ApproveHistoryEntity.DataEntity> resolveData(ArrayList<ApproveHistoryEntity.DataEntity> dataSource) {
        // Works in place on the given list and returns it; a null list becomes an empty one.
        // Example: approved, pending P1, pending P2, rejected, pending P3 becomes approved, P1,
        // rejected. P1 is marked as the top node, holds sub-data P2 and P3, and is marked not
        // separate. A lone pending entry still becomes a top node, with no sub-data set. With no
        // pending entries the list comes back unchanged.
        if (dataSource == null) {
            return new ArrayList<>();
        }
        boolean isFirst = false;
        ApproveHistoryEntity.DataEntity dataEntity = null;
        ArrayList<ApproveHistoryEntity.DataEntity> subSource = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            ApproveHistoryEntity.DataEntity data = dataSource.get(i);
            // The state is compared as text, so only an exact, case-sensitive pending counts.
            if (data.getAuditState().equals("pending")) {
                if (!isFirst) {
                    isFirst = true;
                    dataEntity = data;
                } else {
                    subSource.add(data);
                }
            }
        }
        if (subSource.size() > 0) {
            for (int i = 0; i < subSource.size(); i++) {
                // remove(Object) drops the first equal element. Removing only after the scan keeps
                // the indexes of the loop above valid.
                dataSource.remove(subSource.get(i));
            }
            if (dataEntity != null) {
                dataEntity.setSubData(subSource);
                dataEntity.setSeparate(false);
            }
        }
        if (dataEntity != null) {
            dataEntity.setTopNode(true);
        }
        return dataSource;
    }


}
