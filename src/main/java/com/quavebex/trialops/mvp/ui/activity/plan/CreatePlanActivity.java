/*
 * Builds and submits a new plan form whose fields come from the server. initViews starts from the
 * cached default project and site, attaches every presenter to this view and requests the field
 * definitions. getInspectCompleted stores them in dataSource, draws them with addView, and then
 * asks whether approval is needed and who the contact persons are. Values picked on other screens
 * come back through onNewIntent, which writes them into dataSource, may request visit number,
 * approval or contact persons again, and redraws. submit validates the form, and save sends every
 * field in one map. A plan that needs approval can then go on to approver selection.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CreateInspectPlanPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UserInspectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.ContactPersonView;
import com.quavebex.trialops.mvp.view.CreateInspectPlanView;
import com.quavebex.trialops.mvp.view.InspectView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.PdNeedApprovalView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.mvp.view.VisitNumberView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @description:创建计划
 * @FileName: CreatePlanActivity
 */
public class CreatePlanActivity extends BaseActivity implements
    InspectView, VisitNumberView, CreateInspectPlanView, PlanDetailView, MenuAndAuthView,
    PdNeedApprovalView, ContactPersonView {

  /**
   * 是否需要审批
   */
  private boolean needApproval = false;
  /**
   * The shared form state. Each entry holds a field definition (coldetail), its options and its
   * current values. addView draws from it, canSubmit checks it, save serializes it, and the
   * presenter callbacks and onNewIntent replace values in it.
   */
  private ArrayList<InspectEntity.DataEntity> dataSource = new ArrayList<>();
  /**
   * Project and site ids of the plan being created. An empty site means none has been chosen yet:
   * canSubmit rejects that and getContactPerson clears the contact person.
   */
  private String mModifyProject = "";
  private String mModifySite = "";

  /**
   * Assigned directly by the generated view binder, so these three views are not private.
   */
  TextView midText;
  LinearLayout mContainer;
  TextView mSubmit;
  /**
   * Set by the submit choice and read in createInspectPlanCompleted to choose between finishing
   * and opening approver selection.
   */
  private boolean isApproveNow = false;
  @Inject
  UserInspectPresenterImpl mUserInspectPresenterImpl;
  @Inject
  VisitNumberPresenterImpl mVisitNumberPresenterImpl;
  @Inject
  CreateInspectPlanPresenterImpl mCreateInspectPlanPresenterImpl;
  @Inject
  PlanDetailPresenterImpl mPlanDetailPresenterImpl;
  @Inject
  MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
  @Inject
  PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl;
  @Inject
  ContactPersonPresenterImpl mContactPersonPresenterImpl;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  /**
   * Receives clicks from the back and submit views through the binder's debounced listeners.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    //防止重复点击
    if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId()))) {
      return;
    }

    // Clicks that the shake check rejects never reach this switch. Back goes through the
    // unsaved-changes prompt, and submit goes through validation.
    switch (view.getId()) {
      case R.id.Rl_back:
        checkFinish();
        break;
      case R.id.tv_submit:
        submit();
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_create_plan;
  }

  @Override
  public void initViews() {
    midText.setText(R.string.create_plan_2);

    // The form always opens on the cached defaults. A project change in onNewIntent later resets
    // the site to empty.
    mModifyProject = CacheUtils.getDefaultProjectId(this);
    mModifySite = CacheUtils.getDefaultSiteId(this);
    GioUtils.setProjectAndSite(this, mModifyProject, mModifySite);
    //获取权限
    MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "40", this);

    //绑定view
    mUserInspectPresenterImpl.attachView(this);
    // All presenters are attached before any request is sent, because every result is delivered
    // back to this activity.
    mVisitNumberPresenterImpl.attachView(this);
    mPlanDetailPresenterImpl.attachView(this);
    mCreateInspectPlanPresenterImpl.attachView(this);
    mContactPersonPresenterImpl.attachView(this);
    mMenuAndAuthPresenterImpl.attachView(this);
    mPdNeedApprovalPresenterImpl.attachView(this);

    //创建计划先显示数据
    mUserInspectPresenterImpl.beforeRequest();
    // The reply arrives in getInspectCompleted, which fills dataSource and draws the form.
    mUserInspectPresenterImpl.getUserInspect(mModifyProject, mModifySite);

    mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
    mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void getInspectCompleted(InspectEntity musicListEntity) {
    // A null reply or reply data leaves the current form and dataSource as they are.
    if (musicListEntity != null && musicListEntity.getData() != null) {
      dataSource = musicListEntity.getData();
      // Drawing comes first so the form shows at once. The approval check runs with an empty type
      // id because no inspect type is chosen yet.
      addView();
      //初始化的时候没有值
      getNeedApproval("");
      //联系人
      getContactPerson();
    }
  }

  @Override
  public void showProgress(int loaderId) {
    // The loading message depends on the loader. Saving and the approval check share the save
    // message.
    switch (loaderId) {
      case HostType.ADV_LIST:
        showLoadingDialog(R.string.msg_sending_submit);
        break;
      case HostType.ADD_INSPECT_PLAN:
      case HostType.NEED_APPROVAL:
        showLoadingDialog(R.string.msg_sending_save);
        break;
      default:
        showLoadingDialog(R.string.msg_loading);
        break;
    }

  }

  @Override
  public void hideProgress(int loaderId) {
    // Only these three loaders close the dialog here. Other loaders rely on their completion
    // callback or on showErrorMsg to close it.
    if (loaderId == HostType.VISIT_NUMBER
        || loaderId == HostType.GET_PLAN
        || loaderId == HostType.PD_NEED_APPROVAL) {
      dismissLoadingDialog();
    }
  }

  @Override
  public void showErrorMsg(int loaderId, String msg) {
    // Any error closes the loading dialog, whatever loader raised it, and shows the server message
    // as a toast.
    dismissLoadingDialog();
    ToastUtils.showShortSafe(msg);
  }

  //加载view
  private void addView() {
    // The form is rebuilt from scratch on every call, so any change to dataSource only needs
    // another addView. The order is project row, separator, site row, separator, then one row per
    // field.
    mContainer.removeAllViews();
    //先加上项目和site
    addProjectAndSite();
    addSmallSeparate();

    InspectEntity.DataEntity mValueChoosed;
    // Tracks the first person field, so that only its preceding small separator is swapped for a
    // large one.
    boolean isFirstNeedChosePerson = true;

    for (int i = 0; i < dataSource.size(); i++) {
      mValueChoosed = dataSource.get(i);

      // Inactive fields are never drawn, and canSubmit never checks them.
      if (!mValueChoosed.getColdetail().getStatus().equals("active")) {
        continue;
      }
      //如果是人选择
      if (mValueChoosed.getColdetail().isChoicePerson()) {
        // This rewrites the stored type in dataSource, not just the drawn one. For example, a
        // person field of type multi_select becomes chose_people_multi: it is then drawn as a
        // PersonSelector and saved as a comma-joined list. The new type names match neither
        // branch, so a later redraw leaves them unchanged.
        if (mValueChoosed.getColdetail().getDispType().equals("multi_select")) {
          mValueChoosed.getColdetail().setDispType("chose_people_multi");
        } else if (mValueChoosed.getColdetail().getDispType().equals("dropdown")
            || mValueChoosed.getColdetail().getDispType().equals("single_select")) {
          mValueChoosed.getColdetail().setDispType("chose_people_signal");
        }
      }

      // Site name and code are not drawn because the site row above shows the site. They are still
      // sent by save, which walks every entry.
      if (mValueChoosed.getColdetail().getName().equals("site_name") || mValueChoosed.getColdetail()
          .getName().equals("site_code")) {
        continue;
      }
      //先将其他任务设置为可编辑
      mValueChoosed.getColdetail().setEditable(true);

      // The display type picks the widget. A type not listed here draws nothing and adds no
      // separator.
      switch (mValueChoosed.getColdetail().getDispType()) {
        case "multi_line_text":
        case "label":
          VoiceInputView editAdapterView = new VoiceInputView(this,
              true);
          editAdapterView.setName(mValueChoosed.getColdetail().getI18nValue());
          editAdapterView.setTips(mValueChoosed.getColdetail().getHintMsg());
          editAdapterView.setId(mValueChoosed.getColdetail().getId());
          editAdapterView.setOrigin(26);
          editAdapterView.setIsMust(mValueChoosed.getColdetail().getRequired());

          // Only the first stored value is shown. The same holds for readonly and attachment
          // fields.
          if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
            editAdapterView.setValue(mValueChoosed.getValues().get(0));
          }

          mContainer.addView(editAdapterView);
          addSmallSeparate();
          break;
        case "readonly":
          // A readonly row uses CommonSelector with false as its second argument and gets no field
          // id. canSubmit also skips readonly fields.
          CommonSelector singleTextView = new CommonSelector(this, false);
          singleTextView.setName(mValueChoosed.getColdetail().getI18nValue());
          singleTextView.setType(mValueChoosed.getColdetail().getDispType());
          singleTextView.setTips(mValueChoosed.getColdetail().getHintMsg());
          singleTextView.setValueType(mValueChoosed.getColdetail().getValueType());
          singleTextView.setValueFormat(mValueChoosed.getColdetail().getValueFormat());
          singleTextView.setIsMust(mValueChoosed.getColdetail().getRequired());
          singleTextView.setOrigin(26);
          if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
            singleTextView.setContent(mValueChoosed.getValues().get(0));
          }

          mContainer.addView(singleTextView);
          addSmallSeparate();
          break;
        case "chose_people_multi":
        case "chose_people_signal":
          //第一个人员选择前换成大的分隔线
          if (isFirstNeedChosePerson) {
            int childCount = mContainer.getChildCount();
            if (childCount > 0) {
              mContainer.removeViewAt(childCount - 1);
            }
            addLargeSeparate();
            isFirstNeedChosePerson = false;
          }
          PersonSelector personSelector = new PersonSelector(this, true);
          personSelector.setName(mValueChoosed.getColdetail().getI18nValue());
          personSelector.setTips(mValueChoosed.getColdetail().getHintMsg());
          personSelector.setOptions(mValueChoosed.getOptions());
          personSelector.setValue(mValueChoosed.getValues());
          personSelector.setOrigin(26);
          personSelector.setId(mValueChoosed.getColdetail().getId());
          personSelector.setType(mValueChoosed.getColdetail().getName());
          personSelector.setIsMust(mValueChoosed.getColdetail().getRequired());
          personSelector.setProjectAndSite(mModifyProject, mModifySite);
          // Multi-person fields allow several picks. The signal type, from dropdown or
          // single_select, allows one.
          if (mValueChoosed.getColdetail().getDispType().equals("chose_people_multi")) {
            personSelector.setSignal(false);
          } else {
            personSelector.setSignal(true);
          }

          mContainer.addView(personSelector);
          addLargeSeparate();
          break;
        case "attachment":
          // The activity is passed twice, and the project id is passed too.
          AttachmentSelector attachmentSelector = new AttachmentSelector(this, this,
              true, mModifyProject);
          attachmentSelector.setId(mValueChoosed.getColdetail().getId());
          attachmentSelector.setName(mValueChoosed.getColdetail().getI18nValue());
          attachmentSelector.setTips(mValueChoosed.getColdetail().getHintMsg());
          attachmentSelector.setOrigin(26);
          attachmentSelector.setIsMust(mValueChoosed.getColdetail().getRequired());

          if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
            attachmentSelector.setValue(mValueChoosed.getValues().get(0));
          }

          mContainer.addView(attachmentSelector);
          addSmallSeparate();
          break;
        // Reached only by multi-select fields that are not person choices, because person ones
        // were renamed above.
        case "multi_select":
          MultiLineSelector multiLineSelector = new MultiLineSelector(this,
              true);
          multiLineSelector.setName(mValueChoosed.getColdetail().getI18nValue());
          multiLineSelector.setId(mValueChoosed.getColdetail().getId());
          multiLineSelector.setOptions(mValueChoosed.getOptions());
          multiLineSelector.setValues(mValueChoosed.getValues());
          multiLineSelector.setOrigin(26);
          multiLineSelector.setTips(mValueChoosed.getColdetail().getHintMsg());
          multiLineSelector.setIsMust(mValueChoosed.getColdetail().getRequired());
          mContainer.addView(multiLineSelector);
          addSmallSeparate();
          break;
        case "dropdown":
        case "single_select":
        case "single_line_text":
        case "single_line_number":
        case "date":
        case "DATE":
        case "DateTimeHour":
        case "DateTimeMinute":
        case "DateToDay":
        case "radio":
          // One CommonSelector covers choice, text, number, date and radio fields. Only the hint
          // and the first value differ by type.
          CommonSelector singleLineSelectorView = new CommonSelector(this, true);
          singleLineSelectorView.setName(mValueChoosed.getColdetail().getI18nValue());
          singleLineSelectorView.setId(mValueChoosed.getColdetail().getId());
          singleLineSelectorView.setType(mValueChoosed.getColdetail().getDispType());
          singleLineSelectorView.setTips(mValueChoosed.getColdetail().getHintMsg());
          singleLineSelectorView.setOrigin(26);
          singleLineSelectorView.setValueFormat(mValueChoosed.getColdetail().getValueFormat());
          singleLineSelectorView.setIsMust(mValueChoosed.getColdetail().getRequired());
          singleLineSelectorView.setOptions(mValueChoosed.getOptions());

          // Choice, radio and text types get the choose hint. All date types get the date hint.
          // Both branches show the first stored value when there is one.
          switch (mValueChoosed.getColdetail().getDispType()) {
            case "dropdown":
            case "single_select":
            case "chose_people_signal":
            case "radio":
            case "single_line_text":
            case "single_line_number":
              singleLineSelectorView.setContentHint(getString(R.string.choose_hint));
              if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
                singleLineSelectorView.setValue(mValueChoosed.getValues().get(0));
              }
              break;
            case "DateToDay":
            case "DateTimeMinute":
            case "DateTimeHour":
            case "date":
            case "DATE":
              singleLineSelectorView.setContentHint(getString(R.string.choose_date_hint));
              if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
                singleLineSelectorView.setValue(mValueChoosed.getValues().get(0));
              }
              break;
            case "readonly":
              break;
            default:
              singleLineSelectorView.setContentHint("");
              break;
          }
          mContainer.addView(singleLineSelectorView);
          addSmallSeparate();
          break;
        default:
          break;
      }
    }
  }

  //增加project
  private void addProject() {
    CommonSelector projectSelector = new CommonSelector(this);
    projectSelector.setName(getString(R.string.projectName));
    projectSelector.setContentHint(getString(R.string.choose_hint));
    projectSelector.setOrigin(26);

    // The project label comes from the cache. With program code P1 and name Trial it reads
    // "(P1)Trial". If the project is not found, the row stays empty and only the hint shows.
    ProjectV2Entity.InnerData.DataEntity projectInfo = CacheUtils
        .getProjectInfoById(this, mModifyProject);
    String value = "";
    if (projectInfo != null) {
      value = "(" + projectInfo.getProgramCode() + ")" + projectInfo
          .getProjectName();
    }
    // onNewIntent compares the returned id with this string to recognise a project change.
    projectSelector.setId("project_select");
    projectSelector.setContent(value);
    projectSelector.setProjectAndSite(mModifyProject, mModifySite);

    mContainer.addView(projectSelector);
  }

  //增加site
  private void addSite() {
    CommonSelector siteSelector = new CommonSelector(this);
    siteSelector.setName(getString(R.string.siteName));
    siteSelector.setContentHint(getString(R.string.choose_hint));
    siteSelector.setOrigin(26);

    // The site label prefixes the secondary code in parentheses only when that code is not empty.
    // Examples are "(S01)Alias" and just "Alias".
    SiteEntity.InnerData.DataEntity siteInfo = CacheUtils
        .getSiteInfoById(this, mModifySite);
    String value = "";
    String siteName = "";
    if (siteInfo != null) {
      siteName = siteInfo.getAliasName();

      String siteCode = "";
      if (!TextUtils.isEmpty(siteInfo.getsecondaryCode())) {
        siteCode = "(" + siteInfo.getsecondaryCode() + ")";
      }
      value = siteCode + siteName;
    }
    // onNewIntent compares the returned id with this string to recognise a site change.
    siteSelector.setId("site_select");
    siteSelector.setContent(value);
    siteSelector.setProjectAndSite(mModifyProject, mModifySite);

    mContainer.addView(siteSelector);
  }

  /**
   * 增加项目和site
   */
  private void addProjectAndSite() {
    // Project row, small separator, site row. addView adds the separator after the site.
    addProject();
    addSmallSeparate();
    addSite();
  }

  /**
   * 增加小的分隔线
   */
  private void addSmallSeparate() {
    Separate separate = new Separate(this);
    mContainer.addView(separate);
  }

  //增加大的分隔线
  private void addLargeSeparate() {
    SeparateLarge separate = new SeparateLarge(this);
    mContainer.addView(separate);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Selector screens return their results here as extras: an id naming the field, plus
    // projectId, siteId or values, and an optional ignoreUpdate flag.
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);
    if (intent != null) {
      // An origin extra of 36 closes this screen without touching the form.
      if (intent.getIntExtra("origin", -1) == 36) {
        finish();
        return;
      }
      Log.i("onNewIntent", "onNewIntentCreatePlan");
      String id = intent.getStringExtra("id");
      //如果改变了项目 清空site
      if ("project_select".equals(id)) {
        String projectId = intent.getStringExtra("projectId");
        // Only a different project counts. The site resets to empty, so the user must pick a site
        // again.
        if (!projectId.equals(mModifyProject)) {
          mModifyProject = projectId;
          mModifySite = "";

          // When the reply arrives, permissions are checked again, and if allowed the field
          // definitions are reloaded.
          getMenuAndAuth();

          //设置gio
          GioUtils.setProjectAndSite(this, mModifyProject, mModifySite);
          // hasEditContent marks the form as changed, so checkFinish asks before leaving.
          hasEditContent = true;
          // With the site now empty, this clears principal_investigator instead of sending a
          // request.
          getContactPerson();
        }
      } else if ("site_select".equals(id)) {
        String siteId = intent.getStringExtra("siteId");
        if (!siteId.equals(mModifySite)) {
          mModifySite = siteId;
          // The field definitions are reloaded for the new site. getInspectCompleted then replaces
          // dataSource, which drops the values entered so far.
          mUserInspectPresenterImpl.beforeRequest();
          mUserInspectPresenterImpl.getUserInspect(mModifyProject, mModifySite);

          //设置gio
          GioUtils.setProjectAndSite(this, mModifyProject, mModifySite);
          hasEditContent = true;
          getContactPerson();
        }
      } else {
        //其他的回调
        ArrayList<String> values = intent.getStringArrayListExtra("values");
        // Once the form is marked changed it stays changed. Otherwise the new values are compared
        // with the stored ones for this field.
        if (!hasEditContent) {
          hasEditContent = CheckValidUtil.isInspectValueChanged(id, values, dataSource);
        }
        //设置value
        for (int i = 0; i < dataSource.size(); i++) {
          // Every entry whose id matches gets the new values, not only the first.
          InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
          if (mValueChoosed.getColdetail().getId().equals(id)) {
            mValueChoosed.setValues(values);
          }
        }

        //根据情况进行判断 联动
        boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
        // An ignoreUpdate result returns before the redraw at the end, so the stored value changes
        // but the form is not redrawn here.
        if (ignoreUpdate) {
          return;
        }

        boolean needUpdate = false;
        //如果是检查类型或者开始结束时间更改，重新获取访视次数
        String visitStartTime = "";
        String visitInspectTypeId = "";
        String dateFormat = "";
        // Only the field just edited is examined. The loop breaks on the first match for inspect
        // type, start time or end time. Any other field leaves needUpdate false.
        for (int i = 0; i < dataSource.size(); i++) {
          InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
          if (mValueChoosed.getColdetail().getId().equals(id)) {
            String mColId = mValueChoosed.getColdetail().getName();
            //如果其中有一项id发生了变化，重新获取下一次的
            if (mColId.equals("inspect_type_id") || mColId.equals("start_time") || mColId
                .equals("end_time")) {
              //如果是检查类型更改，重新获取是否需要审批
              if (mColId.equals("inspect_type_id")) {
                String typeId = "";
                if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
                  typeId = mValueChoosed.getValues().get(0);
                }
                showLoadingDialog(R.string.msg_loading);
                // Approval need depends on the chosen inspect type. Its first value is sent, or an
                // empty id if it was cleared.
                getNeedApproval(typeId);
              }
              //改变联系人选择
              if (mColId.equals("start_time") || mColId.equals("end_time")) {
                // Changing either time changes which contact persons fall in range.
                getContactPerson();
              }
              needUpdate = true;
              break;
            }
          }
        }

        if (needUpdate) {
          //获取开始时间的value
          for (int i = 0; i < dataSource.size(); i++) {
            InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
            if (mValueChoosed.getColdetail().getName().equals("inspect_type_id")) {
              if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
                visitInspectTypeId = mValueChoosed.getValues().get(0);
              }
            }
            if (mValueChoosed.getColdetail().getName().equals("start_time")) {
              if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
                visitStartTime = mValueChoosed.getValues().get(0);
                dateFormat = mValueChoosed.getColdetail().getValueFormat();
              }
            }
          }

          // If either input is missing, visit_number is set to one empty string. A list holding ""
          // counts as filled in canSubmit, because only null or size zero is checked there.
          if (TextUtils.isEmpty(visitInspectTypeId) || TextUtils.isEmpty(visitStartTime)) {
            //重置为空
            for (int i = 0; i < dataSource.size(); i++) {
              InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
              if (mValueChoosed.getColdetail().getName().equals("visit_number")) {
                ArrayList<String> value = new ArrayList<>();
                value.add("");
                mValueChoosed.setValues(value);
              }
            }
          } else {
            //http请求 项目、siteID
            mVisitNumberPresenterImpl.beforeRequest();
            HashMap<String, Object> paraMap = new HashMap<>();
            paraMap.put("projectId", mModifyProject);
            paraMap.put("siteId", mModifySite);
            paraMap.put("dateFormat", dateFormat);
            paraMap.put("inspectId", visitInspectTypeId);
            // The start time must be a numeric string: Long.parseLong throws NumberFormatException
            // for any other text, an empty one included.
            paraMap.put("startTime", Long.parseLong(visitStartTime));
            //请求
            mVisitNumberPresenterImpl.getVisitNumber(paraMap);
          }
        }
      }
      // Every result not returned early ends here, including project and site changes, so the form
      // always matches dataSource.
      addView();
    }
  }

  @Override
  public void getVisitNumberCompleted(VisitNumberEntity score) {
    // A null reply leaves visit_number as it was. Otherwise the number is stored as a single
    // string value and the form is redrawn.
    if (score != null) {
      //更新
      for (int i = 0; i < dataSource.size(); i++) {
        InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
        if (mValueChoosed.getColdetail().getName().equals("visit_number")) {
          ArrayList<String> value = new ArrayList<>();
          value.add(String.valueOf(score.getData()));
          mValueChoosed.setValues(value);
        }
      }
      addView();
    }
  }


  //检查是否有选项没选择
  private boolean canSubmit() {
    //检查项目和site
    if (TextUtils.isEmpty(mModifyProject) || TextUtils.isEmpty(mModifySite)) {
      // Project and site are checked before any field. The alert has only informational buttons,
      // both with empty handlers.
      DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "",
          getString(R.string.confirm), new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
          }, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
          }, true);
      return false;
    }
    //检查其他选项
    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
      // Only active fields are validated. A field fails when it is required (flag 1), not
      // readonly, has null or empty values, and is editable. The first failing field shows the
      // alert and stops the check. For example, a required start_time with null values blocks
      // submission, while visit_number holding [""] passes.
      if (!mValueChoosed.getColdetail().getStatus().equals("active")) {
        continue;
      }
      //如果是必填的
      if (mValueChoosed.getColdetail().getRequired() == 1
          && !mValueChoosed.getColdetail().getDispType().equals("readonly")) {
        if (mValueChoosed.getValues() == null || mValueChoosed.getValues().size() == 0) {
          if (!mValueChoosed.getColdetail().isEditable()) {
            continue;
          }
          Log.i("canSubmit", "name:" + mValueChoosed.getColdetail().getI18nValue());
          Log.i("canSubmit", "type:" + mValueChoosed.getColdetail().getDispType());
          //必填但是为空就提示错误
          DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "",
              getString(R.string.confirm), new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
              }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
              }, true);
          return false;
        }
      }
    }
    return true;
  }


  /**
   * 发布按钮
   */
  public void submit() {
    //先检测是否可以发布
    if (!canSubmit()) {
      return;
    }
    //如果需要审批，那么提示用户是自己提交还是去选择用户提交
    if (needApproval) {
      // With approval needed and permission "9" in the default project, the user chooses: the
      // first button saves without the approval step, and the second saves and then opens approver
      // selection.
      if (MenuAuthUtils
          .hasPermission(CacheUtils.getDefaultProjectId(this), "9", this)) {
        //如果需要审批，判断是否选择下一步
        dismissLoadingDialog();
        DialogUtils.create(CreatePlanActivity.this)
            .showCommonAlertOps(getString(R.string.is_submit_plan),
                getString(R.string.not_submit_now), getString(R.string.submit_now),
                new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                    isApproveNow = false;
                    mCreateInspectPlanPresenterImpl.beforeRequest();
                    save();
                  }
                }, new OnItemClickListener() {
                  @Override
                  public void onItemClick(int position) {
                    isApproveNow = true;
                    mCreateInspectPlanPresenterImpl.beforeRequest();
                    save();
                  }
                }, true);
      } else {
        // Without that permission the plan is saved without the approval step, even though
        // approval is needed.
        isApproveNow = false;
        mCreateInspectPlanPresenterImpl.beforeRequest();
        save();
      }
    } else {
      isApproveNow = false;
      //直接提交到保存
      mCreateInspectPlanPresenterImpl.beforeRequest();
      // needApproval is false until getPdNeedApprovalCompleted reports otherwise, so a form
      // submitted before that reply is saved directly.
      save();
    }
  }

  @Override
  public void createInspectPlanCompleted(CreateInspectPlanEntity score) {
    if (score != null) {
      // On a plain save the screen reports success, posts RefreshEvent(29, true) through RxBus and
      // closes. In approve-now mode it fetches the new plan's detail, and getPlanDetailCompleted
      // uses that to open approver selection.
      if (!isApproveNow) {
        dismissLoadingDialog();
        ToastUtils.showLongSafe(R.string.create_succeed);
        RxBus.getInstance().post(new RefreshEvent(29, true));
        finish();
      } else {
        mPlanDetailPresenterImpl.getPlanDetail(score.getData().getId());
      }
    }
  }

  @Override
  public void onBackPressed() {
    checkFinish();
  }

  private void checkFinish() {
    // A changed form asks first. "Not save" closes, and "save" runs submit, which can still fail
    // validation and keep the screen open.
    if (hasEditContent) {
      DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_plan),
          getString(R.string.not_save), getString(R.string.save),
          new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
              finish();
            }
          }, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
              submit();
            }
          }, true);
    } else {
      finish();
    }
  }

  private void save() {
    //先检测是否可以发布
    if (!canSubmit()) {
      // A failed check here also closes any loading dialog, so it does not stay on screen after
      // validation stops the save.
      dismissLoadingDialog();
      return;
    }
    // The body holds projectId, siteId and extMap. extMap is keyed by field name and has an entry
    // for every dataSource entry, including inactive and undrawn ones.
    HashMap<String, Object> params = new HashMap<>();
    params.put("projectId", mModifyProject);
    params.put("siteId", mModifySite);
    HashMap<String, String> extMap = new HashMap<>();
    params.put("extMap", extMap);
    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
      String fieldName = mValueChoosed.getColdetail().getName();
      ArrayList<String> values = mValueChoosed.getValues();
      if (values != null && mValueChoosed.getValues().size() > 0) {
        //String type
        if (!(mValueChoosed.getColdetail().getDispType().equals("multi_select")
            || mValueChoosed.getColdetail().getDispType().equals("chose_people_multi"))) {
          extMap.put(fieldName, mValueChoosed.getValues().get(0));
        } else {
          String value = "";
          for (int j = 0; j < mValueChoosed.getValues().size(); j++) {
            value = value + mValueChoosed.getValues().get(j);
            if (j != mValueChoosed.getValues().size() - 1) {
              value = value + ",";
            }
          }
          extMap.put(fieldName, value);
        }
      } else {
        // A field with null or empty values is sent as an empty string, not left out.
        extMap.put(fieldName, "");
      }
    }
    //请求
    mCreateInspectPlanPresenterImpl
        .createInspectPlan(createRequestBody(params));
  }

  @Override
  public void getPlanDetailCompleted(PlanDetailEntity score) {
    if (score != null) {
      // The new plan's source form id and form type id, plus the project and site from its report,
      // are passed to approver selection with origin "plan". This screen is not closed here.
      Intent intent = new Intent(CreatePlanActivity.this, ApproveUserSelectActivity.class);
      intent.putExtra("sourceFormId", score.getData().getPlan().getSorceId());
      intent.putExtra("sourceFormTypeId", score.getData().getPlan().getFormTypeId());
      intent.putExtra("projectId", score.getData().getMobileReportInspectDto().getProjectId());
      intent.putExtra("siteId", score.getData().getMobileReportInspectDto().getSiteId());
      intent.putExtra("origin", "plan");
      startActivity(intent);
    }
  }


  /**
   * 拦截输入框外touch事件
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On a touch-down, if the base class decides the touch is outside the focused input and hides
    // the keyboard, the event is consumed. All other events are dispatched normally.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev) && hideKeyboard(v.getWindowToken())) {
        return true;
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void getMenuAndAuthCompleted(MenuAndAuthEntity score) {
    if (score != null) {
      // Permissions are stored and checked against the cached default project id.
      MenuAuthUtils.setPermissions(CacheUtils.getDefaultProjectId(this), score.getData(), this);

      //判断是否有创建计划权限
      boolean canCreatePlan = MenuAuthUtils
          .hasPermission(CacheUtils.getDefaultProjectId(this), "7", this);
      // Without create permission "7", a dialog that cannot be cancelled offers only the way out:
      // its second button closes the screen.
      if (!canCreatePlan) {
        dismissLoadingDialog();
        //否则提示无权限
        DialogUtils.create(this).showCommonAlertOps(getString(R.string.no_permission_create_plan),
            "", getString(R.string.confirm), new OnItemClickListener() {
              @Override
              public void onItemClick(int position) {

              }
            }, new OnItemClickListener() {
              @Override
              public void onItemClick(int position) {
                CreatePlanActivity.this.finish();
              }
            }, false);
      } else {
        //更新数据
        mUserInspectPresenterImpl.getUserInspect(mModifyProject, mModifySite);
      }
    }
  }

  /**
   * 获取权限
   */
  private void getMenuAndAuth() {
    // The request key is the cached default project id.
    String access_token = CacheUtils.getDefaultProjectId(this);
    //请求
    mMenuAndAuthPresenterImpl.beforeRequest();
    mMenuAndAuthPresenterImpl
        .getMenuAndAuth(access_token);
  }

  @Override
  public void getPdNeedApprovalCompleted(PdNeedApprovalEntity score) {
    if (score != null) {
      // A null reply keeps the previous value, so needApproval stays false unless the server says
      // otherwise.
      needApproval = score.isData();
    }
  }

  private void getNeedApproval(String typeId) {
    String projectId = mModifyProject;
    // The cached default project is used when none is chosen. refTypeId is the inspect type id,
    // empty on the first call from getInspectCompleted.
    if (TextUtils.isEmpty(projectId)) {
      projectId = CacheUtils.getDefaultProjectId(this);
    }
    HashMap<String, Object> paraMap = new HashMap<>();
    paraMap.put("projectId", projectId);
    paraMap.put("formTypeCode", "MI01");
    paraMap.put("refTypeId", typeId);
    //请求
    mPdNeedApprovalPresenterImpl
        .getPdNeedApproval(paraMap);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The auth url is refreshed on every resume with the same arguments as in initViews.
    MenuAuthUtils.updateAuthUrl(CacheUtils.getDefaultProjectId(this), "40", this);
  }

  @Override
  public void getContactPersonCompleted(ContactPersonEntity score) {
    // A null reply changes nothing and does not redraw. Otherwise the contact names are joined
    // into one value for principal_investigator, so persons A and B give ["A,B"]. No names clear
    // the field to null, which counts as empty in canSubmit.
    if (score != null) {
      if (dataSource != null && dataSource.size() > 0) {
        for (int i = 0; i < dataSource.size(); i++) {
          InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
          if (mValueChoosed.getColdetail().getName().equals("principal_investigator")) {
            ArrayList<String> values = new ArrayList<>();
            String value = "";
            //更新value
            if (score.getData() != null && score.getData().size() > 0) {
              for (int j = 0; j < score.getData().size(); j++) {
                value = value + score.getData().get(j).getPersonName();
                if (j != score.getData().size() - 1) {
                  value = value + ",";
                }
              }
            }

            if (!TextUtils.isEmpty(value)) {
              values.add(value);
              mValueChoosed.setValues(values);
            } else {
              mValueChoosed.setValues(null);
            }
          }
        }
      }
      addView();
    }
  }

  /**
   * Contact persons depend on the start and end times and on the project and site. Without all
   * four, the field is cleared and the form redrawn, and no request is sent.
   */
  private void getContactPerson() {
    //先找到开始结束时间
    String startTime = "";
    String endTime = "";
    if (dataSource != null && dataSource.size() > 0) {
      for (int i = 0; i < dataSource.size(); i++) {
        InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
        if (mValueChoosed.getColdetail().getName().equals("start_time")) {
          if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
            startTime = mValueChoosed.getValues().get(0);
          }
        }
        if (mValueChoosed.getColdetail().getName().equals("end_time")) {
          if (mValueChoosed.getValues() != null && mValueChoosed.getValues().size() > 0) {
            endTime = mValueChoosed.getValues().get(0);
          }
        }
      }
    }

    //如果开始或者结束时间、项目或site为空，清空联系人
    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils
        .isEmpty(mModifyProject) || TextUtils.isEmpty(mModifySite)) {
      if (dataSource != null && dataSource.size() > 0) {
        for (int i = 0; i < dataSource.size(); i++) {
          InspectEntity.DataEntity mValueChoosed = dataSource.get(i);
          if (mValueChoosed.getColdetail().getName().equals("principal_investigator")) {
            mValueChoosed.setValues(null);
          }
        }
      }

      addView();
      return;
    }

    //请求
    HashMap<String, Object> params = new HashMap<>();
    params.put("enabled", true);
    // Both times must be numeric strings, as Long.parseLong throws NumberFormatException
    // otherwise. They bound the search, as geStartTime and leEndTime.
    params.put("geStartTime", Long.parseLong(startTime));
    params.put("leEndTime", Long.parseLong(endTime));
    params.put("page", false);
    ArrayList<String> titles = new ArrayList<>();
    titles.add("MAIN_RESEARCHER");
    // Only persons titled MAIN_RESEARCHER are requested, in one unpaged list. The site id is sent
    // as relId.
    params.put("professionalTitles", titles);
    params.put("projectId", this.mModifyProject);
    params.put("relId", this.mModifySite);
    //请求
    mContactPersonPresenterImpl
        .getContactPerson(createRequestBody(params));
  }
}
