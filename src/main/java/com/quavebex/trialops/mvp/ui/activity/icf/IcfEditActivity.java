/*
 * Creates or edits one informed-consent record for a subject at a project site, rendering a form
 * from a server definition and sending it back as a list of item values. initViews reads the
 * intent and checks permissions. It then starts a chain of requests: remarks first when a report
 * and record id exist, then the site's subjects, then the form definition, then the saved values
 * when editing, and each step ends in addView. dataSource is the shared model: a synthetic subject
 * field followed by the form's items, each holding its current values. onNewIntent writes returned
 * choices into it, and saveIcf serialises it. Successful save or delete posts refresh event 51 and
 * finishes the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.icf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.attach.AttachSubject;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.view.DeleteSubjectValueView;
import com.quavebex.trialops.mvp.view.GetSubjectView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.mvp.view.SubjectFormView;
import com.quavebex.trialops.mvp.view.SubjectSaveView;
import com.quavebex.trialops.mvp.view.SubjectValueView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 描述: ICF编辑
 */
public class IcfEditActivity extends BaseActivity implements GetSubjectView, SubjectFormView, SubjectValueView, SubjectSaveView, DeleteSubjectValueView, RemarkDetailView {
    /**
     * These view fields are assigned by the generated ViewBinder and must not be used before
     * binding or after unbinding.
     */
    TextView midText;
    LinearLayout mContainer;
    TextView mSubmit;
    LinearLayout mBottom;
    ImageView mRightAddImage;
    TextView mRightAddText;
    ScrollView mScroll;
    ImageView mBack;
    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject
    SubjectValuePresenterImpl mSubjectValuePresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject
    DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl;
    @Inject
    GetSubjectPresenterImpl mGetSubjectPresenterImpl;
    /**
     * When true, submit and delete are hidden and every rendered field is made non-editable.
     */
    private boolean isAuditPage = false;
    private String projectId;
    private String id;
    private String menuId;
    /**
     * Replaced by the attached record's sourceApp when that is non-null; the delete bar is shown
     * only while this equals "ccp".
     */
    private String sourceApp = "ccp";
    private String siteId;
    private String subjectId;
    /**
     * Non-null means an existing record is being edited; null means a new record is being created.
     * Much of the screen branches on this.
     */
    private AttachSubject attachValue;
    /**
     * The first entry is always the synthetic subject field added by addSubject, followed by the
     * form items in server order. resolvedData replaces the whole list.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * Holds the saved item values keyed by item name, set only when editing. saveIcf copies their
     * ids into the request so existing values are updated rather than duplicated.
     */
    HashMap<String, SubjectValueEntity.DataEntity.Row.Value> map;
    private ArrayList<SubjectEntity.DataEntity.Row> subjects = new ArrayList<>();

    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;
    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
    private CommentHeaderView commentHeaderView;
    private String reportId;
    private String configId;
    private boolean isReportAudit;
    private String reportTaskStatus;
    private String markTo;
    //默认false
    private boolean isJustRemark = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_icf_edit;
    }

    /**
     * Application.antiShake, when present, rejects repeated taps on the same view id; this runs in
     * addition to the binder's own debouncing.
     */
    public void onClick(View view) {
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.tv_submit:
                    save();
                    break;
                case R.id.Rl_back:
                    doFinish();
                    break;
                case R.id.iv_right_add:
                case R.id.tv_right_add: {
                    // Opens the comment editor for a new remark on this record: id and
                    // variableType are empty, type is 4, and variable carries the record id.
                    Intent intent = new Intent(this, EditCommentActivity.class);
                    HashMap<String, Object> requestMap = new HashMap<>();
                    requestMap.put("id", "");
                    requestMap.put("menuId", menuId);
                    requestMap.put("projectId", projectId);
                    requestMap.put("siteId", siteId);
                    requestMap.put("reportId", reportId);
                    requestMap.put("variableType", "");
                    requestMap.put("type", 4);
                    requestMap.put("variable", id);
                    requestMap.put("markTo", markTo);
                    requestMap.put("subjectId", subjectId);
                    requestMap.put("remarkEnum", "ICF");
                    intent.putExtra("requestMap", requestMap);
                    startActivity(intent);
                    break;
                }
                // Tapping the bottom bar deletes the record after confirmation.
                case R.id.ll_submit_bottom:
                    delete();
                    break;
            }
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        // Without menu code "44", an alert is shown and confirming it finishes the screen. The
        // early return skips every later step, including presenter attachment, so no request is
        // ever sent.
        if (!MenuAuthUtils.hasMenuCode(projectId, "44", this)) {
            DialogUtils.create(IcfEditActivity.this).showCommonAlertOps(getString(R.string.no_menu_subject), "", getString(R.string.confirm), new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            }, new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    finish();
                }
            }, false);
            return;
        }
        // The scroll view takes focus ahead of its children and grabs focus on every touch, which
        // pulls focus off an edit field when the user touches elsewhere. Returning false lets
        // scrolling proceed normally.
        mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);//当一个view获取焦点时，定义子类与父类的关系
        mScroll.setFocusable(true);//定义是否可以获取焦点
        mScroll.setFocusableInTouchMode(true);
        mScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        String attachValueSeri = getIntent().getStringExtra("attachValue");
        // Every presenter is attached before any request is issued below, so its callbacks can
        // reach this view.
        mGetSubjectPresenterImpl.attachView(this);
        mSubjectFormPresenterImpl.attachView(this);
        mSubjectValuePresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        mDeleteSubjectValuePresenterImpl.attachView(this);
        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        menuId = getIntent().getStringExtra("menuId");
        if (!TextUtils.isEmpty(attachValueSeri)) {
            // If parsing fails, attachValue stays null and the screen falls back to create mode;
            // id, subjectId and markTo are then left null.
            try {
                attachValue = new Gson().fromJson(attachValueSeri, new TypeToken<AttachSubject>() {
                }.getType());
                id = attachValue.getId();
                subjectId = attachValue.getSubjectId();
                markTo = attachValue.getCommentRemarkTo();
                if (attachValue.getSourceApp() != null) {
                    sourceApp = attachValue.getSourceApp();
                }
            } catch (Exception e) {
            }
        }

        // A new record has nothing to delete, so the delete bar is hidden in create mode.
        if (attachValue == null) {
            midText.setText(R.string.create_icf);
            mBottom.setVisibility(View.GONE);
        } else {
            midText.setText(R.string.edit_icf);
            if (!sourceApp.equals("ccp")) {
                mBottom.setVisibility(View.GONE);
            } else {
                mBottom.setVisibility(View.VISIBLE);
            }
        }
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        // With both a report id and a record id, remarks load first and getRemarkDetailCompleted
        // then calls getSubject; otherwise the subject list is requested directly.
        if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
            HashMap<String, Object> remarkRequestMap = new HashMap<>();
            remarkRequestMap.put("reportId", reportId);
            remarkRequestMap.put("reportItemId", id);
            remarkRequestMap.put("reportTypeEnum", 0);
            remarkRequestMap.put("remarkEnum", "ICF");
            remarkRequestMap.put("menuId", menuId);
            remarkRequestMap.put("isAuditPage", isReportAudit);
            isJustRemark = false;
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(remarkRequestMap);
        } else {
            mGetSubjectPresenterImpl.beforeRequest();
            getSubject();
        }

        // Audit mode hides submit and delete regardless of earlier settings. Only a report audit
        // with permission "39" reveals the two add-comment buttons.
        if (isAuditPage) {
            mSubmit.setVisibility(View.GONE);
            mBottom.setVisibility(View.GONE);
            if (isReportAudit) {
                if (MenuAuthUtils.hasPermission(projectId, "39", this)) {
                    mRightAddImage.setVisibility(View.VISIBLE);
                    mRightAddText.setVisibility(View.VISIBLE);
                }
            }
        }

        // Event 51 is posted by this screen's save and delete, and is also handled here. The
        // handler reloads remarks with isJustRemark set, so only the comment header is refreshed
        // and entered field values are kept.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
            @Override
            public void call(DisplayRefreshEvent displayRefreshEvent) {
                if (displayRefreshEvent.getEventType() == 51) {
                    if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
                        isJustRemark = true;
                        HashMap<String, Object> remarkRequestMap = new HashMap<>();
                        remarkRequestMap.put("reportId", reportId);
                        remarkRequestMap.put("reportItemId", id);
                        remarkRequestMap.put("reportTypeEnum", 0);
                        remarkRequestMap.put("remarkEnum", "ICF");
                        remarkRequestMap.put("menuId", menuId);
                        remarkRequestMap.put("isAuditPage", isReportAudit);
                        mRemarkDetailPresenterImpl.remarkDetail(remarkRequestMap);
                    }
                }
            }
        });
        // The back icon is replaced only when an existing record id is present.
        if (!TextUtils.isEmpty(id)) {
            mBack.setImageResource(R.drawable.back);
        }
        // These permission checks run last, so they override the visibility set above: "31" gates
        // the delete bar, and for existing records "28" gates submit.
        if (!MenuAuthUtils.hasPermission(projectId, "31", this)) {
            mBottom.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "28", this)) {
            mSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Requests every subject of the one site without paging, sorted by subjectNo in descending
     * order. The response arrives in getSubjectCompleted.
     */
    private void getSubject() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("projectId", projectId);
        ArrayList<String> sites = new ArrayList<>();
        sites.add(siteId);
        requestMap.put("siteIds", sites);
        requestMap.put("pageable", false);
        requestMap.put("sortField", "subjectNo");
        requestMap.put("asc", false);
        mGetSubjectPresenterImpl.getSubject(createRequestBody(requestMap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the subjects so addSubject can turn them into options, then requests the definition
     * of the consent form. A null response ends the chain here.
     */
    @Override
    public void getSubjectCompleted(SubjectEntity data) {
        if (data != null) {
            subjects = data.getData().getRows();
            mSubjectFormPresenterImpl.getSubjectForm("subject_informed_consent");
        }
    }

    /**
     * Only subject query, remark detail, save and delete show a loading dialog, each with its own
     * message; other task ids show nothing.
     */
    @Override
    public void showProgress(int task_id) {
        if (task_id == HostType.QUERY_SUBJECT || task_id == HostType.REMARK_DETAIL) {
            showLoadingDialog(R.string.msg_loading);
        }
        if (task_id == HostType.SUBJECT_SAVE) {
            showLoadingDialog(R.string.msg_sending_save);
        }
        if (task_id == HostType.SUBJECT_SAE_VALUE_DELETE) {
            showLoadingDialog(R.string.msg_sending_delete);
        }
    }

    /**
     * The dialog shown for subject query or remark detail is not dismissed here. It is dismissed
     * either by getSubjectFormCompleted in create mode or when the subject-value task hides its
     * progress.
     */
    @Override
    public void hideProgress(int task_id) {
        if (task_id == HostType.SUBJECT_VALUE || task_id == HostType.SUBJECT_SAVE || task_id == HostType.SUBJECT_SAE_VALUE_DELETE) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int task_id, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
        dismissLoadingDialog();
    }

    /**
     * resolvedData rebuilds dataSource from the definition. A new record renders at once; an
     * existing one first fetches its saved values by form OID, subject id and record id.
     */
    @Override
    public void getSubjectFormCompleted(SubjectFormEntity data) {
        if (data != null) {
            resolvedData(data.getData().getItemList());
            if (attachValue == null) {
                dismissLoadingDialog();
                addView();
            } else {
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("pageable", false);
                requestMap.put("formOid", attachValue.getSubjectFormOid());
                requestMap.put("subjectId", attachValue.getSubjectId());
                requestMap.put("projectId", projectId);
                requestMap.put("siteId", siteId);
                requestMap.put("id", id);
                mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(requestMap));
            }
        }
    }

    /**
     * Only the first row whose formOid is the consent form is used. If no row matches, addView is
     * not called from here.
     */
    @Override
    public void getSubjectValueCompleted(SubjectValueEntity data) {
        if (data != null) {
            ArrayList<SubjectValueEntity.DataEntity.Row> rows = data.getData().getRows();
            if (rows != null && rows.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    SubjectValueEntity.DataEntity.Row row = rows.get(i);
                    if (row.getFormOid().equals("subject_informed_consent")) {
                        map = row.getItemValueMap();
                        for (int j = 0; j < dataSource.size(); j++) {
                            SubjectResolvedDetailEntity entity = dataSource.get(j);
                            String key = entity.getColdetail().getName();
                            String value = getDetailValues(map, key);
                            ArrayList<String> values = new ArrayList<>();
                            // The subject field takes its value from the attached record's subject
                            // id, not from the saved item map.
                            if (key.equals("subject") && !TextUtils.isEmpty(attachValue.getSubjectId())) {
                                values.add(attachValue.getSubjectId());
                            } else {
                                if (!TextUtils.isEmpty(value)) {
                                    // Values are split only for display types that
                                    // DataResolveUtils.canSplit accepts. For example, "a,b"
                                    // becomes ["a","b"] for such a type, and for any other type it
                                    // stays the single value "a,b".
                                    if (value != null && value.contains(",") && DataResolveUtils.canSplit(entity.getColdetail().getDisplayType())) {
                                        String[] temp = value.split(",");
                                        if (temp.length > 0) {
                                            for (int k = 0; k < temp.length; k++) {
                                                values.add(temp[k]);
                                            }
                                        }
                                    } else {
                                        Log.i("setDetailValue", "value:" + value);
                                        values.add(value);
                                    }
                                } else {
                                    // An empty saved value becomes null, which canSubmit treats
                                    // the same as a field left blank.
                                    values = null;
                                }
                            }
                            entity.setValues(values);
                        }
                        addView();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Scans the map's entries linearly and returns the raw value of the entry whose key equals the
     * given key, or null when no key matches.
     */
    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> map, String key) {
        for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : map.entrySet()) {
            if (entry.getKey().equals(key)) {
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
    }

    /**
     * Rebuilds the whole container from dataSource on every call, in this order: comment header,
     * project, separator, site, separator, then each active field with its own separator.
     */
    private void addView() {
        mContainer.removeAllViews();
        addCommentHeader();
        addProjectAndSite();
        addSmallSeparate();
        //添加同意书日期,检查日期
        String icfDate = "";
        String inspectDate = "";
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("signedDate") && entity.getValues() != null && entity.getValues().size() > 0) {
                icfDate = entity.getValues().get(0);
            }
            if (entity.getColdetail().getName().equals("inspectDate") && entity.getValues() != null && entity.getValues().size() > 0) {
                inspectDate = entity.getValues().get(0);
            }
        }
        boolean isFirstItem = true;
        for (int i = 0; i < dataSource.size(); i++) {
            boolean isNew = true;
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            // Inactive fields are not rendered, but they stay in dataSource and are still sent by
            // saveIcf.
            if (entity.getColdetail().getStatus().equals("active")) {
                // The rewrite of the display type is stored back into the field definition, so
                // later rebuilds and canSubmit see the person type. A multi_select field becomes
                // chose_people_multi, and a dropdown or single_select field becomes
                // chose_people_signal.
                if (entity.getColdetail().isChoicePerson()) {
                    if (entity.getColdetail().getDisplayType().equals("multi_select")) {
                        entity.getColdetail().setDisplayType("chose_people_multi");
                    } else if (entity.getColdetail().getDisplayType().equals("dropdown") || entity.getColdetail().getDisplayType().equals("single_select")) {
                        entity.getColdetail().setDisplayType("chose_people_signal");
                    }
                }
                //受试者字段
                boolean isSubject = entity.getColdetail().getName().equals("subject");
                // The subject cannot be changed once the record exists; all other fields stay
                // editable unless the screen is in audit mode.
                if (isSubject) {
                    if (attachValue != null) {
                        isNew = false;
                    }
                }

                boolean isEditAble = true;
                if (isNew && !isAuditPage) {
                    isEditAble = true;
                } else {
                    isEditAble = false;
                }
                // Existing records are read-only without permission "28", which matches the submit
                // button hidden in initViews.
                if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "28", this)) {
                    isEditAble = false;
                }
                // The editable flag is stored on the definition because canSubmit uses it to
                // decide whether an empty required field blocks saving.
                entity.getColdetail().setEditable(isEditAble);
                switch (entity.getColdetail().getDisplayType()) {
                    case "single_line_text":
                    case "single_select":
                    case "dropdown":
                    case "single_line_number":
                    case "radio":
                    case "DATE":
                    case "date":
                    case "DateToDay":
                    case "DateTimeHour":
                    case "DateTimeMinute": {
                        CommonSelector selector = new CommonSelector(this, isEditAble);
                        selector.setName(entity.getColdetail().getI18nValue());
                        selector.setId(entity.getColdetail().getId());
                        selector.setType(entity.getColdetail().getDisplayType());
                        selector.setTips(entity.getColdetail().getHintMsg());
                        selector.setMaxLength(entity.getColdetail().getMaxLength());
                        selector.setOrigin(-4);
                        selector.setValueFormat(entity.getColdetail().getValueFormat());
                        selector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        selector.setOptions(entity.getOptions());
                        if (!TextUtils.isEmpty(entity.getColdetail().getDisplayType())) {
                            switch (entity.getColdetail().getDisplayType()) {
                                case "single_line_text":
                                case "single_select":
                                case "dropdown":
                                case "single_line_number":
                                case "radio":
                                case "chose_people_signal": {
                                    selector.setContentHint(getString(R.string.choose_hint));
                                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                                        selector.setValue(entity.getValues().get(0));
                                    }
                                    break;
                                }
                                case "readonly": {
                                    break;
                                }
                                case "DATE":
                                case "date":
                                case "DateToDay":
                                case "DateTimeHour":
                                case "DateTimeMinute": {
                                    selector.setContentHint(getString(R.string.choose_date_hint));
                                    if (entity.getValues() != null && entity.getValues().size() > 0) {
                                        selector.setValue(entity.getValues().get(0));
                                    }
                                    if (entity.getColdetail().getName().equals("signedDate")) {
                                        // signedDate may not be later than inspectDate, or than
                                        // now when inspectDate is empty. inspectDate may not be
                                        // earlier than signedDate; icfSignedDate is bounded only
                                        // by now.
                                        selector.setRangeDate("", TextUtils.isEmpty(inspectDate) ? "now" : inspectDate);
                                    }
                                    if (entity.getColdetail().getName().equals("inspectDate")) {
                                        selector.setRangeDate(icfDate, "now");
                                    }
                                    if (entity.getColdetail().getName().equals("icfSignedDate")) {
                                        selector.setRangeDate("", "now");
                                    }
                                    break;
                                }
                                default: {
                                    selector.setContentHint("");
                                    break;
                                }
                            }
                        }

                        mContainer.addView(selector);
                        addSmallSeparate();
                        break;

                    }
                    // Read-only fields are always non-editable, show their first value through
                    // setContent, and pass their value type to the selector.
                    case "readonly": {
                        CommonSelector selector = new CommonSelector(this, false);
                        selector.setName(entity.getColdetail().getI18nValue());
                        selector.setType(entity.getColdetail().getDisplayType());
                        selector.setTips(entity.getColdetail().getHintMsg());
                        selector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        selector.setOrigin(-4);
                        selector.setValueType(entity.getColdetail().getValueType());
                        selector.setValueFormat(entity.getColdetail().getValueFormat());
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            selector.setContent(entity.getValues().get(0));
                        }
                        mContainer.addView(selector);
                        addSmallSeparate();
                        break;
                    }
                    case "chose_people_signal":
                    case "chose_people_multi": {
                        Log.i("typetype", "type:" + entity.getColdetail().getDisplayType());
                        // the first person selector replaces the preceding small separator with a large one
                        if (isFirstItem) {
                            int childCount = mContainer.getChildCount();
                            if (childCount > 0) {
                                mContainer.removeViewAt(childCount - 1);
                            }
                            addLargeSeparate();
                            isFirstItem = false;
                        }
                        // The person selector receives the full values list, so a multi-person
                        // field keeps every chosen id.
                        PersonSelector personSelector = new PersonSelector(this, isEditAble);
                        personSelector.setName(entity.getColdetail().getI18nValue());
                        personSelector.setTips(entity.getColdetail().getHintMsg());
                        personSelector.setOptions(entity.getOptions());
                        personSelector.setValue(entity.getValues());
                        personSelector.setOrigin(-4);
                        personSelector.setId(entity.getColdetail().getId());
                        // The type passed here is the field name, not its display type, unlike the
                        // other selectors.
                        personSelector.setType(entity.getColdetail().getName());
                        personSelector.setProjectAndSite(projectId, siteId);
                        personSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        if (entity.getColdetail().getDisplayType().equals("chose_people_multi")) {
                            personSelector.setSignal(false);
                        } else {
                            personSelector.setSignal(true);
                        }
                        mContainer.addView(personSelector);
                        addLargeSeparate();
                        break;
                    }

                    case "multi_select": {
                        MultiLineSelector multiSelector = new MultiLineSelector(this, isEditAble);
                        multiSelector.setName(entity.getColdetail().getI18nValue());
                        multiSelector.setId(entity.getColdetail().getId());
                        multiSelector.setOptions(entity.getOptions());
                        multiSelector.setValues(entity.getValues());
                        multiSelector.setOrigin(-4);
                        multiSelector.setTips(entity.getColdetail().getHintMsg());
                        multiSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        mContainer.addView(multiSelector);
                        addSmallSeparate();
                        break;
                    }
                    // The attachment selector receives only the first stored value.
                    case "attachment": {
                        AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, isEditAble, projectId);
                        attachmentSelector.setName(entity.getColdetail().getI18nValue());
                        attachmentSelector.setId(entity.getColdetail().getId());
                        attachmentSelector.setTips(entity.getColdetail().getHintMsg());
                        attachmentSelector.setOrigin(-4);
                        attachmentSelector.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            attachmentSelector.setValue(entity.getValues().get(0));
                        }
                        mContainer.addView(attachmentSelector);
                        addSmallSeparate();
                        break;
                    }
                    // Both multi-line text and label fields render as a voice input box showing
                    // the first value.
                    case "multi_line_text":
                    case "label": {
                        VoiceInputView multiLineText = new VoiceInputView(this, isEditAble);
                        multiLineText.setName(entity.getColdetail().getI18nValue());
                        multiLineText.setTips(entity.getColdetail().getHintMsg());
                        multiLineText.setId(entity.getColdetail().getId());
                        multiLineText.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                        multiLineText.setOrigin(-4);
                        if (entity.getValues() != null && entity.getValues().size() > 0) {
                            multiLineText.setValue(entity.getValues().get(0));
                        }
                        mContainer.addView(multiLineText);

                        addSmallSeparate();
                        break;
                    }
                }
            }
        }
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separate = new SeparateLarge(this);
        mContainer.addView(separate);
    }

    /**
     * Adds the required subject field with id "-1" and name "subject" as a single select whose
     * options map each subject's subjectNo to its id. With no subjects, the options list is empty.
     */
    private void addSubject() {
        SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
        SubjectFormEntity.DataEntity.ColDetail colDetail = new SubjectFormEntity.DataEntity.ColDetail();
        colDetail.setI18nValue(getString(R.string.temp_subject));
        colDetail.setStatus("active");
        colDetail.setDisplayType("single_select");
        colDetail.setId("-1");
        colDetail.setName("subject");
        colDetail.setRequired(true);
        entity.setColdetail(colDetail);
        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
        if (subjects != null && subjects.size() > 0) {
            for (int i = 0; i < subjects.size(); i++) {
                SubjectEntity.DataEntity.Row row = subjects.get(i);
                InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                option.setName(row.getSubjectNo());
                option.setValue(row.getId());
                options.add(option);
            }
        }
        entity.setOptions(options);
        dataSource.add(entity);
    }

    /**
     * Replaces dataSource, so any values entered earlier are discarded. It adds the subject field
     * first, then wraps each form item, turning its dictionary entries into options.
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList) {
        dataSource = new ArrayList<>();
        addSubject();
        for (int i = 0; i < itemList.size(); i++) {
            SubjectFormEntity.DataEntity.ColDetail colDetail = itemList.get(i);
            SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
            entity.setColdetail(colDetail);
            if (colDetail.getDictionary() != null && colDetail.getDictionary().getDictionaryEntries() != null && colDetail.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < colDetail.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry = colDetail.getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    option.setName(dictionaryEntry.getI18nValue());
                    option.setValue(dictionaryEntry.getId());
                    option.setKey(dictionaryEntry.getValue());
                    // A deleted entry is unavailable; otherwise an entry is available unless
                    // isAvailable is 0. For example, isDeleted 1 with isAvailable 1 gives 0, and
                    // isDeleted 0 with isAvailable 1 gives 1.
                    option.setAvailable(dictionaryEntry.getIsDeleted()==1 ? 0: dictionaryEntry.getIsAvailable() == 0 ? 0:1);
                    options.add(option);
                }
                entity.setOptions(options);
            } else {
                // Items without dictionary entries get null options rather than an empty list.
                entity.setOptions(null);
            }
            dataSource.add(entity);
        }
    }

    /**
     * Applies a value returned in a new intent: "id" names the field, "values" holds the choice
     * and "ignoreUpdate" skips the rebuild. The inherited hasEditContent flag, once true, is never
     * reset here, so a later unchanged return does not clear it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String returnId = intent.getStringExtra("id");
        ArrayList<String> selectedValue = intent.getStringArrayListExtra("values");
        boolean isIgnore = intent.getBooleanExtra("ignoreUpdate", false);
        if (!hasEditContent) {
            hasEditContent = CheckValidUtil.isSubjectValueChanged(returnId, selectedValue, dataSource);
        }
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            // Every field whose id matches is updated, and the subject field is matched through
            // its id "-1".
            if (entity.getColdetail().getId().equals(returnId)) {
                entity.setValues(selectedValue);
            }
        }
        if (!isIgnore) {
            addView();
        }
    }

    /**
     * On success the list screens are told to refresh through event 51 and this screen closes; a
     * null result leaves the form open.
     */
    @Override
    public void saveSubjectCompleted(AddPdEntity data) {
        if (data != null) {
            ToastUtils.showShortSafe(R.string.save_succeed);
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            finish();
        }
    }

    /**
     * Builds the save request from dataSource: the subject id comes from the first subject entry
     * that has a value. An edit keeps the record id and its sourceApp, while a new record sends an
     * empty id with "ccp".
     */
    private void saveIcf() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("formOid", "subject_informed_consent");
        requestMap.put("projectId", projectId);
        requestMap.put("siteId", siteId);
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("subject")) {
                ArrayList<String> values = entity.getValues();
                if (values != null && values.size() > 0) {
                    requestMap.put("subjectId", values.get(0));
                    break;
                }
            }
        }
        if (attachValue != null) {
            requestMap.put("id", id);
            requestMap.put("sourceApp", attachValue.getSourceApp());
        } else {
            requestMap.put("id", "");
            requestMap.put("sourceApp", "ccp");
        }
        // Every entry becomes one item keyed by its field name. When saved values exist but none
        // matches the name, the item carries no id key at all, whereas create mode sends an empty
        // id.
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            HashMap<String, Object> subMap = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            ArrayList<String> values = entity.getValues();
            subMap.put("itemOid", entity.getColdetail().getName());
            if (map != null) {
                for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : map.entrySet()) {
                    if (entry.getKey().equals(entity.getColdetail().getName())) {
                        subMap.put("id", entry.getValue().getId());
                        break;
                    }
                }
            } else {
                subMap.put("id", "");
            }
            // Multiple values are joined with commas: ["a","b","c"] becomes "a,b,c", one value is
            // sent as it is, and none is sent as "".
            if (values != null && values.size() > 0) {
                if (values.size() > 1) {
                    String value = "";
                    for (int k = 0; k < values.size(); k++) {
                        value = value + values.get(k);
                        if (k != values.size() - 1) {
                            value = value + ",";
                        }
                    }
                    subMap.put("rawValue", value);
                } else {
                    subMap.put("rawValue", values.get(0));
                }
            } else {
                subMap.put("rawValue", "");
            }
            items.add(subMap);
        }
        requestMap.put("subjectItemValues", items);
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(requestMap), false);
    }

    /**
     * Both dates are stored as millisecond timestamps in strings, and DateUtils decides whether
     * they fall on the same day. A missing date or an unparseable string, such as "abc", yields
     * true, so no warning is shown.
     */
    private boolean isSameSignedDate() {
        String signedDate = "";
        String icfSignedDate = "";
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("icfSignedDate") && entity.getValues() != null && entity.getValues().size() > 0) {
                icfSignedDate = entity.getValues().get(0);
            }
            if (entity.getColdetail().getName().equals("signedDate") && entity.getValues() != null && entity.getValues().size() > 0) {
                signedDate = entity.getValues().get(0);
            }
        }
        Log.i("icficf", "signedDate:" + signedDate);
        Log.i("icficf", "icfSignedDate:" + icfSignedDate);
        if (!TextUtils.isEmpty(icfSignedDate) && !TextUtils.isEmpty(signedDate)) {
            try {
                return DateUtils.isSameDay(new Date(Long.parseLong(icfSignedDate)), new Date(Long.parseLong(signedDate)));
            } catch (Exception e) {
                Log.i("icficf", "err:" + e.getMessage());
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Required fields are checked first. Differing signature dates only warn: the second dialog
     * button saves anyway, and the first does nothing.
     */
    private void save() {
        if (!canSubmit()) {
            return;
        }
        if (!isSameSignedDate()) {
            DialogUtils.create(IcfEditActivity.this).showCommonAlertOps(getString(R.string.is_same_icf_date),
                    getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            saveIcf();
                        }
                    }, true);
        } else {
            saveIcf();
        }
    }


    /**
     * On a touch down, the inherited helpers decide whether the focused view's keyboard should
     * close. When hideKeyboard reports success the event is consumed, so that tap does not also
     * reach the view under the finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Mirrors saveSubjectCompleted: it posts refresh event 51, shows a toast and closes the
     * screen.
     */
    @Override
    public void deleteSubjectValueCompleted(BaseErrorEntity data) {
        if (data != null) {
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }

    /**
     * Deletion applies only to an existing record and runs only after the second dialog button
     * confirms it, deleting by record id.
     */
    private void delete() {
        if (attachValue == null) {
            return;
        }
        DialogUtils.create(IcfEditActivity.this).showCommonAlertOps(getString(R.string.is_delete_this_icf),
                getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mDeleteSubjectValuePresenterImpl.beforeRequest();
                        mDeleteSubjectValuePresenterImpl.deleteSubjectValue(id);
                    }
                }, true);
    }

    /**
     * Blocks saving at the first field that is active, required, not read-only, editable and has
     * no values. Required fields that are not editable never block, even when empty.
     */
    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getStatus().equals("active") && entity.getColdetail().isRequired() && !entity.getColdetail().getDisplayType().equals("readonly")) {
                if (entity.getValues() == null || entity.getValues().size() == 0) {
                    if (entity.getColdetail().isEditable()) {
                        DialogUtils.create(IcfEditActivity.this).showCommonAlertOps(getString(R.string.must_cannot_empty),
                                "", getString(R.string.confirm), new OnItemClickListener() {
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
        }
        return true;
    }

    /**
     * The header is created once and re-added after each removeAllViews in addView. mRemarkDtos
     * may still be null if remarks were never loaded.
     */
    private void addCommentHeader() {
        if (commentHeaderView == null) {
            commentHeaderView = new CommentHeaderView(this, true);
        }
        commentHeaderView.setData(mRemarkDtos);
        commentHeaderView.setReportData(menuId, projectId, siteId, reportId, configId,
                menuId, isReportAudit, reportTaskStatus, "ICF", id);
        commentHeaderView.setSubjectId(subjectId);
        commentHeaderView.setMarkTo(markTo);
        mContainer.addView(commentHeaderView);
    }

    /**
     * A refresh-triggered reload updates only the header. The initial load continues into
     * getSubject, and a null response ends the chain.
     */
    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity data) {
        if (data != null) {
            mRemarkDtos = data.getData();
            if (isJustRemark) {
                if (commentHeaderView != null) {
                    commentHeaderView.setData(mRemarkDtos);
                }
            } else {
                getSubject();
            }
        }
    }

    /**
     * Shows the cached project as "(code)name", for example code P1 and name Alpha give
     * "(P1)Alpha"; it stays empty when nothing is cached.
     */
    private void addProject() {
        CommonSelector selector = new CommonSelector(this, false);
        selector.setName(IcfEditActivity.this.getString(R.string.projectName));
        selector.setContentHint(IcfEditActivity.this.getString(R.string.choose_hint));
        selector.setOrigin(-5);
        selector.setType("readonly");
        ProjectV2Entity.InnerData.DataEntity info = CacheUtils.getProjectInfoById(IcfEditActivity.this, projectId);
        String projectName = "";
        if (info != null) {
            String code = info.getProgramCode();
            projectName += "(" + code + ")" + info.getProjectName();
        }
        selector.setId("project_select");
        selector.setContent(projectName);
        selector.setProjectAndSite(projectId, siteId);
        mContainer.addView(selector);
    }

    /**
     * Shows the cached site as "(secondaryCode)aliasName", or the alias alone when the code is
     * empty.
     */
    private void addSite() {
        CommonSelector selector = new CommonSelector(this, false);
        selector.setName(IcfEditActivity.this.getString(R.string.siteName));
        selector.setContentHint(IcfEditActivity.this.getString(R.string.choose_hint));
        selector.setOrigin(-5);
        selector.setType("readonly");
        SiteEntity.InnerData.DataEntity info = CacheUtils.getSiteInfoById(IcfEditActivity.this, siteId);
        String centerName = "";
        String siteName = "";
        if (info != null) {
            siteName = info.getAliasName();
            if (!TextUtils.isEmpty(info.getsecondaryCode())) {
                centerName += "(" + info.getsecondaryCode() + ")";
            }
        }
        selector.setId("site_select");
        selector.setContent(centerName + siteName);
        selector.setProjectAndSite(projectId, siteId);
        mContainer.addView(selector);
    }

    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the authorisation data for menu code "44" on each resume.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * With unsaved edits, the first dialog button discards them and finishes, and the second runs
     * save, which closes the screen only when saving succeeds.
     */
    private void doFinish() {
        if (hasEditContent) {
            DialogUtils.create(IcfEditActivity.this).showCommonAlertOps(getString(R.string.is_save_icf),
                    getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            finish();
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            IcfEditActivity.this.save();
                        }
                    }, true);
        } else {
            finish();
        }
    }
}
