/*
 * Shows the user's system notifications in a pull-to-refresh list and, when one is tapped, marks
 * it read and opens the screen it refers to. Loading goes through getAdvList, and
 * getAdvListCompleted filters the result by the environment tokens kept in preferences. Tapping a
 * non-eTime item chains presenter callbacks: updateAdvList marks it read, updateAdvListCompleted
 * calls queryAdv, queryAdvCompleted stores projectId, siteId and id and either loads permissions
 * or jumps at once, and jump picks the target screen from nodeAlias. The fields nodeAlias,
 * messageChannelEnum, msgId and mainId carry the tapped item across these callbacks, so a later
 * tap overwrites them.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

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
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.entity.UpdateAdvEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryAdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.ui.adapter.NotificationAdapter;
import com.quavebex.trialops.mvp.view.AdvListView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.QueryAdvView;
import com.quavebex.trialops.mvp.view.UpdateAdvListView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 系统通知
 */
public class SystemNotificationActivity extends BaseActivity
    implements AdvListView, UpdateAdvListView, QueryAdvView, MenuAndAuthView {

  /**
   * The injector fills these presenters, initViews attaches this activity as the view of each
   * before any request, and onDestroy releases them.
   */
  @Inject
  AdvListPresenterImpl mAdvListPresenterImpl;

  @Inject
  UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl;

  @Inject
  QueryAdvPresenterImpl mQueryAdvPresenterImpl;

  @Inject
  MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;

  /**
   * The view binder assigns these fields and its unbinder sets them back to null.
   */
  TextView midText;
  XRefreshView xRefreshView;
  RecyclerView recyclerView;

  private LinearLayoutManager layoutManager;
  private NotificationAdapter mAdapter;
  /**
   * Holds the rows last handed to the adapter, and the click listener indexes it by position.
   * getAdvListCompleted replaces it with a new list and passes that same list to setData, which
   * keeps positions and rows in step.
   */
  private ArrayList<AdvListEntity.DataEntity.Row> dataSource = new ArrayList<>();

  /**
   * These fields hold the tapped row's state, which the mark-read, query and jump steps after the
   * tap read.
   */
  private String nodeAlias;
  private String messageChannelEnum;
  private String msgId;

  private String mainId;

  /**
   * queryAdvCompleted fills these fields and jump sends them as extras. An empty projectId also
   * skips the permission request.
   */
  private String projectId;
  private String siteId;
  private String id;

  /**
   * The back button calls this through the binder's debouncing listener. When antiShake is set and
   * its check returns true for this view id, the click is dropped.
   */
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
      return;
    }
    if (v.getId() == R.id.back) {
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_system_notification;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  /**
   * The adapter and refresh view must exist and the presenters must be attached before getData,
   * because the result callback uses mAdapter and xRefreshView.
   */
  @Override
  public void initViews() {
    midText.setText(R.string.notification);
    initRecycleView();
    mAdvListPresenterImpl.attachView(this);
    mUpdateAdvListPresenterImpl.attachView(this);
    mQueryAdvPresenterImpl.attachView(this);
    mMenuAndAuthPresenterImpl.attachView(this);
    mAdvListPresenterImpl.beforeRequest();
    initPage();
    getData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mAdvListPresenterImpl.onDestroy();
    mUpdateAdvListPresenterImpl.onDestroy();
    mQueryAdvPresenterImpl.onDestroy();
    mMenuAndAuthPresenterImpl.onDestroy();
    mAdvListPresenterImpl.onDestroy();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  private void initRecycleView() {

    mAdapter = new NotificationAdapter(dataSource, this);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // position indexes dataSource, which is the same list last passed to mAdapter.setData, so
        // both refer to the same row.
        AdvListEntity.DataEntity.Row singleData = dataSource.get(position);
        if (Application.antiShake != null && Application.antiShake.check(singleData)) {
          // 判断是否快速点击
          return;
        }
        String id = singleData.getId();
        msgId = id;
        nodeAlias = singleData.getNodeAlias();
        messageChannelEnum = singleData.getMessageChannelEnum();
        mainId = singleData.getEntityId();
        // No mark-read request is sent on this branch, so no query or jump follows, and the web
        // screen gets only the row's alias, entity id and message id.
        if ("ETIME_APPROVED".equals(nodeAlias)) {
          // 不请求接口标记已读
          Intent intent = new Intent(SystemNotificationActivity.this, ETimeWebViewActivity.class);
          intent.putExtra("nodeAlias", nodeAlias);
          intent.putExtra("mainId", mainId);
          intent.putExtra("messageId", msgId);
          startActivity(intent);
        } else {
          // Every other alias sends a one-element list with readFlag true. Its completion callback
          // starts the queryAdv lookup that ends in jump.
          mUpdateAdvListPresenterImpl.beforeRequest();
          ArrayList<UpdateAdvEntity> updateAdvEntityList = new ArrayList<>();
          UpdateAdvEntity updateAdvEntity = new UpdateAdvEntity();
          updateAdvEntity.setId(id);
          updateAdvEntity.setReadFlag(true);
          updateAdvEntityList.add(updateAdvEntity);
          mUpdateAdvListPresenterImpl.updateAdvList(createRequestBody(updateAdvEntityList));
        }
        // This runs on both branches, so the row shows as read at once without waiting for a
        // reload.
        singleData.setReadFlag(true); // 手动设置为已读
        mAdapter.notifyDataSetChanged();
      }
    });
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(mAdapter);

    xRefreshView.setPinnedTime(0);
    xRefreshView.setMoveForHorizontal(false);
    // 只允许下拉刷新，关闭上拉加载
    xRefreshView.setPullLoadEnable(false);
    xRefreshView.setAutoLoadMore(false);
    xRefreshView.enableReleaseToLoadMore(false);
    xRefreshView.enableRecyclerViewPullUp(false);
    xRefreshView.disallowInterceptTouchEvent(false);
    xRefreshView.enablePullUpWhenLoadCompleted(false);
    xRefreshView.setPullRefreshEnable(true);
    XRefreshViewHeader xRefreshViewHeader = new XRefreshViewHeader(this);
    xRefreshView.setCustomHeaderView(xRefreshViewHeader);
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
    // A pull-down reloads through the same initPage and getData steps as initViews. Load-more is
    // disabled above, so onLoadMore has nothing to do.
    xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        initPage();
        getData();
      }

      @Override
      public void onLoadMore(boolean isSilence) {

      }
    });
  }

  /**
   * pageSize is Integer.MAX_VALUE, so a single page is asked to hold every row, which matches the
   * disabled load-more.
   */
  private void getData() {
    HashMap<String, Object> parmas = new HashMap<>();
    parmas.put("pageNo", page);
    parmas.put("pageSize", Integer.MAX_VALUE);
    mAdvListPresenterImpl.getAdvList(createRequestBody(parmas));
  }

  @Override
  public void getAdvListCompleted(AdvListEntity advListEntity) {
    // A null result, null data or null rows leaves the current list as it is, but the refresh
    // indicator is still stopped below.
    if (advListEntity != null && advListEntity.getData() != null && advListEntity.getData()
        .getRows() != null) {
      ArrayList<AdvListEntity.DataEntity.Row> rows = advListEntity.getData().getRows();
      dataSource = new ArrayList<>();
      // 判断用户是否有CCP或eTime环境的token
      boolean isCcUser =
          !TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "environment_token_ccp", ""));
      boolean isEtimeUser =
          !TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "environment_token_etime", ""));
      // 根据用户是否有CC或Etime来展示是否显示
      for (int i = 0; i < rows.size(); i++) {
        String alias = rows.get(i).getNodeAlias();
        switch (alias) {
          case "ETIME_APPROVED":
            if (isEtimeUser) {
              dataSource.add(rows.get(i));
            }
            break;
          default:
            if (isCcUser) {
              dataSource.add(rows.get(i));
            }
        }
      }
      mAdapter.setData(dataSource);
    }
    // This runs for every result, so the pull-down spinner stops even when nothing was loaded.
    xRefreshView.stopRefresh(true);
    xRefreshView.stopLoadMore();
  }

  @Override
  public void showProgress(int taskId) {
    if (taskId == HostType.ADV_LIST || taskId == HostType.UPDATE_ADV_LIST) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override
  public void hideProgress(int taskId) {
    // A dialog opened for UPDATE_ADV_LIST stays up through the query step. hideProgress closes it
    // after MENU_AND_AUTH, or queryAdvCompleted closes it when there is no projectId.
    if (taskId == HostType.ADV_LIST || taskId == HostType.MENU_AND_AUTH) {
      dismissLoadingDialog();
    }
  }

  @Override
  public void showErrorMsg(int taskId, String errorMsg) {
    // Any failing task ends in a toast and closes the dialog, so the tap chain stops there and
    // jump is not reached.
    ToastUtils.showShortSafe(errorMsg);
    dismissLoadingDialog();
  }

  /**
   * A count of exactly 20 is taken to mean more rows may follow and keeps load-more open. Any
   * other count marks loading complete.
   */
  private void setHasMore(int pageSize) {
    if (pageSize == 20) {
      hasMore = true;
      xRefreshView.setLoadComplete(false);
    } else {
      hasMore = false;
      xRefreshView.setLoadComplete(true);
    }
  }

  @Override
  public void updateAdvListCompleted(BaseErrorEntity baseErrorEntity) {
    // Only a non-null result moves on to queryAdv, which uses the msgId saved at tap time.
    if (baseErrorEntity != null) {
      mQueryAdvPresenterImpl.queryAdv(msgId);
    }
  }

  @Override
  public void queryAdvCompleted(QueryAdvEntity queryAdvEntity) {
    if (queryAdvEntity != null) {
      // The snake_case value is used when it is non-empty, otherwise the camelCase one. For
      // example, project_id "" and projectId "P1" give "P1", and siteId is chosen the same way.
      projectId =
          !TextUtils.isEmpty(queryAdvEntity.getData().getProject_id()) ? queryAdvEntity.getData().getProject_id()
              : queryAdvEntity.getData().getProjectId();
      siteId =
          !TextUtils.isEmpty(queryAdvEntity.getData().getSite_id()) ? queryAdvEntity.getData().getSite_id()
              : queryAdvEntity.getData().getSiteId();
      id = queryAdvEntity.getData().getId();
      // With a projectId, the project's menu and permissions are loaded and jump runs in their
      // callback. Without one, the dialog is closed here and jump runs at once.
      if (!TextUtils.isEmpty(projectId)) {
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
      } else {
        dismissLoadingDialog();
        jump();
      }
    }
  }

  @Override
  public void getMenuAndAuthCompleted(MenuAndAuthEntity menuAndAuthEntity) {
    if (menuAndAuthEntity != null) {
      // Permissions are stored under projectId before jump, so they are in place when the target
      // screen opens.
      MenuAuthUtils.setPermissions(projectId, menuAndAuthEntity.getData(), this);
      jump();
    }
  }

  private void jump() {
    // Routes by the tapped row's alias. Task aliases open the to-do list with no extras, plan and
    // report aliases pass id and the channel flag, and an alias not listed shows a toast instead
    // of opening a screen.
    switch (nodeAlias) {
      // 任务
      case "PD_APPROVAL_TIME":
      case "INSPECTION_PLAN_APPROVAL_TIME":
      case "INSPECTION_REPORT_APPROVAL_TIME":
      case "SAE_APPROVAL_TIME":
      case "APP_MERGE_INSPECT":
      case "APP_MERGE_INSPECT_QUESTION":
        startActivity(new Intent(this, TodoTaskActivity.class));
        break;
      // 问题
      case "INSPECTION_QUESTION_WILL_SOLVE":
      case "INSPECTION_QUESTION_WILL_CLOSE":
      case "INSPECTION_QUESTION_NOTICE":
        Intent intent1 = new Intent(this, EditQuestionActivity.class);
        intent1.putExtra("id", id);
        intent1.putExtra("projectId", projectId);
        intent1.putExtra("siteId", siteId);
        startActivity(intent1);
        break;

      // 计划
      case "INSPECTION_PLAN_APPROVAL":
      case "INSPECTION_PLAN_SUBMIT":
      case "INSPECTION_PLAN_PASS":
      case "INSPECTION_PLAN_REJECT":
      case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL":
      case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL_TIME":
      case "INSPECTION_PLAN_PASS_REVOKE":
      case "INSPECTION_PLAN_PASS_REVOKE_REJECT":
      case "INSPECTION_REPORT_SUBMIT":
      case "INSPECTION_REPORT_APPROVAL":
      case "INSPECTION_REPORT_PASS":
      case "INSPECTION_REPORT_REJECT":
      case "INSPECTION_START":
      case "SITE_INSPECT_DEAL":
        Intent intent2 = new Intent(this, PlanReportDetailActivity.class);
        intent2.putExtra("id", id);
        // isFromCcUser is true only when the row's message channel is exactly "WEB_CC", and a null
        // channel gives false.
        intent2.putExtra("isFromCcUser", "WEB_CC".equals(messageChannelEnum));
        startActivity(intent2);
        break;
      // PD
      case "PD_APPROVAL":
      case "PD_PASS":
      case "PD_REJECT":
        Intent intent3 = new Intent(this, EditPdActivity.class);
        intent3.putExtra("id", id);
        intent3.putExtra("projectId", projectId);
        intent3.putExtra("siteId", siteId);
        intent3.putExtra("isFromCcUser", "WEB_CC".equals(messageChannelEnum));
        startActivity(intent3);
        break;
      // SAE
      case "SAE_PASS":
      case "SAE_APPROVAL":
      case "SAE_REJECT":
        Intent intent4 = new Intent(this, SaeEditActivity.class);
        intent4.putExtra("id", id);
        intent4.putExtra("projectId", projectId);
        intent4.putExtra("siteId", siteId);
        intent4.putExtra("isFromCcUser", "WEB_CC".equals(messageChannelEnum));
        startActivity(intent4);
        break;
      // SAE_UNREPORT opens the same editor as the other SAE aliases, but isFromCcUser is always
      // false whatever the channel.
      case "SAE_UNREPORT":
        Intent intent5 = new Intent(this, SaeEditActivity.class);
        intent5.putExtra("id", id);
        intent5.putExtra("projectId", projectId);
        intent5.putExtra("siteId", siteId);
        intent5.putExtra("isFromCcUser", false);
        startActivity(intent5);
        break;
      default:
        ToastUtils.showShortSafe(R.string.please_to_pc_client);
        break;
    }
  }
}
