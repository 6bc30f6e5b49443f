/*
 * Lets the user pick approvers for the next workflow node and submit the approval with them.
 * initViews turns the "users" intent extra into option entries in mOptions, and the search box
 * filters them by name into dataSource, which the adapter shows and item positions index.
 * Selection flags live on the shared option objects, so a choice survives a change of filter.
 * submit gathers the selected user ids from all of mOptions, adds task fields from the intent and
 * signature values from preferences, and sends them through the presenter. A non-null result posts
 * a refresh event and opens a screen chosen by the "origin" extra.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.customerview.CommonSearchView;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnSearchEndListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.PassRejectPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.adapter.PersonAdapter;
import com.quavebex.trialops.mvp.view.PassRejectView;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @desp审批人选择
 *
 */
public class NextNodeUserSelectActivity extends BaseActivity implements PassRejectView {

  /**
   * Set through initInjector by the members injector; initViews then attaches this activity as the
   * presenter's view.
   */
  @Inject
  PassRejectPresenterImpl mPassRejectPresenterImpl;

  private PersonAdapter mAdapter;

  private LinearLayoutManager layoutManager;

  private PlaceHolderView placeHolderView;

  /**
   * Package-private so the view binder in the same package can assign them.
   */
  CommonSearchView mSearchView;
  XRefreshView xRefreshView;
  RecyclerView recyclerView;
  TextView midText;
  TextView rightText;

  /**
   * When true, tapping an unselected entry clears every other selection first, so at most one
   * approver stays selected.
   */
  private boolean isSignal;

  /**
   * "pd" and "sae" pick their own follow-up screen after success; any other value, null included,
   * goes to the plan report detail.
   */
  private String origin;  //来源

  /**
   * Null or empty means no filter, and the full list is shown.
   */
  private String                           mSearchContent;
  /**
   * Holds every selectable user and owns their selection flags; submit reads only from this list.
   */
  private ArrayList<InspectEntity.DataEntity.Options> mOptions = new ArrayList<>();
  /**
   * Either the same list object as mOptions when no search is active, or a new list holding a
   * subset of the same option objects.
   */
  private ArrayList<InspectEntity.DataEntity.Options> dataSource = new ArrayList<>();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Reached from the binder's listeners; it returns early when Application.antiShake is set and
   * its check rejects this view id.
   */
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (Application.antiShake != null && Application.antiShake.check(v.getId()))
      return;
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_inner_right:
        submit();
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_next_node_user_select;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(getString(R.string.choose_approve));
    rightText.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility((View) rightText, View.VISIBLE);
    rightText.setText(getString(R.string.confirm));

    mPassRejectPresenterImpl.attachView(this);
    // Missing extra defaults to false, which allows several approvers to be selected.
    isSignal = getIntent().getBooleanExtra("isSignal", false);
    origin = getIntent().getStringExtra("origin");
    ArrayList<NextNodeEntity.DataEntity.User> users = (ArrayList<NextNodeEntity.DataEntity.User>) getIntent().getSerializableExtra("users");
    // A null or empty list leaves mOptions empty, so the placeholder is shown.
    if (users != null && users.size() > 0) {
      for (int i = 0; i < users.size(); i++) {
        NextNodeEntity.DataEntity.User tmep = users.get(i);
        InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
        option.setSelected(false);
        option.setAccountId(tmep.getAccountId());
        option.setAccountName(tmep.getAccountName());
        option.setFileUrl(tmep.getFileUrl());
        // The name is what the search matches against, while the value holds the user id that
        // submit sends.
        option.setName(tmep.getUserName());
        option.setValue(tmep.getUserId());
        mOptions.add(option);
      }
    }
    // Each search rebuilds dataSource, hands it to the adapter and updates the empty placeholder
    // to match.
    mSearchView.setOnSearchEndListener(new OnSearchEndListener() {
      @Override
      public void onSearch(String searchWords) {
        mSearchContent = searchWords;
        mAdapter.setData(getDataSourceBySearch());
        checkEmpty();
      }
    });

