/*
 * Shows a form of required fields for a report and saves it. initViews attaches the five
 * presenters and requests the form, and mustWriteCompleted builds two sections from the reply:
 * plan execution columns, kept in dataSource and drawn by addRealDoView, and report items drawn
 * straight into mRecorderContainer by addSingleView. Submitting checks both sections, saves the
 * plan columns first and the report items second, and then closes, opens the accept screen, or
 * runs a submit check that leads to the approver picker. onNewIntent updates column values, and
 * leaving with changes first asks whether to save.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnLogicSelectedListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiEditHeader;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.MustWriteHeader;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentView;
import com.quavebex.trialops.mvp.components.secondLevel.DataSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.DateSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.RadioSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.TextInputView;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.LogicEntity;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.LogicPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SingleValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.LogicView;
import com.quavebex.trialops.mvp.view.ModifyPlanDetailView;
import com.quavebex.trialops.mvp.view.MustWriteView;
import com.quavebex.trialops.mvp.view.ReportSubmitCheckView;
import com.quavebex.trialops.mvp.view.SingleValueView;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.CompareUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 必填填写页面
 */
public class MustWriteActivity extends BaseActivity
    implements MustWriteView, ModifyPlanDetailView, SingleValueView, LogicView, ReportSubmitCheckView {

  private static final String TAG = "XunFei";

  ScrollView mScroll;
  TextView midText;
  TextView mSubmit;
  LinearLayout mRealDoContainer;
  LinearLayout mRecorderContainer;

  @Inject MustWritePresenterImpl mMustWritePresenterImpl;
  @Inject ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl;
  @Inject SingleValuePresenterImpl mSingleValuePresenterImpl;
  @Inject LogicPresenterImpl mLogicPresenterImpl;
  @Inject ReportSubmitCheckPresenterImpl mReportSubmitCheckPresenterImpl;
  private String finalRes;
  private SpeechRecognizer mAsr;
  private DialogUtils mLoadDialog;
  /**
   * Set while addRealDoView runs, once dataSource has at least one column; submit then saves the
   * plan columns first.
   */
  private boolean hasRealDo = false;
  /**
   * Set by addSingleView when any group has at least one report item; this makes a single-value
   * save run, either directly or after the plan save.
   */
  private boolean hasSingle = false;
  /**
   * True only for a save started from the leave dialog. The save callbacks then finish instead of
   * moving on, and showErrorMsg and the submit button reset it to false.
   */
  private boolean isSaveAndExit = false;
  /**
   * Taken from the intent. When true, the submit button reads "save" and a successful save opens
   * the accept screen instead of running the submit check.
   */
  private boolean isAuditMustWrite;

  /**
   * Planned start and end as parsed longs, with the format strings that CompareUtils pairs with
   * them. They stay 0 and "" when the reply has no violation-reason block or the value is empty.
   */
  private long startTime = 0;
  private long endTime = 0;

  private String startTimeFormat = "";
  private String endTimeFormat = "";

  /**
   * Plan execution columns with their options and current values. mustWriteCompleted replaces it,
   * onNewIntent changes its values, and both the real-do view and saveDealDo are built from it.
   */
  private ArrayList<PdResolvedDetailEntity> dataSource = new ArrayList<>();
  private PlanDetailEntity.DataEntity mDetail;

  /**
   * Snapshot of the report item values taken right after addSingleView builds the views;
   * hasValueChanged compares the current values against it.
   */
  private ArrayList<String> beforeData = new ArrayList<String>();
  /**
   * Passed through unchanged from the intent into the single-value save request.
   */
  private String writeLogicType;

  @Override public int getLayoutId() {
    return R.layout.activity_must_write;
  }

  @Override public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override public void initViews() {
    // The scroll view takes focus ahead of its children and grabs focus on every touch. Tapping
    // empty space therefore pulls focus away from an edit field, and onTouch returns false so
    // scrolling still works.
    mScroll.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
    mScroll.setFocusable(true);
    mScroll.setFocusableInTouchMode(true);
    mScroll.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        v.requestFocusFromTouch();
        return false;
      }
    });
    midText.setText(R.string.complete_info);
    // Every presenter is attached before any request goes out, so the callbacks below have a view
    // to report to.
    mMustWritePresenterImpl.attachView(this);
    mModifyPlanDetailPresenterImpl.attachView(this);
    mSingleValuePresenterImpl.attachView(this);
    mLogicPresenterImpl.attachView(this);
    mReportSubmitCheckPresenterImpl.attachView(this);
    mMustWritePresenterImpl.beforeRequest();
    // Read before the request is sent so the button label is right before the form appears.
    isAuditMustWrite = getIntent().getBooleanExtra("isAuditMustWrite", false);
    if (isAuditMustWrite) {
      mSubmit.setText(R.string.save);
    }
    writeLogicType = getIntent().getStringExtra("writeLogicType");
    // Only accept() uses this; it is passed on to AcceptRejectActivity.
    mDetail = (PlanDetailEntity.DataEntity) getIntent().getSerializableExtra("detail");
    // Form request: report and config ids from the intent, plus a fixed form type code and report
    // type 0.
    HashMap<String, Object> params = new HashMap<>();
    params.put("reportId", getIntent().getStringExtra("reportId"));
    params.put("configId", getIntent().getStringExtra("configId"));
    params.put("formTypeCodeEnum", "MI02");
    params.put("reportTypeEnum", 0);
    mMustWritePresenterImpl.mustWrite(params);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Builds both sections from the reply. Any null on the way to a section skips that section only.
   * The real-do part needs tableDTO, and the report-item part needs the first-level list even when
   * tableDTO is missing.
   */
  @Override public void mustWriteCompleted(MustWriteEntity entity) {
    if (entity != null) {
      MustWriteEntity.DataEntity data = entity.getData();
      if (data != null) {
        if (data.getTableDTO() != null) {
          // The planned times must be stored before addRealDoView, because its real end time check
          // compares against them. Long.parseLong throws if the string is not numeric.
          if (data.getReportPlanViolationReasonDto() != null) {
            if (!TextUtils.isEmpty(data.getReportPlanViolationReasonDto().getStartTime())) {
              startTime = Long.parseLong(data.getReportPlanViolationReasonDto().getStartTime());
              startTimeFormat = data.getReportPlanViolationReasonDto().getStartTimeFormat();
            }
            if (!TextUtils.isEmpty(data.getReportPlanViolationReasonDto().getEndTime())) {
              endTime = Long.parseLong(data.getReportPlanViolationReasonDto().getEndTime());
              endTimeFormat = data.getReportPlanViolationReasonDto().getEndTimeFormat();
            }
          }
          ArrayList<InspectEntity.DataEntity.ColDetail> pdData = data.getTableDTO().getColumnList();
          // resolvedData refills dataSource, and only then can addRealDoView draw it.
          resolvedData(pdData);
          //填充实际执行
          addRealDoView();
        }
        ArrayList<MustWriteEntity.DataEntity.FirstLevelPackItemDto> singleData = data.getFirstLevelPackItemDtos();
        if (singleData != null) {
          //填充单项填写
          addSingleView(singleData);
        }
      }
    }
  }

  /**
   * The loading dialog opens only for the form request and logic item requests. Submit requests
   * open their own "sending" dialog in submit().
   */
  @Override public void showProgress(int taskId) {
    if (taskId == HostType.MUST_WRITE || taskId == HostType.LOGIC_ITEM) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override public void hideProgress(int taskId) {
    if (taskId == HostType.MUST_WRITE || taskId == HostType.LOGIC_ITEM) {
      dismissLoadingDialog();
    }
  }

  /**
   * Every failure shows a toast, closes the dialog and clears the save-and-exit flag, so a later
   * back press asks again. Only a failed submit check closes the screen, because the data has
   * already been saved by then.
   */
  @Override public void showErrorMsg(int taskId, String errorMessage) {
    ToastUtils.showShortSafe(errorMessage);
    dismissLoadingDialog();
    isSaveAndExit = false;
    if (taskId == HostType.REPORT_SUBMIT_CHECK) {
      finish();
    }
  }

  /**
   * Turns raw columns into PdResolvedDetailEntity rows. Each dictionary entry becomes an option
   * with name = i18nValue, value = entry id and key = entry value. For example, an entry with
   * isDeleted 0 and isAvailable 1 gives available 1, while isDeleted 1 gives 0 whatever
   * isAvailable says.
   */
  private void resolvedData(ArrayList<InspectEntity.DataEntity.ColDetail> pdData) {
    // A new list, not a cleared one, so rows from an earlier reply never mix with this one.
    dataSource = new ArrayList<>();
    for (int i = 0; i < pdData.size(); i++) {
      InspectEntity.DataEntity.ColDetail colDetail = pdData.get(i);
      PdResolvedDetailEntity pdEntity = new PdResolvedDetailEntity();
      pdEntity.setColdetail(colDetail);
      if (colDetail.getDictionary() != null
          && colDetail.getDictionary().getDictionaryEntries() != null
          && colDetail.getDictionary().getDictionaryEntries().size() > 0) {
        ArrayList<InspectEntity.DataEntity.Options> opts = new ArrayList<>();
        // A column named instanceStatus that has dictionary entries is left out of dataSource
        // entirely. Without entries it stays, with null options.
        if (colDetail.getName().equals("instanceStatus")) {
          continue;
        }
        for (int j = 0; j < colDetail.getDictionary().getDictionaryEntries().size(); j++) {
          InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry entry =
              colDetail.getDictionary()
                  .getDictionaryEntries().get(j);
          InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
          option.setName(entry.getI18nValue());
          option.setValue(entry.getId());
          option.setKey(entry.getValue());
          int isAvailable = 0;
          if (entry.getIsDeleted() == 1 || entry.getIsAvailable() == 0) {
            isAvailable = 0;
          } else {
            isAvailable = 1;
          }
          option.setAvailable(isAvailable);
          opts.add(option);
        }
        pdEntity.setOptions(opts);
      } else {
        // A null options list marks a column with no dictionary, such as text, date or attachment
        // fields.
        pdEntity.setOptions(null);
      }
      dataSource.add(pdEntity);
    }
  }


  /**
   * Section title view used for the real-do block and for each first-level group.
   */
  private MustWriteHeader createHeader(String title) {
    MustWriteHeader header = new MustWriteHeader(this);
    header.setTitle(title);
    return header;
  }

  /**
   * Rebuilds the report item section. Each group adds a MustWriteHeader, and each item adds a
   * MultiEditHeader, one input view chosen by item type, and a small Separate. An unknown type
   * gets a header and separator but no input. canSubmit, saveSingle and getCurrentValue later read
   * the values back in this same child order.
   */
  private void addSingleView(ArrayList<MustWriteEntity.DataEntity.FirstLevelPackItemDto> singleData) {
    mRecorderContainer.removeAllViews();
    // Reset so that getCurrentValue, called at the end, is the only thing that sets the snapshot.
    beforeData = new ArrayList<>();
    if (singleData != null && singleData.size() > 0) {
      for (int i = 0; i < singleData.size(); i++) {
        MustWriteEntity.DataEntity.FirstLevelPackItemDto firstDto = singleData.get(i);
        mRecorderContainer.addView(createHeader(firstDto.getFirstLevelName()));
        if (firstDto.getReportItemDtos() != null && firstDto.getReportItemDtos().size() > 0) {
          for (int j = 0; j < firstDto.getReportItemDtos().size(); j++) {
            hasSingle = true;
            MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto secondDto =
                firstDto.getReportItemDtos().get(j);
            // Added before the input so it sits above it. Only the multi-line case keeps a link to
            // it.
            MultiEditHeader header =
                addHeader(secondDto.isMustFlag(), secondDto.getDisplayName(), secondDto.getFillTip());
            String value = secondDto.getValue();
            String type = secondDto.getType();
            switch (type) {
              case "single_line_text":
                //单行输入
                addText(true, false,false, secondDto, value, null);
                break;
              case "multi_line_text":
                //多行输入
                addText(false, false, false,secondDto, value, header);
                break;
              case "readonly"://只读
              case "label"://标签
                secondDto.setMustFlag(false);//标签只读的情况下不要填星号
                addText(false, true, false,secondDto, value, null);
                break;
              case "single_line_number":
                //单行数字输入
                addText(true, false,true, secondDto, value, null);
                break;
              case "dropdown":
                //下拉
                boolean hasLong = false;
                if (!TextUtils.isEmpty(secondDto.getSelectItem())) {
                  // Options are stored newline-separated in selectItem.
                  String[] options = secondDto.getSelectItem().split("\n");
                  for (int k = 0; k < options.length; k++) {
                    if (DimenUtil.isWidthOverScreen(options[k], 16)) {
                      hasLong = true;
                      break;
                    }
                  }
                }
                if (hasLong) {
                  addRadio(true, secondDto, value);
                } else {
                  addData(secondDto, value);
                }
                break;
              case "single_select":
                //单选
                addRadio(true, secondDto, value);
                break;
              case "multi_select":
                //多选
                addRadio(false, secondDto, value);
                break;
              case "attachment":
                //文件上传
                addAttachment(secondDto, value);
                break;
              case "date":
                //日期选择
              case "DateToDay":
              case "DateTimeMinute":
              case "DateTimeHour":
                addDate(secondDto.getType(), secondDto, value);
                break;
            }
            // Added after every item, whatever its type. The validation and save loops skip these
            // separators or read them as empty.
            addSmallSeparate(mRecorderContainer);
          }
        }
      }
    }
    // Taken after all views hold their initial values, so untouched fields compare as unchanged.
    beforeData = getCurrentValue();
  }

  /**
   * Adds the title row for one report item, with its required mark and fill tip.
   */
  private MultiEditHeader addHeader(boolean isMust, String title, String hint) {
    MultiEditHeader header = new MultiEditHeader(this);
    header.setData(isMust, title);
    header.setHint(hint);
    mRecorderContainer.addView(header);
    return header;
  }

  /**
   * Rebuilds the plan execution section from dataSource. It runs on first load and again whenever
   * onNewIntent changes a value without ignoreUpdate. It also rewrites column display types and
   * editability in place, and canSubmit and saveDealDo depend on those changes.
   */
  private void addRealDoView() {
    mRealDoContainer.removeAllViews();
    if (dataSource.size() > 0) {
      mRealDoContainer.addView(createHeader(getString(R.string.real_do_info)));
    }
    // plan_violation_reason stays editable only when the actual end time lies outside the planned range
    boolean checkEndTime = true;
    // Only the last real_end_time column counts. If there is none, checkEndTime stays true and
    // plan_violation_reason stays editable. An empty or missing real end value makes it false.
    for (int j = 0; j < dataSource.size(); j++) {
      PdResolvedDetailEntity entity = dataSource.get(j);
      if (entity.getColdetail().getName().equals("real_end_time")) {
        if (entity.getValues() != null && entity.getValues().size() > 0) {
          if (!TextUtils.isEmpty(entity.getValues().get(0))) {
            long realEnd = Long.parseLong(entity.getValues().get(0));
            String realEndFormat = entity.getColdetail().getValueFormat();
            Log.i("addRealDoView", "startTime:" + startTime);
            Log.i("addRealDoView", "endTime:" + endTime);
            Log.i("addRealDoView", "startTimeFormat:" + startTimeFormat);
            Log.i("addRealDoView", "endTimeFormat:" + endTimeFormat);
            Log.i("addRealDoView", "realEnd:" + realEnd);
            Log.i("addRealDoView", "realEndFormat:" + realEndFormat);
            int endCompare = CompareUtils.compareWithModlue(realEndFormat, realEnd, endTimeFormat, endTime);
            int startCompare = CompareUtils.compareWithModlue(realEndFormat, realEnd, startTimeFormat, startTime);
            // Example: if realEnd is after the planned end (endCompare > 0) or before the planned
            // start (startCompare < 0), the reason field is shown. A real end inside the range
            // hides it.
            if (endCompare > 0 || startCompare < 0) {
              checkEndTime = true;
            } else {
              checkEndTime = false;
            }
          } else {
            checkEndTime = false;
          }
        } else {
          checkEndTime = false;
        }
      }
    }
    // Makes sure the large separator before the person pickers is inserted only once per rebuild.
    boolean isFirst = true;
    for (int i = 0; i < dataSource.size(); i++) {
      // Set for every row, including inactive ones. So submit takes the plan save path whenever
      // dataSource is not empty.
      hasRealDo = true;
      PdResolvedDetailEntity entity = dataSource.get(i);
      // Columns with any other status are not drawn, and canSubmit does not check them.
      if (entity.getColdetail().getStatus().equals("active")) {
        // The type is rewritten on the entity itself. After the first pass it no longer reads
        // multi_select, dropdown or single_select, so the mapping has no further effect on a
        // rebuild. saveDealDo then joins chose_people_multi values with commas.
        if (entity.getColdetail().isChoicePerson()) {
          if (entity.getColdetail().getDispType().equals("multi_select")) {
            entity.getColdetail().setDispType("chose_people_multi");
          } else if (entity.getColdetail().getDispType().equals("dropdown")
              || entity.getColdetail().getDispType().equals("single_select")) {
            entity.getColdetail().setDispType("chose_people_signal");
          }
        }
        // A hidden violation reason is marked not editable, so canSubmit lets it pass while empty.
        // It is still sent by saveDealDo with its current value or "".
        if (entity.getColdetail().getName().equals("plan_violation_reason") && !checkEndTime) {
          entity.getColdetail().setEditable(false);
        } else {
          // Read-only columns lose their required flag and cannot block submission.
          if (entity.getColdetail().getDispType().equals("readonly")) {
            entity.getColdetail().setRequired(0);//只读的也不允许填写,所以均不校验
          }
          entity.getColdetail().setEditable(true);
          // Picks a widget by display type; types not listed here produce no view.
          switch (entity.getColdetail().getDispType()) {
            case "multi_select":
              MultiLineSelector multiSelector = new MultiLineSelector(this, true);
              multiSelector.setName(entity.getColdetail().getI18nValue());
              multiSelector.setId(entity.getColdetail().getId());
              multiSelector.setOptions(entity.getOptions());
              multiSelector.setValues(entity.getValues());
              multiSelector.setOrigin(132);
              multiSelector.setTips(entity.getColdetail().getHintMsg());
              multiSelector.setIsMust(entity.getColdetail().getRequired());
              mRealDoContainer.addView(multiSelector);
              addSmallSeparate(mRealDoContainer);
              break;
            case "dropdown":
            case "single_select":
            case "date":
            case "radio":
            case "single_line_text":
            case "single_line_number":
            case "DateTimeMinute":
            case "DateTimeHour":
            case "DateToDay":
            case "DATE":
              // One editable selector covers choice, text, number and date columns. The content
              // hint depends on whether it is a date type, and only the first stored value is
              // shown.
              CommonSelector selector = new CommonSelector(this, true);
              selector.setName(entity.getColdetail().getI18nValue());
              selector.setId(entity.getColdetail().getId());
              selector.setType(entity.getColdetail().getDispType());
              selector.setTips(entity.getColdetail().getHintMsg());
              selector.setOrigin(132);
              selector.setValueFormat(entity.getColdetail().getValueFormat());
              selector.setIsMust(entity.getColdetail().getRequired());
              selector.setOptions(entity.getOptions());
              switch (entity.getColdetail().getDispType()) {
                case "readonly":
                  break;
                case "dropdown":
                case "single_select":
                case "chose_people_signal":
                case "single_line_text":
                case "single_line_number":
                case "radio":
                  selector.setContentHint(getString(R.string.choose_hint));
                  if (entity.getValues() != null && entity.getValues().size() > 0) {
                    selector.setValue(entity.getValues().get(0));
                  }
                  break;
                case "date":
                case "DATE":
                case "DateTimeHour":
                case "DateTimeMinute":
                case "DateToDay":
                  selector.setContentHint(getString(R.string.choose_date_hint));
                  if (entity.getValues() != null && entity.getValues().size() > 0) {
                    selector.setValue(entity.getValues().get(0));
                  }
                  break;
                default:
                  selector.setContentHint("");
                  break;
              }
              mRealDoContainer.addView(selector);
              addSmallSeparate(mRealDoContainer);
              break;
            // A read-only selector shows the first value as plain content and gets the value type
            // so it can render that value.
            case "readonly":
              CommonSelector selector1 = new CommonSelector(this, false);
              selector1.setName(entity.getColdetail().getI18nValue());
              selector1.setType(entity.getColdetail().getDispType());
              selector1.setTips(entity.getColdetail().getHintMsg());
              selector1.setIsMust(entity.getColdetail().getRequired());
              selector1.setValueType(entity.getColdetail().getValueType());
              selector1.setValueFormat(entity.getColdetail().getValueFormat());
              selector1.setOrigin(132);
              if (entity.getValues() != null && entity.getValues().size() > 0) {
                selector1.setContent(entity.getValues().get(0));
              }
              mRealDoContainer.addView(selector1);
              addSmallSeparate(mRealDoContainer);
              break;
            case "attachment":
              // The project id from the intent is passed to the attachment picker.
              AttachmentSelector attachSelector = new AttachmentSelector(this, this, true,
                  getIntent().getStringExtra("projectId"));
              attachSelector.setName(entity.getColdetail().getI18nValue());
              attachSelector.setTips(entity.getColdetail().getHintMsg());
              attachSelector.setId(entity.getColdetail().getId());
              attachSelector.setOrigin(132);
              attachSelector.setIsMust(entity.getColdetail().getRequired());
              if (entity.getValues() != null && entity.getValues().size() > 0) {
                attachSelector.setValue(entity.getValues().get(0));
              }
              mRealDoContainer.addView(attachSelector);
              addSmallSeparate(mRealDoContainer);
              break;
            // Label and multi-line text columns both become a voice-capable text input.
            case "label":
            case "multi_line_text":
              VoiceInputView inputView = new VoiceInputView(MustWriteActivity.this, true);
              inputView.setName(entity.getColdetail().getI18nValue());
              inputView.setTips(entity.getColdetail().getHintMsg());
              inputView.setId(entity.getColdetail().getId());
              inputView.setIsMust(entity.getColdetail().getRequired());
              inputView.setOrigin(132);
              if (entity.getValues() != null && entity.getValues().size() > 0) {
                inputView.setValue(entity.getValues().get(0));
              }
              mRealDoContainer.addView(inputView);
              addSmallSeparate(mRealDoContainer);
              break;
            // The first person picker replaces a trailing small separator with a large one. Each
            // picker is then followed by a large separator, which sets the picker block apart.
            case "chose_people_signal":
            case "chose_people_multi":
              if (isFirst) {
                isFirst = false;
                if (mRealDoContainer.getChildCount() > 0
                    && mRealDoContainer.getChildAt(mRealDoContainer.getChildCount() - 1) instanceof Separate) {
                  mRealDoContainer.removeViewAt(mRealDoContainer.getChildCount() - 1);
                }
                addLargeSeparate(mRealDoContainer);
              }
              PersonSelector personSelector = new PersonSelector(this, true);
              personSelector.setName(entity.getColdetail().getI18nValue());
              personSelector.setTips(entity.getColdetail().getHintMsg());
              personSelector.setOptions(entity.getOptions());
              personSelector.setValue(entity.getValues());
              personSelector.setOrigin(132);
              personSelector.setId(entity.getColdetail().getId());
              personSelector.setType(entity.getColdetail().getName());
              personSelector.setIsMust(entity.getColdetail().getRequired());
              // chose_people_multi allows several people; chose_people_signal allows one.
              if (entity.getColdetail().getDispType().equals("chose_people_multi")) {
                personSelector.setSignal(false);
              } else {
                personSelector.setSignal(true);
              }
              mRealDoContainer.addView(personSelector);
              addLargeSeparate(mRealDoContainer);
              break;
          }
        }
      }
    }
  }


  /**
   * Thin divider placed after each field row.
   */
  private void addSmallSeparate(ViewGroup group) {
    Separate separate = new Separate(MustWriteActivity.this);
    group.addView(separate);
  }

  /**
   * Wider divider used around the person picker block.
   */
  private void addLargeSeparate(ViewGroup group) {
    SeparateLarge separateLarge = new SeparateLarge(MustWriteActivity.this);
    group.addView(separateLarge);
  }

  /**
   * Receives one column's new values in the extras id and values. The change check runs before the
   * values are overwritten, because it compares the incoming values with the stored ones. Once
   * hasEditContent is true it stays true.
   */
  @Override protected void onNewIntent(Intent intent) {
    VdsAgent.onNewIntent(this, intent);
    super.onNewIntent(intent);
    String id = intent.getStringExtra("id");
    boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
    ArrayList<String> values = intent.getStringArrayListExtra("values");
    if (!hasEditContent) {
      hasEditContent = CheckValidUtil.isPdValueChanged(id, values, dataSource);
    }
    // Every row with a matching column id is updated; an unknown id changes nothing.
    for (int i = 0; i < dataSource.size(); i++) {
      PdResolvedDetailEntity entity = dataSource.get(i);
      if (entity.getColdetail().getId().equals(id)) {
        entity.setValues(values);
      }
    }
    //需要刷新实际执行模块
    if (!ignoreUpdate) {
      addRealDoView();
    }
  }

  /**
   * Attachment item for the report section; the project id comes from the intent.
   */
  public void addAttachment(MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto dto, String value) {
    AttachmentView view = new AttachmentView(this, true, getIntent().getStringExtra("projectId"));
    view.setValue(value);
    view.setId(dto.getId());
    view.setMustFlat(dto.isMustFlag());
    mRecorderContainer.addView(view);
  }

  /**
   * Builds a TextInputView for the text-like item types. isReadOnly turns off editing, isNumber
   * limits the input to numbers, and the header is linked only when one is given.
   */
  public void addText(boolean isSingleLine, boolean isReadOnly, boolean isNumber,MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto dto, String value,
                      MultiEditHeader header) {
    TextInputView inputView = new TextInputView(MustWriteActivity.this, !isReadOnly);
    inputView.setSingleLine(isSingleLine);
    inputView.setIsNumber(isNumber);
    inputView.setText(value);
    inputView.setId(dto.getId());
    inputView.setMustFlat(dto.isMustFlag());
    inputView.setType(dto.getType());
    if (header != null) {
      header.setTextInputView(inputView);
    }
    mRecorderContainer.addView(inputView);
  }

  /**
   * Choice list for single_select, multi_select and wide dropdowns. It also sets up the logic
   * request that can change whether the remark is required.
   */
  private void addRadio(boolean isSingle, MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto dto, String value) {
    RadioSelectView radioSelectView = new RadioSelectView(MustWriteActivity.this, true);
    radioSelectView.setIsSingle(isSingle);
    ArrayList<String> optionsList = new ArrayList<>();
    ArrayList<String> values = new ArrayList<>();
    if (!TextUtils.isEmpty(dto.getSelectItem())) {
      // Options are split on "\n", while stored values are split on "\r\n". For example, value
      // "A\r\nB" preselects A and B in a multi-select.
      String[] options = dto.getSelectItem().split("\n");
      for (int i = 0; i < options.length; i++) {
        optionsList.add(options[i]);
      }
    }
    if (!TextUtils.isEmpty(value)) {
      String[] realValues = value.split("\r\n");
      for (int j = 0; j < realValues.length; j++) {
        values.add(realValues[j]);
        Log.i("radioValue", "value:" + realValues[j]);
      }
    }
    radioSelectView.setOptions(optionsList);
    radioSelectView.setValues(values);
    radioSelectView.setId(dto.getId());
    radioSelectView.setMustFlat(dto.isMustFlag());
    radioSelectView.setReportId(getIntent().getStringExtra("reportId"));
    // When the item has logic, each selection sends the current value to the logic presenter.
    // getLogicCompleted then sets the remark requirement on the view with the same report item id.
    radioSelectView.setOnLogicSelectedListener(new OnLogicSelectedListener() {
      @Override public void onLogicSelected() {
        if (dto.isLogicRequest()) {
          mLogicPresenterImpl.beforeRequest();
          HashMap<String, Object> maps = new HashMap<>();
          maps.put("reportId", getIntent().getStringExtra("reportId"));
          maps.put("reportItemId", dto.getId());
          maps.put("type", dto.getType());
          maps.put("value", radioSelectView.getValue());
          mLogicPresenterImpl.getLogicItem(createRequestBody(maps));
        }
      }
    });
    // The remark field is shown only for items with logic. Its starting required state comes from
    // the item, and a later logic reply can change it.
    if (dto.isLogicRequest()) {
      radioSelectView.setRemarkId((dto.getItemFieldDto() != null && dto.getItemFieldDto().getRemark() != null)
          ? dto.getItemFieldDto().getRemark().getId()
          : "");
      radioSelectView.setRemarkShow(true);
      if (dto.isRemarkMustWrite()){
        radioSelectView.setRemarkMust(true);
      }else{
        radioSelectView.setRemarkMust(false);
      }
    } else {
      radioSelectView.setRemarkShow(false);
    }
    mRecorderContainer.addView(radioSelectView);
  }

  /**
   * valueFormat receives the item's type string, for example DateTimeMinute.
   */
  private void addDate(String valueFormat, MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto dto, String value) {
    DateSelectView dateSelector = new DateSelectView(MustWriteActivity.this, true);
    dateSelector.setValueFormat(valueFormat);
    dateSelector.setValue(value);
    dateSelector.setId(dto.getId());
    dateSelector.setMustFlat(dto.isMustFlag());
    mRecorderContainer.addView(dateSelector);
  }

  /**
   * Single-choice dropdown for narrow options. It uses the same option parsing, logic request and
   * remark setup as addRadio.
   */
  private void addData(MustWriteEntity.DataEntity.FirstLevelPackItemDto.reportItemDto dto, String value) {
    DataSelectView dataSelectView = new DataSelectView(MustWriteActivity.this, true);
    ArrayList<String> optionsList = new ArrayList<>();
    if (!TextUtils.isEmpty(dto.getSelectItem())) {
      String[] options = dto.getSelectItem().split("\n");
      for (int i = 0; i < options.length; i++) {
        optionsList.add(options[i]);
      }
    }
    dataSelectView.setOptions(optionsList);
    dataSelectView.setValue(value);
    dataSelectView.setId(dto.getId());
    dataSelectView.setMustFlat(dto.isMustFlag());
    dataSelectView.setReportId(getIntent().getStringExtra("reportId"));
    dataSelectView.setOnLogicSelectedListener(new OnLogicSelectedListener() {
      @Override public void onLogicSelected() {
        boolean isLogicRequest = dto.isLogicRequest();
        Log.i("onLogicSelected", "logicRequest:" + isLogicRequest);
        if (isLogicRequest) {
          mLogicPresenterImpl.beforeRequest();
          HashMap<String, Object> maps = new HashMap<>();
          maps.put("reportId", getIntent().getStringExtra("reportId"));
          maps.put("reportItemId", dto.getId());
          maps.put("type", dto.getType());
          maps.put("value", dataSelectView.getValue());
          mLogicPresenterImpl.getLogicItem(createRequestBody(maps));
        }
      }
    });
    if (dto.isLogicRequest()) {
      dataSelectView.setRemarkId((dto.getItemFieldDto() != null && dto.getItemFieldDto().getRemark() != null)
          ? dto.getItemFieldDto().getRemark().getId()
          : "");
      dataSelectView.setRemarkShow(true);
      if (dto.isRemarkMustWrite()){
        dataSelectView.setRemarkMust(true);
      }else {
        dataSelectView.setRemarkMust(false);
      }
    } else {
      dataSelectView.setRemarkShow(false);
    }
    mRecorderContainer.addView(dataSelectView);
  }

  /**
   * After validation, the plan save runs first when there are plan columns, and its callback
   * chains into the single-value save. If there are no plan columns, only the single-value save
   * runs. With neither, nothing is sent and no dialog opens.
   */
  private void submit() {
    if (canSubmit()){
      if (hasRealDo) {
        showLoadingDialog(R.string.msg_sending_submit);
        saveDealDo();
      } else if (hasSingle) {
        showLoadingDialog(R.string.msg_sending_submit);
        saveSingle();
      }
    }
  }

  /**
   * Returns false and shows one alert at the first gap it finds. First it checks active, required,
   * editable plan columns with no values. Then it checks report items whose required value is
   * empty or whose required remark is unfilled.
   */
  private boolean canSubmit() {
    for (int i = 0; i < dataSource.size(); i++) {
      PdResolvedDetailEntity entity = dataSource.get(i);
      if (entity.getColdetail().getStatus().equals("active")) {
        if (entity.getColdetail().getRequired() == 1) {
          if (entity.getValues() == null || entity.getValues().size() == 0) {
            // Columns made non-editable, such as a hidden violation reason, may stay empty.
            if (entity.getColdetail().isEditable()) {
              DialogUtils.create(this)
                  .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm), new OnItemClickListener() {
                    @Override public void onItemClick(int which) {

                    }
                  }, new OnItemClickListener() {
                    @Override public void onItemClick(int which) {

                    }
                  }, true);
              return false;
            }
          }
        }
      }
    }
    if (mRecorderContainer != null && mRecorderContainer.getChildCount() > 0) {
      for (int i = 0; i < mRecorderContainer.getChildCount(); i++) {
        View child = mRecorderContainer.getChildAt(i);
        // Skips large separators and both kinds of header. Small separators go through, but isMust
        // and hasEmptyMustRemark both return false for them.
        if (!(!(child instanceof SeparateLarge) && !(child instanceof MultiEditHeader) && !(child instanceof
            MustWriteHeader))){
          continue;
        }
        if ((isMust(child) && TextUtils.isEmpty(getValue(child))) || hasEmptyMustRemark(child)) {
          DialogUtils.create(this)
              .showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm), new OnItemClickListener() {
                @Override public void onItemClick(int which) {

                }
              }, new OnItemClickListener() {
                @Override public void onItemClick(int which) {

                }
              }, true);
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Only the two choice views carry a remark; every other view has none.
   */
  private boolean hasEmptyMustRemark(View child) {
    if (child instanceof RadioSelectView){
      return ((RadioSelectView) child).isMustRemarkUnWrite();
    }else if (child instanceof DataSelectView){
      return ((DataSelectView) child).isMustRemarkUnWrite();
    }
    return false;
  }

  /**
   * The helpers below read the required flag, value or item id from the five report item view
   * types. Any other view, such as a separator or header, gives false or "".
   */
  public boolean isMust(View view) {
    if (view == null) return false;
    if (view instanceof RadioSelectView) {
      return ((RadioSelectView) view).isMustFlat();
    } else if (view instanceof DataSelectView) {
      return ((DataSelectView) view).isMustFlat();
    } else if (view instanceof AttachmentView) {
      return ((AttachmentView) view).isMustFlat();
    } else if (view instanceof TextInputView) {
      return ((TextInputView) view).isMustFlat();
    } else if (view instanceof DateSelectView) {
      return ((DateSelectView) view).isMustFlat();
    }
    return false;
  }

  public String getValue(View view) {
    if (view == null){
      return "";
    }
    if (view instanceof RadioSelectView) {
      return ((RadioSelectView) view).getValue();
    } else if (view instanceof DataSelectView) {
      return ((DataSelectView) view).getValue();
    } else if (view instanceof AttachmentView) {
      return ((AttachmentView) view).getValue();
    } else if (view instanceof TextInputView) {
      return ((TextInputView) view).getValue();
    } else if (view instanceof DateSelectView) {
      return ((DateSelectView) view).getValue();
    }
    return "";
  }

  public String getId(View view) {
    if (view == null){
      return "";
    }
    if (view instanceof RadioSelectView) {
      return ((RadioSelectView) view).getReportItemId();
    } else if (view instanceof DataSelectView) {
      return ((DataSelectView) view).getReportItemId();
    } else if (view instanceof AttachmentView) {
      return ((AttachmentView) view).getReportItemId();
    } else if (view instanceof TextInputView) {
      return ((TextInputView) view).getReportItemId();
    } else if (view instanceof DateSelectView) {
      return ((DateSelectView) view).getReportItemId();
    }
    return "";
  }

  /**
   * Step after a successful plan save. If report items exist, the single-value save runs next, and
   * singleValueCompleted decides what follows. Otherwise this method handles save-and-exit, audit
   * accept or the submit check itself. A null entity leaves the dialog open.
   */
  @Override public void modifyPlanDetailCompleted(BaseErrorEntity entity) {
    if (entity != null) {
      if (hasSingle) {
        saveSingle();
      } else {
        if (isSaveAndExit){
          dismissLoadingDialog();
          finish();
          return;
        }
        if (isAuditMustWrite){
          dismissLoadingDialog();
          accept();
        }else{
          mReportSubmitCheckPresenterImpl.reportSubmitCheck(getIntent().getStringExtra("reportId"),getIntent().getStringExtra("projectId"),getIntent().getStringExtra("siteId"));
        }
      }
    }
  }

  /**
   * Sends every dataSource column under its column name inside extMap, whatever its status or
   * editability, along with the project, site and plan ids. Example: a multi-select holding
   * ["u1","u2"] is sent as "u1,u2", a single column sends its first value, and a column with no
   * values sends "".
   */
  private void saveDealDo() {
    String projectId = getIntent().getStringExtra("projectId");
    String siteId = getIntent().getStringExtra("siteId");
    HashMap<String, Object> params = new HashMap<>();
    params.put("projectId", projectId);
    params.put("siteId", siteId);
    params.put("id", getIntent().getStringExtra("planId"));
    HashMap<String, Object> extMaps = new HashMap<>();
    params.put("extMap", extMaps);
    for (int i = 0; i < dataSource.size(); i++) {
      PdResolvedDetailEntity entity = dataSource.get(i);
      String key = entity.getColdetail().getName();
      String value = "";
      if (entity.getValues() != null && entity.getValues().size() > 0) {
        if (entity.getColdetail().getDispType().equals("multi_select") || entity.getColdetail().getDispType().equals("chose_people_multi")) {
          for (int j = 0; j < entity.getValues().size(); j++) {
            value += entity.getValues().get(j);
            if (j != entity.getValues().size() - 1) {
              value += ",";
            }
          }
          extMaps.put(key, value);
        } else {
          extMaps.put(key, entity.getValues().get(0));
        }
      } else {
        extMaps.put(key, "");
      }
    }
    mModifyPlanDetailPresenterImpl.modifyPlanDetail(createRequestBody(params));
  }

  /**
   * Sends one {reportItemId, reportValue} pair for each report item view, in screen order. Empty
   * or null values are sent as "".
   */
  private void saveSingle() {
    HashMap<String, Object> singleParams = new HashMap<>();
    singleParams.put("reportId", getIntent().getStringExtra("reportId"));
    singleParams.put("reportVersionId", getIntent().getStringExtra("configId"));
    singleParams.put("reportCategory", "");
    singleParams.put("writeLogicType", writeLogicType);
    ArrayList<HashMap<String, Object>> singleDto = new ArrayList<>();
    for (int i = 0; i < mRecorderContainer.getChildCount(); i++) {
      View child = mRecorderContainer.getChildAt(i);
      // Skips small separators and both kinds of header; every other child becomes an entry.
      if (!(!(child instanceof Separate) && !(child instanceof MultiEditHeader) && !(child instanceof MustWriteHeader))){
        continue;
      }
      String id = getId(child);
      String value = getValue(child);
      HashMap<String, Object> params = new HashMap<>();
      params.put("reportItemId", id);
      if (TextUtils.isEmpty(value)){
        value = "";
      }
      params.put("reportValue", value);
      singleDto.add(params);
    }
    singleParams.put("dtoList", singleDto);
    mSingleValuePresenterImpl.singleValue(createRequestBody(singleParams));
  }

  /**
   * Last save step. Save-and-exit just closes. An audit opens the accept screen. Otherwise the
   * report submit check runs, and its success calls approve().
   */
  @Override public void singleValueCompleted(BaseErrorEntity entity) {
    if (entity != null) {
      if (isSaveAndExit) {
        dismissLoadingDialog();
        finish();
        return;
      }
      if (isAuditMustWrite) {
        dismissLoadingDialog();
        accept();
      } else {
        mReportSubmitCheckPresenterImpl.reportSubmitCheck(getIntent().getStringExtra("reportId"),
            getIntent().getStringExtra("projectId"), getIntent().getStringExtra("siteId"));
      }
    }
  }

  /**
   * Posts a refresh event, closes this screen and opens the approver picker for this report,
   * passing along the project, site and form type.
   */
  private void approve() {
    RxBus.getInstance().post(new DisplayRefreshEvent(49));
    finish();
    Intent intent = new Intent(this, ApproveUserSelectActivity.class);
    intent.putExtra("sourceFormId", getIntent().getStringExtra("reportId"));
    intent.putExtra("sourceFormTypeId", getIntent().getStringExtra("formTypeId"));
    intent.putExtra("projectId", getIntent().getStringExtra("projectId"));
    intent.putExtra("siteId", getIntent().getStringExtra("siteId"));
    intent.putExtra("origin", "detail");
    startActivity(intent);
  }

  /**
   * Posts the same refresh event, closes this screen and opens the accept screen with the plan
   * detail received in the intent.
   */
  private void accept() {
    RxBus.getInstance().post(new DisplayRefreshEvent(49));
    finish();
    Intent intent = new Intent(this, AcceptRejectActivity.class);
    intent.putExtra("isAccept", true);
    intent.putExtra("detail", mDetail);
    intent.putExtra("isReport", true);
    startActivity(intent);
  }

  /**
   * Finds the first choice view whose report item id matches the reply and sets its remark
   * requirement from the reply. Views after the match are not checked.
   */
  @Override public void getLogicCompleted(LogicEntity entity) {
    if (entity != null){
      String itemId = entity.getData().getReportItemId();
      if (mRecorderContainer != null && mRecorderContainer.getChildCount() > 0){
        for (int i = 0; i < mRecorderContainer.getChildCount(); i++){
          View child = mRecorderContainer.getChildAt(i);
          if (child instanceof RadioSelectView){
            RadioSelectView view = (RadioSelectView) child;
            if (view.getReportItemId().equals(itemId)){
              if (entity.getData().isRemarkMustWrite()){
                view.setRemarkMust(true);
              }else {
                view.setRemarkMust(false);
              }
              return;
            }
          }
          if (child instanceof DataSelectView){
            DataSelectView view = (DataSelectView) child;
            if (view.getReportItemId().equals(itemId)){
              if (entity.getData().isRemarkMustWrite()){
                view.setRemarkMust(true);
              }else {
                view.setRemarkMust(false);
              }
              return;
            }
          }
        }
      }
    }
  }

  /**
   * Refreshes menu permissions for the current project each time the screen returns to the
   * foreground.
   */
  @Override protected void onResume() {
    super.onResume();
    MenuAuthUtils.updateAuthUrl(getIntent().getStringExtra("projectId"), "40", this);
  }

  /**
   * Gives one string per child in order, skipping large separators and headers; small separators
   * add "". Attachments are reduced to their file ids, each followed by a comma. For example,
   * files f1 and f2 give "f1,f2,", so only added or removed files count as a change.
   */
  private ArrayList<String> getCurrentValue(){
    ArrayList<String> values= new ArrayList<>();
    for (int i = 0; i < mRecorderContainer.getChildCount(); i++) {
      View child = mRecorderContainer.getChildAt(i);
      if (!(!(child instanceof SeparateLarge) && !(child instanceof MultiEditHeader) && !(child instanceof MustWriteHeader))){
        continue;
      }
      String value = getValue(child);
      if (child instanceof AttachmentView && !TextUtils.isEmpty(value)){
        String ids = "";
        try {
          Gson gson = new Gson();
          ArrayList<AttachmentEntity> attachmentEntities = gson.fromJson(value,
              new TypeToken<ArrayList<AttachmentEntity>>() {
              }.getType());
          if (attachmentEntities != null && attachmentEntities.size() > 0){
            for (int j = 0; j < attachmentEntities.size(); j++){
              AttachmentEntity entity = attachmentEntities.get(j);
              if (entity != null){
                ids += entity.getFileId();
                ids+=",";
              }
            }
          }
          // When JSON parsing fails, the ids gathered before the failure are still added, so the
          // list keeps one entry per view.
          values.add(ids);
        } catch (Exception e) {
          values.add(ids);
        }
      }else {
        values.add(value);
      }
    }
    return values;
  }

  /**
   * Compares with the snapshot by position and treats null and "" as equal. It returns false when
   * either list is empty or their sizes differ. Example: before "" and current "x" counts as a
   * change; before null and current "" does not.
   */
  private boolean hasValueChanged(){
    boolean hasChanged = false;
    ArrayList<String> currentValue = getCurrentValue();
    if (beforeData != null && currentValue != null && beforeData.size() > 0 && currentValue.size() > 0 && beforeData.size() == currentValue.size()){
      for (int i = 0; i < beforeData.size(); i++){
        String before = beforeData.get(i);
        String current = currentValue.get(i);
        if (!TextUtils.isEmpty(before) && TextUtils.isEmpty(current)){
          return true;
        }else if (TextUtils.isEmpty(before) && !TextUtils.isEmpty(current)){
          return true;
        }else if (!TextUtils.isEmpty(before) && !TextUtils.isEmpty(current)){
          if (!current.equals(before)){
            return true;
          }
        }
      }
    }
    return hasChanged;
  }

  /**
   * The system back button goes through the same unsaved-change check as the back view.
   */
  @Override public void onBackPressed() {
    doFinish();
  }

  /**
   * Target of both bound click listeners. The submit button clears the save-and-exit flag so that
   * a successful save goes on to the next screen.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // A second shake filter keyed by view id; a click it rejects is ignored.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    int id = view.getId();
    if (id == R.id.back) {
      doFinish();
    } else if (id == R.id.ll_submit) {
      isSaveAndExit = false;
      submit();
    }
  }

  /**
   * Closes right away unless report items changed or hasEditContent is set. With changes, the
   * alert offers two choices: one closes without saving, and the other sets save-and-exit and
   * submits, so the save callbacks close the screen when they finish.
   */
  private void doFinish(){
    if (hasValueChanged() || hasEditContent){
      DialogUtils.create(this)
          .showCommonAlertOps(getString(R.string.is_save_report), getString(R.string.not_save),
              getString(R.string.save), new OnItemClickListener() {
                @Override public void onItemClick(int which) {
                  finish();
                }
              }, new OnItemClickListener() {
                @Override public void onItemClick(int which) {
                  isSaveAndExit = true;
                  submit();
                }
              }, true);
    }else{
      finish();
    }
  }

  /**
   * Success of the final check closes the dialog and moves to approver selection.
   */
  @Override public void reportSubmitCheckCompleted(BaseErrorEntity entity) {
    if (entity != null){
      dismissLoadingDialog();
      approve();
    }
  }
}
