/*
 * Builds a subject-creation form at runtime from the field list the form presenter returns, and
 * sends the entered values to the save presenter. initViews picks the project and site (intent
 * extras, else cached defaults), attaches the three presenters and requests the form.
 * getCreateFormCompleted turns each field into an entry of dataSource, and addView redraws
 * mContainer entirely from it. Values picked elsewhere come back through onNewIntent, keyed by the
 * field id, are stored in dataSource and trigger another addView. dataSource therefore holds the
 * form state, and the views are always rebuilt from it.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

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
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.presenter.impl.GetCreateFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.GetCreateFormView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.mvp.view.SubjectSaveView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/*
 * ************************************************
 *    创建受试者
 * ************************************************
 */
public class SubjectCreateActivity extends BaseActivity implements GetCreateFormView, SubjectSaveView, MenuAndAuthView {
    /**
     * Injected in initInjector; initViews attaches this activity as its view and then requests the
     * form.
     */
    @Inject
    GetCreateFormPresenterImpl mGetCreateFormPresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject
    MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl;
    /**
     * These four fields are set by the view binder and are null again after it unbinds.
     */
    TextView midText;
    LinearLayout mContainer;
    TextView mSubmit;
    ScrollView mScroll;

    /**
     * One entry per form field, in the order the server sent them. addView renders from it and
     * save serialises it. resolvedData replaces the whole list, and onNewIntent and addView change
     * entries in place.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();

    //项目和site
    private String projectId;
    /**
     * An empty siteId means no site has been chosen: canSubmit then blocks saving. A project
     * change in onNewIntent resets it to "".
     */
    private String siteId;
    /**
     * Only whether this is empty is used: with no reportId extra, the project and site selectors
     * are created editable.
     */
    private String reportId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_create;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        // Cached defaults are used only when both extras are empty. If just one extra was passed,
        // the other stays empty and canSubmit will refuse to save.
        if (TextUtils.isEmpty(projectId) && TextUtils.isEmpty(siteId)) {
            projectId = CacheUtils.getDefaultProjectId(this);
            siteId = CacheUtils.getDefaultSiteId(this);
        }
        GioUtils.setProjectAndSite(this, projectId, siteId);
        // onResume repeats this call with the current projectId, which onNewIntent may have
        // changed by then.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
        reportId = getIntent().getStringExtra("reportId");

        // The ScrollView takes focus before its children and requests focus on every touch.
        // Touching blank form space therefore pulls focus out of any input. Returning false still
        // lets the scroll view handle the touch.
        mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScroll.setFocusable(true);
        mScroll.setFocusableInTouchMode(true);
        mScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

