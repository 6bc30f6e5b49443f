/*
 * Shows a paged, pull-to-refresh list of sent letters for one plan. initViews reads planId and
 * letterType from the intent, attaches the presenter, resets paging, builds the list and asks for
 * the first page. Pulling down resets to the first page, and loading more advances the page only
 * while hasMore is true. getLetterSendRecordCompleted either replaces or appends rows and
 * recomputes hasMore, and showErrorMsg steps the page back. The page, hasMore, initPage and
 * nextPage members are inherited from BaseActivity.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.customerview.XRefreshViewFooter;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.adapter.LetterRecordAdapter;
import com.quavebex.trialops.mvp.view.LetterSendRecordView;
import com.quavebex.trialops.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @info 信件管理-发送记录界面
 */

public class LetterSendRecordActivity extends BaseActivity implements LetterSendRecordView {

  /**
   * Null until initInjector has called inject, so it is only usable after that call.
   */
  @Inject
  LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl;

  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.xrefreshview)
  XRefreshView xRefreshView;
  @BindView(R.id.recycler_view_homework)
  RecyclerView recyclerView;

  /**
   * Replaced by the response's own list on page 1, so each change is pushed to the adapter with
   * setData. The click handler reads whatever list this field holds at click time.
   */
  private ArrayList<LetterSendRecordEntity.DataEntity.Row> dataSource = new ArrayList<>();
  private LetterRecordAdapter mAdapter;

  private LinearLayoutManager layoutManager;

  private String mPlanId;
  private int mLetterType;


  @Override
  public int getLayoutId() {
    return R.layout.activity_letter_send_record;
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
    midText.setText(R.string.send_record);
    mPlanId = getIntent().getStringExtra("planId");
    // If the extras are missing, letterType defaults to 1 and planId is null, and both are sent in
    // the request unchanged.
    mLetterType = getIntent().getIntExtra("letterType", 1);
    mLetterSendRecordPresenterImpl.attachView(this);

    initPage();
    initRecycleView();
    // Runs only before the first load, so later refreshes and load-more requests skip it.
    mLetterSendRecordPresenterImpl.beforeRequest();
    getRecord();
  }

  private void initRecycleView() {
    mAdapter = new LetterRecordAdapter(dataSource, this);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The duplicate-click check is keyed on the row object, and a true result drops the click.
        if (Application.antiShake != null) {
          if (Application.antiShake.check(dataSource.get(position))) {
            return;
          }
        }
        Intent intent = new Intent(LetterSendRecordActivity.this, LetterDetailActivity.class);
        // Throws ClassCastException if the row type does not implement Serializable.
        intent.putExtra("data", (Serializable) dataSource.get(position));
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

    XRefreshViewHeader xRefreshViewHeader = new XRefreshViewHeader(this);
    xRefreshView.setCustomHeaderView(xRefreshViewHeader);
    XRefreshViewFooter xRefreshViewFooter = new XRefreshViewFooter(this);
    mAdapter.setCustomLoadMoreView(xRefreshViewFooter);
    //添加滑动监听
    xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }


      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only logs the vertical scroll delta and changes no state.
        Log.i("initRefresh2", "dy:" + dy);
      }
    });
    xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        // Resetting to the first page before the request makes the callback replace the list
        // instead of appending to it.
        initPage();
        getRecord();
      }

      @Override
      public void onLoadMore(boolean isSilence) {
        // When hasMore is false, no request is sent and the footer keeps the completed state that
        // setHasMore gave it.
        if (hasMore) {
          nextPage();
          getRecord();
        }
      }
    });
  }


  //接口回调*****************************************************************************************
  @Override
  public void getLetterSendRecordCompleted(LetterSendRecordEntity letterSendRecordEntity) {
    // A null entity, data or rows value counts as zero rows: hasMore becomes false, page 1 is
    // cleared, and a later page keeps the rows already shown.
    if (letterSendRecordEntity != null && letterSendRecordEntity.getData() != null
        && letterSendRecordEntity.getData().getRows() != null) {
      // For example, page 1 with 20 rows sets the list to those 20, and page 2 with 20 more
      // appends them for a total of 40.
      if (page == 1) {
        dataSource = letterSendRecordEntity.getData().getRows();
      } else {
        dataSource.addAll(letterSendRecordEntity.getData().getRows());
      }
      setHasMore(letterSendRecordEntity.getData().getRows().size());
      mAdapter.setData(dataSource);
    } else {
      setHasMore(0);
      if (page == 1) {
        dataSource = new ArrayList<>();
        mAdapter.setData(dataSource);
      }
    }
    // Both stop calls run on every path, so whichever indicator is active, refresh or load-more,
    // is released.
    xRefreshView.stopRefresh(true);
    xRefreshView.stopLoadMore();
  }

  //接口回调
  public void showProgress(int show) {
    showLoadingDialog(R.string.msg_loading);
  }

  public void hideProgress(int msg) {
    dismissLoadingDialog();
  }

  public void showErrorMsg(int show, String msg) {

    ToastUtils.showShortSafe(msg);
    dismissLoadingDialog();
    // Undoes the advance made by load-more: a failed page-3 request sets page back to 2, so the
    // next load-more asks for page 3 again. Page 1 is never decremented.
    if (page > 1) {
      page--;
    }
    xRefreshView.stopRefresh(false);
    xRefreshView.stopLoadMore();
  }

  /**
   * Built again on each call from the current page, so page must be set before this runs.
   */
  private void getRecord() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("planId", mPlanId);
    params.put("letterType", mLetterType);
    params.put("paging", true);
    params.put("pageIndex", page);
    params.put("pageSize", Const.PAGE_SIZE);

    mLetterSendRecordPresenterImpl.getLetterSendRecord(createRequestBody(params));
  }

  // 设置没有更多时的状态--------------------------------------------------------------------------------------------
  private void setHasMore(int loadDataCount) {
    // A page counts as full only when it has exactly 20 rows. 20 rows sets hasMore to true, and 7
    // rows sets it to false and marks loading complete.
    if (loadDataCount == 20) {
      hasMore = true;
      xRefreshView.setLoadComplete(false);
    } else {
      hasMore = false;
      xRefreshView.setLoadComplete(true);
    }
  }

  /**
   * Reached through the view binder for the back view. Tracking runs first, then the
   * duplicate-click check keyed on the view id.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        this.finish();
        break;
    }
  }
}
