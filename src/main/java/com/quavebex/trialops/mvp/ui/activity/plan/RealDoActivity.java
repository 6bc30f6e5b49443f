/*
 * Shows and saves the real-execution fields of a plan report. initViews reads the plan id and
 * status flags from the Intent and asks PlanDetailPresenterImpl for the detail.
 * getPlanDetailCompleted keeps the plan's start and end times, keeps only the fields whose
 * message_type is "real" in dataSource, and then addView rebuilds mContainer with one component
 * per field. Child screens send edited values back through onNewIntent, which updates dataSource
 * and rebuilds the form. save flattens dataSource into an extMap keyed by field name and sends it
 * through ModifyPlanDetailPresenterImpl, whose success posts refresh events and closes the screen.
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
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.ModifyPlanDetailView;
import com.quavebex.trialops.mvp.view.PlanDetailView;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.CompareUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 实际执行
 */
public class RealDoActivity extends BaseActivity
    implements PlanDetailView, ModifyPlanDetailView {

  /**
   * Bound by RealDoActivity$$ViewBinder from ll_container; addView empties and refills it on every
   * rebuild.
   */
  LinearLayout mContainer;
  TextView mRightText;
  TextView midText;
  /**
   * Both presenters are injected in initInjector and attached to this activity in initViews before
   * any request is issued.
   */
  @Inject
  ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl;
  @Inject
  PlanDetailPresenterImpl mPlanDetailPresenterImpl;

  //是否可编辑
  private boolean isEditable = true;
  //是否为空执行报告
  private boolean isEmptyReport = false;
  /**
   * Read from the Intent; "7" or "9" makes the whole form read-only and hides Save.
   */
  private String reportTaskStatus;

  //数据缓存
  private ArrayList<InspectEntity.DataEntity> dataSource = new ArrayList<>();
  private String mPlanId;
  /**
   * Null until a detail result arrives; save and onResume do nothing with it until then.
   */
  private PlanDetailEntity.DataEntity mDetail;
  private boolean isAuditPage;
  //表单开始时间
  private long mStartTime = 0;
  //表单结束时间
  private long mEndTime = 0;
  //表单开始时间modeule
  private String mStartTimeFormat = "";
  //    表单结束时间modeule
  private String mEndTimeFormat = "";
  //高级选择人相关
  private String projectId = "";
  private String siteId = "";

  /**
   * Shared by the back view and the right-hand Save text through the view binder. When
   * Application.antiShake.check returns true for the view's id, the click is dropped before the
   * switch.
   */
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.back:
        doFinish();
        break;
      case R.id.tv_inner_right:
        save();
        break;
      default:
        break;
    }
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    mRightText.setText(R.string.save);
    mRightText.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(mRightText, View.VISIBLE);
    midText.setText(R.string.real_do_info);
    mPlanDetailPresenterImpl.attachView(this);
    mModifyPlanDetailPresenterImpl.attachView(this);
    mPlanId = getIntent().getStringExtra("planId");
    isEmptyReport = getIntent().getBooleanExtra("isEmptyReport", false);
    reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
    isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
    //获取详情
    mPlanDetailPresenterImpl.beforeRequest();
    mPlanDetailPresenterImpl.getPlanDetail(mPlanId);
    //作废和待执行  或 空项目报告
    if (reportTaskStatus.equals("7") || reportTaskStatus.equals("9") || isEmptyReport) {
      //不可编辑
      isEditable = false;
      // Save was made visible at the top of initViews; it is hidden again here for read-only
      // statuses and empty reports.
      mRightText.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mRightText, View.GONE);
    } else {
      //可编辑
      isEditable = true;
      mRightText.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mRightText, View.VISIBLE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void getPlanDetailCompleted(PlanDetailEntity t) {
    // A null result leaves the form empty. projectId and siteId are kept for the attachment and
    // person selectors.
    if (t != null) {
      mDetail = t.getData();
      //高级选人数据
      projectId = mDetail.getPlan().getProjectId();
      siteId = mDetail.getPlan().getSiteId();
      ArrayList<InspectEntity.DataEntity> list = null;
      list = t.getData().getMobileReportInspectDto().getList();
      //开始日期和结束日期
      for (int i = 0; list != null && i < list.size(); i++) {
        InspectEntity.DataEntity obj = list.get(i);
        if (obj.getColdetail().getName().equals("start_time")) {
          if (obj.getValues() != null && obj.getValues().size() > 0) {
            if (TextUtils.isEmpty(obj.getValues().get(0))) {

            } else {
              mStartTime = Long.parseLong(obj.getValues().get(0));
              mStartTimeFormat = obj.getColdetail().getValueFormat();
            }
          }
        }
        if (obj.getColdetail().getName().equals("end_time")) {
          if (obj.getValues() != null && obj.getValues().size() > 0) {
            if (TextUtils.isEmpty(obj.getValues().get(0))) {

            } else {
              mEndTime = Long.parseLong(obj.getValues().get(0));
              mEndTimeFormat = obj.getColdetail().getValueFormat();
            }
          }
        }
      }

      // A fresh list replaces the cache, so a repeated detail result does not duplicate fields.
      dataSource = new ArrayList<>();

      //只保留message_type为real的字段
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          InspectEntity.DataEntity dataEntity = list.get(i);
          // Fields without an ext-props map never reach dataSource.
          if (dataEntity.getColdetail().getExtPropsMap() != null) {
            if (dataEntity.getColdetail().getExtPropsMap().getMessage_type()
                .equals("real")) {
              //实际时长为负数时置为0.0
              if (dataEntity.getColdetail().getName().equals("real_duration_hour")) {
                if (dataEntity.getValues() != null && dataEntity.getValues().size() > 0) {
                  String str = dataEntity.getValues().get(0);
                  if (!TextUtils.isEmpty(str)) {
                    try {
                      // For example, "-2.5" is replaced by ["0.0"] and "3" is kept. A non-numeric
                      // string throws NumberFormatException, which is swallowed, so the value
                      // stays as it was.
                      if (Double.valueOf(str) < 0) {
                        ArrayList<String> mStrings = new ArrayList<>();
                        mStrings.add("0.0");
                        dataEntity.setValues(mStrings);
                      }
                    } catch (Exception e) {

                    }
                  }
                }
              }

              dataSource.add(dataEntity);
            }
          }
        }
      }
      // The form is built only once dataSource holds every real field.
      addView();
    }
  }

  @Override
  public void showProgress(int requstCode) {
    // Only GET_PLAN and MODIFY_PLAN show a loading dialog; hideProgress dismisses it for the same
    // two codes.
    switch (requstCode) {
      case HostType.GET_PLAN:
        showLoadingDialog(R.string.msg_loading);
        break;
      case HostType.MODIFY_PLAN:
        showLoadingDialog(R.string.msg_sending_submit);
        break;
      default:
        break;
    }
  }

  @Override
  public void hideProgress(int requstCode) {
    switch (requstCode) {
      case HostType.GET_PLAN:
      case HostType.MODIFY_PLAN:
        dismissLoadingDialog();
        break;
      default:
        break;
    }
  }

  @Override
  public void showErrorMsg(int requestCode, String msg) {
    // Dismisses the loading dialog whatever the request code, then shows msg as a short toast.
    dismissLoadingDialog();
    ToastUtils.showShortSafe(msg);
  }

  private void addView() {
    mContainer.removeAllViews();
    // Every component is followed by a separator, so the container's last child is a separator
    // whenever the first person field looks for it.
    addSmallSeparate();
    InspectEntity.DataEntity innerObj;

    boolean isRealEndTimeError = false;//是否超出范围
    //检查实际结束时间是否超出计划时间范围
    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity obj = dataSource.get(i);
      if (obj.getColdetail().getName().equals("real_end_time")) {
        isRealEndTimeError = false;
        if (obj.getValues() != null && obj.getValues().size() > 0) {
          if (TextUtils.isEmpty(obj.getValues().get(0))) {

          } else {
            long mRealEndMills = Long.parseLong(obj.getValues().get(0));
            String valueFormat = obj.getColdetail().getValueFormat();
            if (CompareUtils.compareWithModlue(valueFormat, mRealEndMills, mEndTimeFormat,
                mEndTime) > 0) {
              //大于结束时间
              isRealEndTimeError = true;

            } else if (CompareUtils.compareWithModlue(valueFormat, mRealEndMills,
                mStartTimeFormat,
                mStartTime) < 0) {
              //小于开始时间
              isRealEndTimeError = true;
            } else {
              //在范围内
              isRealEndTimeError = false;
            }
          }
        }
      }
    }
    // Set to false after the first person field, so the separator swap happens once per rebuild.
    boolean isFirstPerson = true;
    for (int i = 0; i < dataSource.size(); i++) {
      innerObj = dataSource.get(i);

      // Inactive fields get no view but stay in dataSource.
      if (!innerObj.getColdetail().getStatus().equals("active")) {
        continue;
      }
      //选人字段转换为选人类型
      if (innerObj.getColdetail().isChoicePerson()) {
        if (innerObj.getColdetail().getDispType().equals("multi_select")) {
          innerObj.getColdetail().setDispType("chose_people_multi");
        } else if (innerObj.getColdetail().getDispType().equals("dropdown") || innerObj
            .getColdetail().getDispType().equals("single_select")) {
          innerObj.getColdetail().setDispType("chose_people_signal");
        }
      }

      //实际结束时间超出范围时才显示违背原因
      if (innerObj.getColdetail().getName().equals("plan_violation_reason")) {
        if (isRealEndTimeError) {
        } else {
          continue;
        }
      }

      // A dispType with no case here adds nothing, not even a separator.
      switch (innerObj.getColdetail().getDispType()) {

        case "single_line_text":
        case "DATE":
        case "single_line_number":
        case "DateTimeMinute":
        case "DateTimeHour":
        case "DateToDay":
        case "radio":
        case "date":
        case "single_select":
        case "dropdown":
          CommonSelector commonSelector = new CommonSelector(this, isEditable);
          commonSelector.setName(innerObj.getColdetail().getI18nValue());
          commonSelector.setId(innerObj.getColdetail().getId());
          commonSelector.setType(innerObj.getColdetail().getDispType());
          commonSelector.setTips(innerObj.getColdetail().getHintMsg());
          // Each component gets origin -1, the value onNewIntent accepts before it applies a
          // returned result.
          commonSelector.setOrigin(-1);
          commonSelector.setValueFormat(innerObj.getColdetail().getValueFormat());
          commonSelector.setIsMust(innerObj.getColdetail().getRequired());
          commonSelector.setOptions(innerObj.getOptions());

          // Text and choice types get the choose hint and date types get the date hint; only the
          // first value is shown.
          switch (innerObj.getColdetail().getDispType()) {
            case "dropdown":
            case "radio":
            case "single_select":
            case "single_line_text":
            case "single_line_number":
            case "chose_people_signal":
              commonSelector.setContentHint(getString(R.string.choose_hint));
              if (innerObj.getValues() != null && innerObj.getValues().size() > 0) {
                commonSelector.setValue(innerObj.getValues().get(0));
              }
              break;
            case "readonly":
              break;
            case "DATE":
            case "date":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "DateToDay":
              commonSelector.setContentHint(getString(R.string.choose_date_hint));
              if (innerObj.getValues() != null && innerObj.getValues().size() > 0) {
                commonSelector.setValue(innerObj.getValues().get(0));
              }
              break;
            default:
              commonSelector.setContentHint("");
              break;
          }
          mContainer.addView(commonSelector);
          addSmallSeparate();
          break;
        case "attachment":
          // Receives projectId from the loaded plan; only the first value is passed on.
          AttachmentSelector attachmentSelector = new AttachmentSelector(this, this,
              isEditable, projectId);
          attachmentSelector.setName(innerObj.getColdetail().getI18nValue());
          attachmentSelector.setTips(innerObj.getColdetail().getHintMsg());
          attachmentSelector.setId(innerObj.getColdetail().getId());
          attachmentSelector.setOrigin(-1);
          attachmentSelector.setIsMust(innerObj.getColdetail().getRequired());
          if (innerObj.getValues() != null && innerObj.getValues().size() > 0) {
            attachmentSelector.setValue(innerObj.getValues().get(0));
          }
          mContainer.addView(attachmentSelector);
          addSmallSeparate();
          break;
        case "readonly":
          // Always built non-editable whatever isEditable is. It shows its value through
          // setContent, with the value type and format, rather than through setValue.
          CommonSelector commonSelectorReadOnly = new CommonSelector(this, false);
          commonSelectorReadOnly.setName(innerObj.getColdetail().getI18nValue());
          commonSelectorReadOnly.setType(innerObj.getColdetail().getDispType());
          commonSelectorReadOnly.setTips(innerObj.getColdetail().getHintMsg());
          commonSelectorReadOnly.setIsMust(innerObj.getColdetail().getRequired());
          commonSelectorReadOnly.setOrigin(-1);
          commonSelectorReadOnly.setValueType(innerObj.getColdetail().getValueType());
          commonSelectorReadOnly.setValueFormat(innerObj.getColdetail().getValueFormat());
          if (innerObj.getValues() != null && innerObj.getValues().size() > 0) {
            commonSelectorReadOnly.setContent(innerObj.getValues().get(0));
          }
          mContainer.addView(commonSelectorReadOnly);
          addSmallSeparate();
          break;
        case "multi_line_text":
        case "label":
          // Label fields use the same multi-line voice input component as multi_line_text.
          VoiceInputView voiceInputView = new VoiceInputView(this, isEditable);
          voiceInputView.setName(innerObj.getColdetail().getI18nValue());
          voiceInputView.setTips(innerObj.getColdetail().getHintMsg());
          voiceInputView.setId(innerObj.getColdetail().getId());
          voiceInputView.setIsMust(innerObj.getColdetail().getRequired());
          voiceInputView.setOrigin(-1);
          if (innerObj.getValues() != null && innerObj.getValues().size() > 0) {
            voiceInputView.setValue(innerObj.getValues().get(0));
          }
          mContainer.addView(voiceInputView);
          addSmallSeparate();
          break;
        case "multi_select":
          MultiLineSelector multiLineSelector = new MultiLineSelector(this, isEditable);
          multiLineSelector.setName(innerObj.getColdetail().getI18nValue());
          multiLineSelector.setId(innerObj.getColdetail().getId());
          multiLineSelector.setOptions(innerObj.getOptions());
          // Receives the whole values list, while single-value components get only the first
          // entry.
          multiLineSelector.setValues(innerObj.getValues());
          multiLineSelector.setOrigin(-1);
          multiLineSelector.setTips(innerObj.getColdetail().getHintMsg());
          multiLineSelector.setIsMust(innerObj.getColdetail().getRequired());
          mContainer.addView(multiLineSelector);
          addSmallSeparate();
          break;
        case "chose_people_multi":
        case "chose_people_signal":
          //第一个选人前把上一条横线换成粗横线
          if (isFirstPerson) {
            // Removes the last child, which is the separator after the previous component, so that
            // a thick separator takes its place.
            int indexTemp = mContainer.getChildCount();
            if (indexTemp > 0) {
              mContainer.removeViewAt(indexTemp - 1);
            }
            addLargeSeparate();
            isFirstPerson = false;
          }
          PersonSelector personSelector = new PersonSelector(this, isEditable);
          personSelector.setName(innerObj.getColdetail().getI18nValue());
          personSelector.setTips(innerObj.getColdetail().getHintMsg());
          personSelector.setOptions(innerObj.getOptions());
          personSelector.setValue(innerObj.getValues());
          personSelector.setOrigin(-1);
          personSelector.setId(innerObj.getColdetail().getId());
          // The type given is the field name, not the dispType.
          personSelector.setType(innerObj.getColdetail().getName());
          personSelector.setIsMust(innerObj.getColdetail().getRequired());
          personSelector.setProjectAndSite(projectId, siteId);
          // chose_people_multi allows several people; chose_people_signal allows one.
          if (innerObj.getColdetail().getDispType().equals("chose_people_multi")) {
            personSelector.setSignal(false);
          } else {
            personSelector.setSignal(true);
          }
          mContainer.addView(personSelector);
          // Person fields are followed by a thick separator instead of a thin one.
          addLargeSeparate();
          break;
      }

    }
  }

  /**
   * 一个横线
   */
  private void addSmallSeparate() {
    Separate separate = new Separate(this);
    mContainer.addView(separate);
  }

  /**
   * double横线
   */
  private void addLargeSeparate() {
    SeparateLarge large = new SeparateLarge(this);
    mContainer.addView(large);
  }

  /**
   * Applies a value returned by a child screen. Every dataSource entry whose column id equals id
   * receives values, and the form is then rebuilt unless ignoreUpdate is true. A null values list
   * is stored as it is.
   */
  public void update(Intent intent) {
    String id = intent.getStringExtra("id");
    ArrayList<String> values = intent.getStringArrayListExtra("values");
    //上层判断有无修改
    if (!hasEditContent) {
      // hasEditContent is inherited and only changes from false to true here, so once it is set
      // later calls skip the check. The check runs before the values are written, so it compares
      // against the old values.
      hasEditContent = CheckValidUtil.isInspectValueChanged(id, values, dataSource);
    }

    boolean isIgnoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity obj = dataSource.get(i);

      if (obj.getColdetail().getId().equals(id)) {
        Log.i("TimeTime", "setValues:" + values);
        obj.setValues(values);
      }
    }
    //忽略刷新时不重建视图
    if (isIgnoreUpdate) {
      return;
    }

    addView();
  }

  /**
   * 子界面回传的值通过onNewIntent进入,origin为-1时更新数据
   *
   * @param intent
   */
  @Override
  protected void onNewIntent(Intent intent) {
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);
    if (intent != null) {
      // A missing origin extra defaults to -1, so an Intent without it is also applied as a
      // returned value.
      int origin = intent.getIntExtra("origin", -1);
      if (origin == -1) {
        update(intent);
      }
    }
  }


  @Override
  public void modifyPlanDetailCompleted(BaseErrorEntity t) {
    if (t != null) {
      RxBus.getInstance().post(new DisplayRefreshEvent(49));
      RxBus.getInstance().post(new RefreshEvent(29));
      finish();
    }
  }

  private void save() {
    // Does nothing until mDetail arrives from getPlanDetailCompleted. Every field in dataSource is
    // sent, including inactive and hidden ones, with no required-field check here.
    if (mDetail == null) {
      return;
    }
    // The ids are taken from mDetail rather than from the projectId and siteId fields, although
    // both come from the same plan.
    String mProjectId = mDetail.getPlan().getProjectId();
    String mSiteId = mDetail.getPlan().getSiteId();

    //总数据
    HashMap<String, Object> hashMapSource = new HashMap<>();
    hashMapSource.put("projectId", mProjectId);
    hashMapSource.put("siteId", mSiteId);
    hashMapSource.put("id", mDetail.getPlan().getId());
    //存所有真实点成对
    HashMap<String, String> hashMapReport = new HashMap<>();
    hashMapSource.put("extMap", hashMapReport);

    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity obj = dataSource.get(i);
      //以字段名为key,多选的话逻辑不一样
      String key = obj.getColdetail().getName();
      String valueText = "";
      if (obj.getValues() != null && obj.getValues().size() > 0) {
        // For example, multi_select values [a, b, c] become "a,b,c". A single-value field sends
        // only its first value, and a null or empty list sends "". When two fields share a name,
        // the later one overwrites the earlier one in extMap.
        if (obj.getColdetail().getDispType().equals("multi_select") || obj.getColdetail()
            .getDispType()
            .equals("chose_people_multi")) {
          for (int j = 0; j < obj.getValues().size(); j++) {
            valueText = valueText + obj.getValues().get(j);
            if (j != obj.getValues().size() - 1) {
              valueText = valueText + ",";
            }
          }
          //多选的时候用,分割
          hashMapReport.put(key, valueText);
        } else {
          valueText = obj.getValues().get(0);
          hashMapReport.put(key, valueText);
        }
      } else {
        hashMapReport.put(key, valueText);
      }
    }
    // The whole map, with extMap nested inside it, goes through the inherited createRequestBody.
    mModifyPlanDetailPresenterImpl.beforeRequest();
    mModifyPlanDetailPresenterImpl.modifyPlanDetail(createRequestBody(hashMapSource));

  }

  /**
   * 判断是否可以提交
   *
   * @return
   */
  private boolean canSubmit() {
    // Returns false at the first active, required, non-readonly field whose values list is null or
    // empty, after showing a one-button alert whose handlers do nothing. A list holding only an
    // empty string counts as filled.
    for (int i = 0; i < dataSource.size(); i++) {
      InspectEntity.DataEntity obj = dataSource.get(i);
      if (obj.getColdetail().getStatus().equals("active") && obj.getColdetail().getRequired() == 1
          && !(obj.getColdetail().getDispType().equals("readonly"))) {
        //必填项,判断内容
        if (obj.getValues() == null || obj.getValues().size() == 0) {
          DialogUtils.create(this)
              .showCommonAlertOps(getString(R.string.must_cannot_empty), "",
                  getString(R.string.confirm),
                  new OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {

                    }
                  }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {

                    }
                  }, true);
          return false;
        }
      }
    }
    return true;
  }

  //软键盘全局拦截
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {

      // Only ACTION_DOWN is checked. When the inherited isShouldHideKeyboard is true for the
      // focused view and hideKeyboard reports success, the touch is consumed and not dispatched
      // further.
      View v = getCurrentFocus();

      if (isShouldHideKeyboard(v, ev)) {// 判断用户点击的是否是输入框以外的区域

        if (hideKeyboard(v.getWindowToken())) {// 收起键盘
          return true;
        }

      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs only once the plan detail has loaded; before that, no update is made.
    if (mDetail != null && mDetail.getPlan() != null) {
      MenuAuthUtils.updateAuthUrl(mDetail.getPlan().getProjectId(),
          "40", this);
    }
  }

  @Override
  public void onBackPressed() {
    // The back key goes through the same unsaved-changes check as the back view.
    doFinish();
  }

  private void doFinish() {
    // With unsaved edits, a dialog asks whether to save. The first button finishes without saving.
    // The second calls save, which closes the screen only after the modify request succeeds.
    if (hasEditContent) {
      DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_real_do),
          getString(R.string.not_save),
          getString(R.string.save), new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
              finish();
            }
          }, new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
              save();
            }
          }, true);
    } else {
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_real_do;
  }
}