        // Attached before the first request so that the progress, error and completion callbacks
        // have this activity to call.
        mGetCreateFormPresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mMenuAndAuthPresenterImpl.attachView(this);
        mGetCreateFormPresenterImpl.beforeRequest();
        mGetCreateFormPresenterImpl.getCreateForm();
        midText.setText(R.string.add_subject);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shared click handler for the back and submit views wired by the view binder. When
     * Application.antiShake is set, its check can swallow a click on a given view id before the
     * switch runs.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.Rl_back:
                doFinish();
                break;
            case R.id.tv_submit:
                save();
                break;
            default:
        }
    }

    //点击保存
    private void save() {
        // canSubmit shows its own alert when it fails, so returning here needs no further message.
        if (!canSubmit()) {
            return;
        }
        // The payload holds formOid, projectId, siteId and subjectItemValues: one {itemOid,
        // rawValue} map per dataSource entry. Inactive and hidden fields are sent too.
        HashMap<String, Object> list = new HashMap<>();
        list.put("formOid", "subject_base_info_form");
        list.put("projectId", projectId);
        list.put("siteId", siteId);
        ArrayList<Map<String, Object>> values = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            ArrayList<String> valuesList = entity.getValues();
            map.put("itemOid", entity.getColdetail().getName());
            if (valuesList != null && valuesList.size() > 0) {
                String value = "";
                // Several values are joined with commas and no spaces, e.g. [a, b, c] gives
                // "a,b,c". A single value is sent as is, and a null or empty list gives "".
                if (valuesList.size() > 1) {
                    for (int j = 0; j < valuesList.size(); j++) {
                        value += valuesList.get(j);
                        if (j != valuesList.size() - 1) {
                            value += ",";
                        }
                    }
                    map.put("rawValue", value);
                } else {
                    map.put("rawValue", valuesList.get(0));
                }
            } else {
                map.put("rawValue", "");
            }
            values.add(map);
        }
        list.put("subjectItemValues", values);
        // save also runs from the doFinish dialog, so this request can start while the user is
        // leaving the screen.
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(list), true);
    }

    @Override
    public void saveSubjectCompleted(AddPdEntity mAddPdEntity) {
        // A null result leaves the screen open. On success, two refresh events go out on the RxBus
        // before the activity finishes.
        if (mAddPdEntity != null) {
            RxBus.getInstance().post(new RefreshEvent(53));
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            finish();
        }
    }

    @Override
    public void showProgress(int tag) {
        // Only the save and create-form tags open a loading dialog, each with its own message.
        // hideProgress dismisses the dialog for the same two tags.
        switch (tag) {
            case HostType.SUBJECT_SAVE: {
                showLoadingDialog(R.string.msg_sending_save);
            }
            break;
            case HostType.SUBJECT_CREATE_FORM: {
                showLoadingDialog(R.string.msg_loading);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int tag) {
        if (tag == HostType.SUBJECT_SAVE || tag == HostType.SUBJECT_CREATE_FORM) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int tag, String msg) {
        // Dismisses whatever the tag is. This also clears the loading dialog that onNewIntent
        // opens on a project change.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    private void addProject() {
        // Editable only when no reportId extra was given.
        CommonSelector selector = new CommonSelector(this, TextUtils.isEmpty(reportId));
        selector.setName(getString(R.string.projectName));
        selector.setContentHint(getString(R.string.choose_hint));

        selector.setOrigin(107);
        ProjectV2Entity.InnerData.DataEntity entity = CacheUtils.getProjectInfoById(this, projectId);
        // The label is "(programCode)projectName" from the cached project info, or empty when
        // projectId is not in the cache.
        String content = entity != null ? ("(" + entity.getProgramCode() + ")" + entity.getProjectName()) : "";

        // onNewIntent matches this id to recognise a returned project choice; "site_select" plays
        // the same role for the site.
        selector.setId("project_select");
        selector.setContent(content);
        selector.setProjectAndSite(projectId, siteId);
        mContainer.addView(selector);
    }

    private void addSite() {
        CommonSelector selector = new CommonSelector(this, TextUtils.isEmpty(reportId));

        selector.setName(getString(R.string.siteName));
        selector.setContentHint(getString(R.string.choose_hint));
        selector.setOrigin(107);
        SiteEntity.InnerData.DataEntity mInnerData = CacheUtils.getSiteInfoById(this, siteId);
        String content = mInnerData != null ? mInnerData.getAliasName() : "";
        // The label is the alias, prefixed by "(code)" when the secondary code is non-empty, e.g.
        // alias North with code S01 gives "(S01)North".
        content = mInnerData != null && !TextUtils.isEmpty(mInnerData.getsecondaryCode()) ? ("(" + mInnerData.getsecondaryCode() + ")" + content) : content;
        selector.setId("site_select");
        selector.setContent(content);
        selector.setProjectAndSite(projectId, siteId);
        mContainer.addView(selector);
    }

    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }

    private void addSmallSeparate() {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }

    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(this);
        mContainer.addView(separateLarge);
    }

    //添加表单item
    private void addView() {
        // Every call starts from an empty container, so nothing is kept from earlier views. Each
        // value shown must already be in dataSource.
        mContainer.removeAllViews();
        addProjectAndSite();
        addSmallSeparate();
        // The first pass collects the values that drive visibility. status is the option key of
        // DSDECOD's selected option, exitStage is the same for the exitStage field, and exitReason
        // is the raw first value.
        String status = "";//受试者状态的选项 key
        String exitStage = "";//退出阶段的选项 key
        String exitReason = "";//退出原因
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entityInfo = dataSource.get(i);
            // Stored values are option values (dictionary entry ids, see resolvedData), so each is
            // mapped back to its option key here. With no match, no options or no value, the key
            // stays "".
            if (entityInfo.getColdetail().getName().equals("DSDECOD")) {
                if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                    String value = entityInfo.getValues().get(0);
                    if (entityInfo.getOptions() != null) {
                        for (int j = 0; j < entityInfo.getOptions().size(); j++) {
                            if (entityInfo.getOptions().get(j).getValue().equals(value)) {
                                status = entityInfo.getOptions().get(j).getKey();
                                break;
                            }
                        }
                    }
                }
            }
            if (entityInfo.getColdetail().getName().equals("exitStage")) {
                if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                    String value = entityInfo.getValues().get(0);
                    if (entityInfo.getOptions() != null) {
                        for (int j = 0; j < entityInfo.getOptions().size(); j++) {
                            if (entityInfo.getOptions().get(j).getValue().equals(value)) {
                                exitStage = entityInfo.getOptions().get(j).getKey();
                                break;
                            }
                        }
                    }
                    Log.i("exitState", "value:" + exitStage);
                }
            }
            if (entityInfo.getColdetail().getName().equals("exitReason")) {
                if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                    exitReason = entityInfo.getValues().get(0);
                }
            }
        }
        // Unless status is "5", the exitStage value is erased and the local key reset. The EXENDAT
        // and screening rules below then see exitStage only while status is "5". The break stops
        // at the first exitStage entry.
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entityInfo = dataSource.get(i);
            if (entityInfo.getColdetail().getName().equals("exitStage")) {
                if (!"5".equals(status)) {
                    // 退出 置位是否处理为空
                    entityInfo.setValues(null);
                    exitStage = "";
                }
                break;
            }
        }
        // Stays true until the first person selector is drawn; that case uses it to switch the
        // separator.
        boolean needAddPerson = true;
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entityInfo = dataSource.get(i);
            // Inactive fields are neither drawn nor validated by canSubmit, but save still sends
            // them.
            if (!entityInfo.getColdetail().getStatus().equals("active")) {
                continue;
            }
            // Person fields get their own display types so the switch below can tell them apart
            // from plain selects. The change is written into the field itself, so later redraws
            // already see the new type.
            if (entityInfo.getColdetail().isChoicePerson()) {
                if (entityInfo.getColdetail().getDisplayType().equals("multi_select")) {
                    // 把选择责任人的 item 改了，不然会和其它的多选根本不能区分
                    entityInfo.getColdetail().setDisplayType("chose_people_multi");
                } else if (entityInfo.getColdetail().getDisplayType().equals("dropdown") || entityInfo.getColdetail().getDisplayType().equals("single_select")) {
                    entityInfo.getColdetail().setDisplayType("chose_people_signal");
                }
            }

            Log.i("SubjectSubject", "status:" + status);
            // Each rule below hides a field by making it non-editable, clearing its values and
            // skipping it. canSubmit then skips its required check, and save sends "" for it. For
            // example, with status "4", completeTrialDate is hidden while screenFailReason is
            // drawn.
            if (entityInfo.getColdetail().getName().equals("completeTrialDate")) {
                if (!"3".equals(status)) {
                    // 完成试验日期 设置是否可编辑状态置为false
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }
            if (entityInfo.getColdetail().getName().equals("screenFailReason")) {
                if (!"4".equals(status)) {
                    //筛选失败原因 设置是否可编辑状态置为false
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }
            // 退出原因, 退出详情, 退出日期, 退出阶段
            if (entityInfo.getColdetail().getName().equals("exitReason")
                    || entityInfo.getColdetail().getName().equals("exitDetail")
                    || entityInfo.getColdetail().getName().equals("DSSTDAT")
                    || entityInfo.getColdetail().getName().equals("exitStage")) {
                if (!"5".equals(status)) {
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }
            //结束试验日期
            if (entityInfo.getColdetail().getName().equals("EXENDAT")) {
                // With exitStage key "2", EXENDAT is hidden. This can only happen while status is
                // "5", because of the earlier reset.
                if ("2".equals(exitStage)) {
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }
            // 筛选, 入选, 随机号, 随机日期
            if (entityInfo.getColdetail().getName().equals("screenDate")
                    || entityInfo.getColdetail().getName().equals("enrollDate")
                    || entityInfo.getColdetail().getName().equals("randomNumber")
                    || entityInfo.getColdetail().getName().equals("randomDate")) {
                // With exitStage key "1", the screening, enrolment and random fields are all
                // hidden.
                if ("1".equals(exitStage)) {
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }

            // 入选, 随机号, 随机日期
            if (entityInfo.getColdetail().getName().equals("enrollDate")
                    || entityInfo.getColdetail().getName().equals("randomNumber")
                    || entityInfo.getColdetail().getName().equals("randomDate")) {
                // With status "1" or "4", the enrolment and random fields are hidden, but
                // screenDate stays.
                if ("1".equals(status) || "4".equals(status)) {
                    entityInfo.getColdetail().setEditable(false);
                    entityInfo.setValues(null);
                    continue;
                }
            }
            // 退出原因为空时退出详情不可编辑
            boolean enable = true;
            // exitDetail is drawn but read-only while exitReason is empty. Because canSubmit skips
            // non-editable fields, a required exitDetail is not enforced then.
            if (entityInfo.getColdetail().getName().equals("exitDetail")) {
                if (TextUtils.isEmpty(exitReason)) {
                    enable = false;
                }
            }
            // Editability is reset on every redraw, so a field hidden by an earlier pass becomes
            // editable again once its condition stops applying.
            entityInfo.getColdetail().setEditable(enable);
            switch (entityInfo.getColdetail().getDisplayType()) {
                //单行文本
                case "single_line_text":
                //单项选择
                case "radio":
                //单项选择
                case "single_select":
                //下拉选择
                case "dropdown":
                //单行数字
                case "single_line_number":
                //日期
                case "date":
                case "DATE":
                case "DateTimeHour":
                case "DateTimeMinute":
                case "DateToDay":
                    CommonSelector selector = new CommonSelector(this, enable);
                    selector.setName(entityInfo.getColdetail().getI18nValue());
                    selector.setId(entityInfo.getColdetail().getId());
                    selector.setType(entityInfo.getColdetail().getDisplayType());
                    selector.setTips(entityInfo.getColdetail().getHintMsg());

                    selector.setOrigin(107);
                    selector.setValueFormat(entityInfo.getColdetail().getValueFormat());
                    selector.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    selector.setOptions(entityInfo.getOptions());
                    // The display type is switched on again to pick the hint. Text, choice and
                    // number types get the choose hint, and date types get the date hint. Each
                    // shows its first stored value, if any.
                    switch (entityInfo.getColdetail().getDisplayType()) {
                        case "readonly":
                            break;
                        case "single_select":
                        case "chose_people_signal":
                        case "single_line_number":
                        case "dropdown":
                        case "radio":
                        case "single_line_text":
                            selector.setContentHint(getString(R.string.choose_hint));
                            if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                                selector.setValue(entityInfo.getValues().get(0));
                            }
                            break;
                        case "date":
                        case "DATE":
                        case "DateTimeMinute":
                        case "DateTimeHour":
                        case "DateToDay":
                            selector.setContentHint(getString(R.string.choose_date_hint));
                            if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                                selector.setValue(entityInfo.getValues().get(0));
                            }
                            // Only screenDate and enrollDate get a date range, with "now" as its
                            // end.
                            if (entityInfo.getColdetail().getName().equals("screenDate")
                                    || entityInfo.getColdetail().getName().equals("enrollDate")) {
                                selector.setRangeDate("", "now");
                            }
                            break;
                        default:
                            selector.setContentHint("");
                            break;
                    }
                    mContainer.addView(selector);
                    addSmallSeparate();
                    break;
                //只读
                case "readonly":
                    // Always created non-editable, whatever enable is. The value is shown with
                    // setContent, and no id is set.
                    CommonSelector readonlySelector = new CommonSelector(this, false);
                    readonlySelector.setName(entityInfo.getColdetail().getI18nValue());
                    readonlySelector.setType(entityInfo.getColdetail().getDisplayType());
                    readonlySelector.setTips(entityInfo.getColdetail().getHintMsg());
                    readonlySelector.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    readonlySelector.setOrigin(107);
                    readonlySelector.setValueType(entityInfo.getColdetail().getValueType());
                    readonlySelector.setValueFormat(entityInfo.getColdetail().getValueFormat());
                    if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                        readonlySelector.setContent(entityInfo.getValues().get(0));
                    }
                    mContainer.addView(readonlySelector);
                    addSmallSeparate();
                    break;
                //多行文本
                case "multi_line_text":
                case "label":
                    // Multi-line text and label fields both use the voice input view.
                    VoiceInputView voice = new VoiceInputView(this, enable);
                    voice.setName(entityInfo.getColdetail().getI18nValue());
                    voice.setTips(entityInfo.getColdetail().getHintMsg());
                    voice.setId(entityInfo.getColdetail().getId());
                    voice.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    voice.setOrigin(107);
                    if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                        voice.setValue(entityInfo.getValues().get(0));
                    }
                    mContainer.addView(voice);
                    addSmallSeparate();
                    break;
                //多项选择
                case "multi_select":
                    MultiLineSelector multiLineSelector = new MultiLineSelector(this, enable);
                    multiLineSelector.setName(entityInfo.getColdetail().getI18nValue());
                    multiLineSelector.setId(entityInfo.getColdetail().getId());
                    multiLineSelector.setOptions(entityInfo.getOptions());
                    // Gets the whole values list, which can be null after a hide rule cleared it.
                    multiLineSelector.setValues(entityInfo.getValues());

                    multiLineSelector.setOrigin(107);
                    multiLineSelector.setTips(entityInfo.getColdetail().getHintMsg());
                    multiLineSelector.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    mContainer.addView(multiLineSelector);
                    addSmallSeparate();
                    break;
                //附件
                case "attachment":
                    AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, enable, projectId);
                    attachmentSelector.setName(entityInfo.getColdetail().getI18nValue());
                    attachmentSelector.setId(entityInfo.getColdetail().getId());
                    attachmentSelector.setTips(entityInfo.getColdetail().getHintMsg());

                    attachmentSelector.setOrigin(107);
                    attachmentSelector.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    if (entityInfo.getValues() != null && entityInfo.getValues().size() > 0) {
                        attachmentSelector.setValue(entityInfo.getValues().get(0));
                    }
                    mContainer.addView(attachmentSelector);
                    addSmallSeparate();
                    break;
                case "chose_people_multi":
                case "chose_people_signal":
                    // Before the first person selector, the trailing small separator is replaced
                    // by a large one. Every person selector is then followed by a large separator.
                    // The count check keeps removeViewAt off an empty container.
                    if (needAddPerson) {
                        //第一个人员选择前，把上一个小分隔换成大分隔
                        int count = mContainer.getChildCount();
                        if (count > 0)
                            mContainer.removeViewAt(count - 1);

                        addLargeSeparate();
                        needAddPerson = false;
                    }
                    PersonSelector personSelector = new PersonSelector(this, enable);
                    personSelector.setName(entityInfo.getColdetail().getI18nValue());
                    personSelector.setTips(entityInfo.getColdetail().getHintMsg());
                    personSelector.setOptions(entityInfo.getOptions());
                    personSelector.setValue(entityInfo.getValues());

                    personSelector.setOrigin(107);
                    personSelector.setId(entityInfo.getColdetail().getId());
                    // Gets the field name, not the display type.
                    personSelector.setType(entityInfo.getColdetail().getName());
                    personSelector.setIsMust(entityInfo.getColdetail().isRequired() ? 1 : 0);
                    personSelector.setProjectAndSite(projectId, siteId);
                    // The renamed display type decides single or multi selection:
                    // chose_people_multi is multi, and anything else is single.
                    if (entityInfo.getColdetail().getDisplayType().equals("chose_people_multi")) {
                        personSelector.setSignal(false);
                    } else {
                        personSelector.setSignal(true);
                    }
                    mContainer.addView(personSelector);
                    addLargeSeparate();
                    break;
                default:
                    break;
            }
        }
    }

    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> list) {
        // Replaces dataSource with one entry per field, in list order. Each dictionary entry
        // becomes an option: name is its i18n text, value is its id and key is its value. Fields
        // without entries get null options, which the lookups in addView allow for.
        dataSource = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SubjectFormEntity.DataEntity.ColDetail mColDetail = list.get(i);
            SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
            entity.setColdetail(mColDetail);
            if (mColDetail.getDictionary() != null && mColDetail.getDictionary().getDictionaryEntries() != null
                    && mColDetail.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < mColDetail.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry mDictionaryEntry = mColDetail.getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    option.setName(mDictionaryEntry.getI18nValue());
                    option.setValue(mDictionaryEntry.getId());
                    option.setKey(mDictionaryEntry.getValue());
                    // Deleted or unavailable entries stay in the list but are marked 0. For
                    // example, isDeleted 1 gives 0, isDeleted 0 with isAvailable 0 gives 0, and
                    // anything else gives 1.
                    int isAvailable = mDictionaryEntry.getIsDeleted() == 1 || mDictionaryEntry.getIsAvailable() == 0 ? 0 : 1;
                    option.setAvailable(isAvailable);
                    options.add(option);
                }
                entity.setOptions(options);
            } else {
                entity.setOptions(null);
            }
            dataSource.add(entity);
        }
    }

    //重写接受返回值
    @Override
    protected void onNewIntent(Intent intent) {
        // Returned picks are keyed by the "id" extra: project_select, site_select or a field id.
        // Each branch ends in addView, except a field update that carries ignoreUpdate.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            String type = intent.getStringExtra("id");
            if ("project_select".equals(type)) {
                String projectIdNew = intent.getStringExtra("projectId");
                // A pick of the same project changes nothing but still redraws. A new project
                // clears siteId, fetches permissions again under a loading dialog and marks the
                // form as edited.
                if (!projectIdNew.equals(projectId)) {
                    projectId = projectIdNew;
                    siteId = "";
                    showLoadingDialog(R.string.msg_loading);
                    getMenuAndAuth();
                    GioUtils.setProjectAndSite(this, projectId, siteId);
                    hasEditContent = true;

                }
            } else if ("site_select".equals(type)) {
                // Any site pick marks the form as edited, even when the same site is chosen again.
                siteId = intent.getStringExtra("siteId");
                GioUtils.setProjectAndSite(this, projectId, siteId);
                hasEditContent = true;
            } else {
                ArrayList<String> values = intent.getStringArrayListExtra("values");
                // Once set, the edited flag stays set. Otherwise the new values are compared with
                // dataSource here, so this must run before the loop below overwrites them.
                if (!hasEditContent) {
                    hasEditContent = CheckValidUtil.isSubjectValueChanged(type, values, dataSource);
                }
                boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
                for (int i = 0; i < dataSource.size(); i++) {
                    SubjectResolvedDetailEntity entity = dataSource.get(i);

                    // Every entry with a matching field id gets the new list.
                    if (entity.getColdetail().getId().equals(type)) {
                        entity.setValues(values);
                    }
                }
                // The values are stored, but the form is not redrawn; views show the new value
                // only on the next addView.
                if (ignoreUpdate) {
                    return;
                }
            }
            addView();
        }
    }

    @Override
    public void getCreateFormCompleted(SubjectFormEntity results) {
        // A null result leaves the container empty, with no project or site rows.
        if (results != null) {
            resolvedData(results.getData().getItemList());
            addView();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, if isShouldHideKeyboard accepts the focused view, the keyboard is hidden.
        // The touch is consumed only when hideKeyboard returns true; otherwise it is dispatched
        // normally.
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

    private boolean canSubmit() {
        // Project and site must both be set. Then every active, required field that is not
        // readonly needs at least one value, except non-editable ones. The first failure shows an
        // alert and stops the check. Both alert callbacks are empty, so the alert only informs.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(siteId)) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm), new OnItemClickListener() {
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
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (!entity.getColdetail().getStatus().equals("active")) {
                continue;
            }
            if (entity.getColdetail().isRequired() && !entity.getColdetail().getDisplayType().equals("readonly")) {
                if (entity.getValues() == null || entity.getValues().size() == 0) {
                    if (!entity.getColdetail().isEditable()) {
                        //不可编辑的项不校验非空
                        continue;
                    }
                    DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm), new OnItemClickListener() {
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

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // With edits, the user is asked whether to save: the first callback finishes without
        // saving, and the second runs save, which may stop at canSubmit and keep the screen open.
        // Without edits, the screen closes at once.
        if (hasEditContent) {
            DialogUtils.create(SubjectCreateActivity.this).showCommonAlertOps(getString(R.string.is_save_subject),
                    getString(R.string.not_save), getString(R.string.save),
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            finish();
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            save();
                        }
                    }, true);
        } else {
            finish();
        }
    }

    @Override
    public void getMenuAndAuthCompleted(MenuAndAuthEntity results) {
        // Follows a project change in onNewIntent. It closes the loading dialog opened there and
        // stores permissions for projectId. When the permission check fails, it shows an alert
        // whose second callback finishes the activity.
        if (results != null) {
            dismissLoadingDialog();
            MenuAuthUtils.setPermissions(projectId, results.getData(), this);
            if (!MenuAuthUtils.hasPermission(projectId, "27", this)) {
                DialogUtils.create(SubjectCreateActivity.this).showCommonAlertOps(getString(R.string.no_permission_create_subject),
                        "", getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                finish();
                            }
                        }, false);
            }
        }
    }

    private void getMenuAndAuth() {
        // The request uses the cached default project id, not the projectId field that onNewIntent
        // has just set.
        String currentProjectId = CacheUtils.getDefaultProjectId(this);
        mMenuAndAuthPresenterImpl.getMenuAndAuth(currentProjectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume with the current projectId, which may differ from the one used in
        // initViews.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }
}