    // Must run after mOptions is filled, because the adapter is built from getDataSourceBySearch
    // at this point, which returns mOptions itself while no search has been entered.
    initRecycleView();
  }

  private void initRecycleView() {
    mAdapter = new PersonAdapter(getDataSourceBySearch(), NextNodeUserSelectActivity.this);
    mAdapter.setIsPerson(true);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // The position indexes dataSource, the same list most recently given to the adapter.
        InspectEntity.DataEntity.Options option = dataSource.get(position);
        if (isSignal) {
          if (!option.isSelected()) {
            // Clears flags across all of mOptions, so a selection hidden by the current filter is
            // dropped as well.
            for (int i = 0; i < mOptions.size(); i++) {
              mOptions.get(i).setSelected(false);
            }
          }
        }
        // With isSignal and A selected, tapping B clears A and turns B on; tapping B again skips
        // the clearing because B is already selected, and turns it off.
        option.setSelected(!(option.isSelected()));
        mAdapter.notifyDataSetChanged();
      }
    });
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);
    // Pull-to-refresh is turned off, and the scroll listener below only calls through to super.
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
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    checkEmpty();
  }



  /**
   * Reads mOptions rather than dataSource, so selections hidden by the current search are still
   * submitted.
   */
  private void submit() {
    ArrayList<String> users = new ArrayList<>();
    for (int i = 0; i < mOptions.size(); i++) {
      InspectEntity.DataEntity.Options option = mOptions.get(i);
      if (option.isSelected()) {
        users.add(option.getValue());
      }
    }
    // With nothing selected a toast is shown and no request is sent.
    if (users.size() == 0) {
      ToastUtils.showShortSafe(R.string.please_choose_at_least_one_approve);
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("taskId", getIntent().getStringExtra("taskId"));
    params.put("sourceFormId", getIntent().getStringExtra("sourceFormId"));
    params.put("sourceFormTypeId", getIntent().getStringExtra("sourceFormTypeId"));
    params.put("approvalMessage", getIntent().getStringExtra("approvalMessage"));
    params.put("userIds", users);
    //电子签名
    params.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
    params.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));
    mPassRejectPresenterImpl.beforeRequest();
    mPassRejectPresenterImpl.passReject(true, createRequestBody(params));
  }

  /**
   * Matching is a case-sensitive substring test; with names "Li Wei" and "Wang Li", searching "Li"
   * keeps both, while "Wei" keeps only the first.
   */
  private ArrayList<InspectEntity.DataEntity.Options> getDataSourceBySearch() {
    dataSource = new ArrayList<>();
    if (!TextUtils.isEmpty(mSearchContent)) {
      for (int i = 0; i < mOptions.size(); i++) {
        InspectEntity.DataEntity.Options option = mOptions.get(i);
        if (option.getName().contains(mSearchContent)) {
          dataSource.add(option);
        }
      }
    } else {
      // Shares the reference, so while no search is active, adapter positions map directly onto
      // mOptions.
      dataSource = mOptions;
    }
    return dataSource;
  }

  @Override
  public void passRejectCompleted(BaseErrorEntity baseErrorEntity) {
    // A null result does nothing here, so no event is posted and no screen is opened.
    if (baseErrorEntity != null) {
      // 发送通知刷新计划列表
      //PD详情提交审批
      if ("pd".equals(origin)) {
        // The refresh code posted and the screen opened both follow origin: 88 for pd, 96 for sae,
        // 29 otherwise, each with "origin" set to 39.
        RxBus.getInstance().post(new RefreshEvent(88, true));
        Intent intent = new Intent(this, EditPdActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      } else if ("sae".equals(origin)) {
        RxBus.getInstance().post(new RefreshEvent(96, true));
        Intent intent = new Intent(this, SaeEditActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      } else {
        RxBus.getInstance().post(new RefreshEvent(29, true));
        Intent intent = new Intent(this, PlanReportDetailActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      }
      ToastUtils.showShortSafe(R.string.msg_approve_sccessed);
    }
  }

  @Override
  public void showProgress(int resType) {
    showLoadingDialog(R.string.msg_sending_submit);
  }

  @Override
  public void hideProgress(int resType) {
    dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int resType, String msg) {
    // Shows the message and closes the loading dialog opened by showProgress.
    ToastUtils.showShortSafe(msg);
    dismissLoadingDialog();
  }

  /**
   * Shows a placeholder header when the visible list is empty and removes it otherwise. The
   * placeholder is created once and reused. Its type is the content placeholder when no search is
   * active and the search placeholder when a search found nothing.
   */
  private void checkEmpty() {
    if (dataSource.size() == 0) {
      if (placeHolderView == null) {
        placeHolderView =
                new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
      }
      if (TextUtils.isEmpty(mSearchContent)) {
        placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_CONTENT);
      } else {
        placeHolderView.setType(PlaceHolderView.PLACE_HOLDER_SEARCH);
      }
      mAdapter.setHeaderView(placeHolderView, recyclerView);
    } else {
      mAdapter.setHeaderView(null, recyclerView);
    }
  }

}
