/*
 * Works as a short-lived routing screen for one message. It marks the message read, looks up the
 * record the message points to, loads the menu permissions of that record's project, then opens
 * the matching detail screen and closes itself. Each step starts from the previous step's
 * callback: initViews, updateAdvListCompleted, queryAdvCompleted, getMenuAndAuthCompleted, then
 * jump. The loading dialog is shown when the read update starts and closed at the end of the
 * permission request, or in the no-project branch. Any failed request shows a toast and closes the
 * screen.
 */
package com.quavebex.trialops.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavebex.trialops.R;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.entity.UpdateAdvEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryAdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseTransparentActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.task.TodoTaskActivity;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.QueryAdvView;
import com.quavebex.trialops.mvp.view.UpdateAdvListView;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageTransferActivity extends
    BaseTransparentActivity implements QueryAdvView, MenuAndAuthView,
    UpdateAdvListView {

  /**
   * Each presenter is attached in initViews and calls back into this activity through the view
   * interface it implements.
   */
  @Inject
  QueryAdvPresenterImpl mQueryAdvPresenterImpl;
  @Inject
  MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
  @Inject
  UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl;
  /**
   * Chooses the destination screen in jump; "ETIME_APPROVED" is handled separately in initViews.
   */
  private String nodeAlias;
  private String siteId;
  private String projectId;
  /**
   * Set from the looked-up record, not from the intent, and passed on as the "id" extra of the
   * destination screen.
   */
  private String id; //实体主键
  /**
   * Only forwarded to the ETime screen.
   */
  private String messageId;
  /**
   * Read from the intent's "id" extra; it is both the message marked read and the key of the
   * lookup.
   */
  private String msgId; // 消息ID
  private String mainId; // 主表Id

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_message_transfer;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    // Views are attached before any request is sent so that every callback below has a view to
    // reach.
    mQueryAdvPresenterImpl.attachView(this);
    mMenuAndAuthPresenterImpl.attachView(this);
    mUpdateAdvListPresenterImpl.attachView(this);
    msgId = getIntent().getStringExtra("id");
    messageId = getIntent().getStringExtra("messageId");
    // Without a message id there is nothing to mark or look up, so the screen closes; the return
    // stops the code below from running after finish.
    if (TextUtils.isEmpty(msgId)) {
      finish();
      return;
    }
    nodeAlias = getIntent().getStringExtra("nodeAlias");
    // ETime approvals skip marking and lookup entirely, and the message id is handed over as
    // "mainId".
    if ("ETIME_APPROVED".equals(nodeAlias)) {
      Intent intent = new Intent(this, ETimeWebViewActivity.class);
      intent.putExtra("nodeAlias", nodeAlias);
      intent.putExtra("mainId", msgId);
      intent.putExtra("messageId", messageId);
      startActivity(intent);
      finish();
      return;
    }
    // The read flag is sent as a one-element list; for example, msgId "42" becomes [{id: "42",
    // readFlag: true}], wrapped by createRequestBody.
    mUpdateAdvListPresenterImpl.beforeRequest();
    List<UpdateAdvEntity> list = new ArrayList<>();
    UpdateAdvEntity entity = new UpdateAdvEntity();
    entity.setId(msgId);
    entity.setReadFlag(true);
    list.add(entity);
    mUpdateAdvListPresenterImpl.updateAdvList(createRequestBody(list));

  }

  @Override
  public void queryAdvCompleted(QueryAdvEntity entity) {
    if (entity != null) {
      // The snake-case field wins when it is non-empty, else the camel-case one is used; for
      // example, project_id "" and projectId "P1" give "P1".
      projectId = null != entity.getData().getProject_id() &&
          !TextUtils
              .isEmpty(entity.getData().getProject_id()) ? entity.getData()
          .getProject_id()
          : entity.getData().getProjectId();
      siteId = null != entity.getData().getSite_id() &&
          !TextUtils
              .isEmpty(entity.getData().getSite_id()) ? entity.getData()
          .getSite_id()
          : entity.getData().getSiteId();
      id = entity.getData().getId();
      // Permissions can only be loaded for a project. Without one, the dialog is closed here
      // because hideProgress closes it only for the permission request, which is never sent in
      // this branch.
      if (!TextUtils.isEmpty(projectId)) {
        mMenuAndAuthPresenterImpl.getMenuAndAuth(projectId);
      }else {
        dismissLoadingDialog();
        jump();
      }
    }
  }

  @Override
  public void showProgress(int id) {
    // Only the first request of the chain opens the dialog, so a single dialog covers all three
    // requests.
    if (id == HostType.UPDATE_ADV_LIST) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override
  public void hideProgress(int id) {
    // Hides for the read update and the lookup are ignored so that the dialog stays up until the
    // permission request ends.
    if (id == HostType.MENU_AND_AUTH) {
      dismissLoadingDialog();
    }
  }

  @Override
  public void showErrorMsg(int id, String errorMsg) {
    // A failure in any of the three requests ends the screen instead of leaving it blank.
    dismissLoadingDialog();
    ToastUtils.showShortSafe(errorMsg);
    finish();
  }

  @Override
  public void getMenuAndAuthCompleted(MenuAndAuthEntity entity) {
    if (entity != null) {
      // Permissions are stored for the project before the destination opens, so that screen sees
      // them.
      MenuAuthUtils.setPermissions(projectId, entity.getData(), this);
      jump();
    }
  }

  private void jump() {
    // finish does not end this method, so the destination below is still started.
    finish();
    switch (nodeAlias) {
      case "INSPECTION_PLAN_PASS_REVOKE":
      case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL":
      case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL_TIME":
      case "INSPECTION_PLAN_PASS_REVOKE_REJECT":
      case "INSPECTION_PLAN_APPROVAL":
      case "INSPECTION_PLAN_REJECT":
      case "INSPECTION_REPORT_APPROVAL":
      case "INSPECTION_REPORT_REJECT":
      case "SITE_INSPECT_DEAL":
      case "INSPECTION_PLAN_PASS":
      case "INSPECTION_REPORT_PASS":
      case "INSPECTION_PLAN_SUBMIT":
      case "INSPECTION_START":
      case "INSPECTION_REPORT_SUBMIT":
        // Plan and report aliases need only the record id; the question, PD and SAE screens below
        // also get projectId and siteId.
        Intent intentPlan = new Intent(this, PlanReportDetailActivity.class);
        intentPlan.putExtra("id", id);
        intentPlan.putExtra("isFromPush", true);
        startActivity(intentPlan);
        break;
      case "INSPECTION_QUESTION_WILL_SOLVE":
      case "INSPECTION_QUESTION_WILL_CLOSE":
      case "INSPECTION_QUESTION_NOTICE":
        Intent intentQ = new Intent(this, EditQuestionActivity.class);
        intentQ.putExtra("id", id);
        intentQ.putExtra("isFromPush", true);
        intentQ.putExtra("projectId", projectId);
        intentQ.putExtra("siteId", siteId);
        startActivity(intentQ);
        break;
      case "PD_PASS":
      case "PD_APPROVAL":
      case "PD_REJECT":
        // PD审核通过 ，pd与申请人退回，pd申请审核，
        Intent intentPD = new Intent(this, EditPdActivity.class);
        intentPD.putExtra("id", id);
        intentPD.putExtra("isFromPush", true);
        intentPD.putExtra("projectId", projectId);
        intentPD.putExtra("siteId", siteId);
        startActivity(intentPD);
        break;
      case "SAE_PASS":
      case "SAE_APPROVAL":
      case "SAE_REJECT":
      case "SAE_UNREPORT":
        Intent intentSae = new Intent(this, SaeEditActivity.class);
        //sae审核通过，要求提交单，申请提交审核，sae退回
        intentSae.putExtra("id", id);
        intentSae.putExtra("isFromPush", true);
        intentSae.putExtra("projectId", projectId);
        intentSae.putExtra("siteId", siteId);
        startActivity(intentSae);
        break;
      case "APP_MERGE_INSPECT_QUESTION":
      case "APP_MERGE_INSPECT":
      case "SAE_APPROVAL_TIME":
      case "PD_APPROVAL_TIME":
      case "INSPECTION_PLAN_APPROVAL_TIME":
      case "INSPECTION_REPORT_APPROVAL_TIME":
      // The listed merge and approval-time aliases share the fallback with every unknown alias:
      // the to-do list is opened with no extras.
      default: {
        startActivity(new Intent(this, TodoTaskActivity.class));
      }
    }
  }

  @Override
  public void updateAdvListCompleted(BaseErrorEntity entity) {
    if (entity != null) {
      // The lookup starts only after the read update returns a non-null result, so the record is
      // read after the message is marked.
      mQueryAdvPresenterImpl.queryAdv(msgId);
    }
  }
}
