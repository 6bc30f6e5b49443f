/*
 * Shows, edits and submits a subject's informed-consent form built from a form definition loaded
 * at start. initViews reads ids and any saved row values from the intent, attaches the three
 * presenters and requests the definition. getSubjectFormCompleted turns the definition into
 * dataSource, fills in saved values, and addView rebuilds every widget from dataSource. Values
 * changed elsewhere come back through onNewIntent as an item id plus a value list, are written
 * into dataSource and trigger another rebuild. save checks required items and the two signing
 * dates before saveIcf sends every item as a rawValue, and the save and delete callbacks post
 * refresh events and close the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.DeleteSubjectValueView;
import com.quavebex.trialops.mvp.view.SubjectFormView;
import com.quavebex.trialops.mvp.view.SubjectSaveView;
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
import java.util.Set;

import javax.inject.Inject;

/**
 * The presenters report through the three implemented view interfaces, which only reach this
 * activity once initViews has attached it.
 */
public class EditConsentActivity extends BaseActivity implements SubjectFormView,SubjectSaveView,DeleteSubjectValueView {

    /**
     * One entry per form item, pairing the item definition with its options and current values.
     * resolvedData replaces it, onNewIntent updates it, and addView, canSubmit, isSameSignedDate
     * and saveIcf all read it.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * Holds only a default; initViews overwrites it with the "sourceApp" extra. When editing, the
     * bottom bar is shown only for "ccp", and the value is also sent with the save.
     */
    private String sourceApp = "ccp";
    /**
     * Form identifier used both to request the definition and in the save body.
     */
    private String formOid = "subject_informed_consent";
    private String subjectId;
    private String siteId;
    private String projectId;
    /**
     * Id of the record being edited. When empty, the screen is in add mode: the title changes, the
     * bottom bar is hidden, edit-permission checks are skipped, and no id is put in the save body.
     */
    private String id;
    /**
     * Saved values keyed by item name, taken from the "data" extra. When it is null,
     * getSubjectFormCompleted fills in nothing.
     */
    private HashMap<String, SubjectValueEntity.DataEntity.Row.Value> map;

    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject
    DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl;

    /**
     * Parent of every form row. addView empties and refills it on each rebuild.
     */
    LinearLayout mContainer;

    TextView midText;
    ImageView mBack;
    ScrollView mScroll;
    LinearLayout mBottom;
    TextView mDelete;
    TextView mSubmit;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_consent;
    }

    /**
     * Single handler for the delete, back and submit views. When Application.antiShake is set and
     * its check returns true for this view id, the click is dropped before the switch.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if(Application.antiShake != null && Application.antiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:
                // Only the second listener, attached to the delete choice, sends the request. The
                // first listener does nothing, so that choice just closes the alert.
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_delete_this_icf), getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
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
                break;
            case R.id.Rl_back:
                doFinish();
                break;
            case R.id.tv_submit:
                save();
                break;
        }
    }

    @Override
    public void initViews() {

        // Submit starts with its enabled background and text color.
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

        id = getIntent().getStringExtra("id");
        subjectId = getIntent().getStringExtra("subjectId");
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        sourceApp = getIntent().getStringExtra("sourceApp");
        // The cast is unchecked. A missing extra leaves map null, which later means there are no
        // saved values to show.
        map = (HashMap<String, SubjectValueEntity.DataEntity.Row.Value>) getIntent().getSerializableExtra("data");
        // In add mode there is no existing record, so the bottom bar is hidden.
        if (TextUtils.isEmpty(id)) {
            midText.setText(R.string.add_consent);
            mBottom.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent right after setVisibility.
            VdsAgent.onSetViewVisibility(mBottom, View.GONE);
        } else {
            midText.setText(R.string.edit_consent);
            if (!"ccp".equals(sourceApp)) {
                mBottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBottom, View.GONE);
            } else {
                mBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBottom, View.VISIBLE);
            }
        }

        // All presenters are attached before any request is made, so their callbacks can reach
        // this activity.
        mSubjectFormPresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mDeleteSubjectValuePresenterImpl.attachView(this);

        //获取cof信息
        mSubjectFormPresenterImpl.beforeRequest();
        // The definition comes back later through getSubjectFormCompleted, which then builds the
        // form.
        mSubjectFormPresenterImpl.getSubjectForm(formOid);
        if (!TextUtils.isEmpty(id)) {
            mBack.setImageResource(R.drawable.back);
        }

        //删除
        if (!MenuAuthUtils.hasPermission(projectId, "31", EditConsentActivity.this)) {
            // This runs after the add/edit branch above, so missing permission "31" hides the
            // bottom bar even for a "ccp" edit that just showed it.
            mBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBottom, View.GONE);
        }
        //编辑
        if (!TextUtils.isEmpty(id) && !MenuAuthUtils.hasPermission(projectId, "28", EditConsentActivity.this)) {
            // Only existing records are checked for permission "28". In add mode submit stays
            // visible.
            mSubmit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mSubmit, View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getSubjectFormCompleted(SubjectFormEntity subjectFormEntity) {
        // A null result leaves the container empty.
        if (subjectFormEntity != null) {
            ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList = subjectFormEntity.getData().getItemList();
            resolvedData(itemList);
            //是否包含历史数据
            if (map != null) {
                //替换值
                for (int i = 0; i < dataSource.size(); i++) {
                    // Each item's saved raw value is looked up by item name. For example, "a,b" on
                    // an item whose display type passes DataResolveUtils.canSplit becomes
                    // ["a","b"], while on any other type it stays the single value "a,b". An empty
                    // or missing value sets values to null.
                    SubjectResolvedDetailEntity s = dataSource.get(i);
                    String name = s.getColdetail().getName();
                    String detailValues = getDetailValues(map, name);
                    ArrayList<String> values = new ArrayList<>();
                    if (TextUtils.isEmpty(detailValues)) {
                        values = null;
                    } else {
                        if (detailValues != null && detailValues.contains(",") && DataResolveUtils.canSplit(s.getColdetail().getDisplayType())) {
                            String[] split = detailValues.split(",");
                            if (split.length > 0) {
                                for (int j = 0; j < split.length; j++) {
                                    values.add(split[j]);
                                }
                            }
                        } else {
                            Log.i("setDetailValue", "value:" + detailValues);
                            values.add(detailValues);
                        }
                    }
                    s.setValues(values);
                }
                // Rebuilt only after every item has its saved values, so the widgets show them.
                addView();
            } else {
                dismissLoadingDialog();
                addView();
            }
        }
    }

    /**
     * Rebuilds the whole form: the project and site rows, then one widget per active item chosen
     * by display type, each followed by a separator. Because it clears the container first, it can
     * run again after any value change without duplicating rows.
     */
    private void addView() {
        mContainer.removeAllViews();
        addProjectAndSite();
        addSmallSeparate();

        // The first pass collects both dates so the second pass can bound each date picker by the
        // other, whatever their order in dataSource.
        String inspectDate = "";
        String signedDate = "";
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity s = dataSource.get(i);
            if (s.getColdetail().getName().equals("signedDate")) {
                if (s.getValues() != null && s.getValues().size() > 0) {
                    signedDate = s.getValues().get(0);
                }
            }
            if (s.getColdetail().getName().equals("inspectDate")) {
                if (s.getValues() != null && s.getValues().size() > 0) {
                    inspectDate = s.getValues().get(0);
                }
            }
        }
        // Ensures the small-to-large separator swap happens only once, before the first person
        // item.
        boolean first = true;
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity s = dataSource.get(i);
            if (s.getColdetail().getStatus().equals("active")) {
                // Person-choice items get their display type rewritten on the item itself.
                // multi_select becomes chose_people_multi, and dropdown or single_select becomes
                // chose_people_signal. Later rebuilds therefore see the rewritten type directly.
                if (s.getColdetail().isChoicePerson()) {
                    if (s.getColdetail().getDisplayType().equals("multi_select")) {
                        s.getColdetail().setDisplayType("chose_people_multi");
                    } else if (s.getColdetail().getDisplayType().equals("dropdown") || s.getColdetail().getDisplayType().equals("single_select")) {
                        s.getColdetail().setDisplayType("chose_people_signal");
                    }
                }
                boolean b;
                //新增默认可编辑权限
                if (!TextUtils.isEmpty(id)) {
                    b = MenuAuthUtils.hasPermission(projectId, "28", EditConsentActivity.this);
                } else {
                    b = true;
                }
                // Stored on the item because canSubmit only requires values on items marked
                // editable.
                s.getColdetail().setEditable(b);
                switch (s.getColdetail().getDisplayType()) {
                    case "single_line_number":
                    case "single_line_text":
                    case "dropdown":
                    case "single_select":
                    case "radio":
                    case "date":
                    case "DATE":
                    case "DateToDay":
                    case "DateTimeMinute":
                    case "DateTimeHour":
                        // One CommonSelector covers the text, choice and date types; the inner
                        // switch below picks its hint and date range.
                        CommonSelector commonSelector = new CommonSelector(this, b);
                        commonSelector.setName(s.getColdetail().getI18nValue());
                        commonSelector.setId(s.getColdetail().getId());
                        commonSelector.setType(s.getColdetail().getDisplayType());
                        commonSelector.setTips(s.getColdetail().getHintMsg());
                        commonSelector.setMaxLength(s.getColdetail().getMaxLength());
                        commonSelector.setOrigin(-8);
                        commonSelector.setValueFormat(s.getColdetail().getValueFormat());
                        commonSelector.setIsMust(s.getColdetail().isRequired()?1:0);
                        commonSelector.setOptions(s.getOptions());
                        switch (s.getColdetail().getDisplayType()) {
                            case "single_line_number":
                            case "single_line_text":
                            case "dropdown":
                            case "single_select":
                            case "radio":
                            case "chose_people_signal":
                                commonSelector.setContentHint(getString(R.string.choose_hint));
                                if (s.getValues() != null && s.getValues().size() > 0) {
                                    // Single-value widgets show only the first entry of the item's
                                    // value list.
                                    commonSelector.setValue(s.getValues().get(0));
                                }
                                break;
                            case "readonly":
                                break;
                            case "date":
                            case "DateToDay":
                            case "DateTimeMinute":
                            case "DATE":
                            case "DateTimeHour":
                                commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                if (s.getValues() != null && s.getValues().size() > 0) {
                                    commonSelector.setValue(s.getValues().get(0));
                                }
                                // Bounds given to setRangeDate: signedDate has no lower bound and
                                // uses inspectDate as its upper bound when one is set, otherwise
                                // "now". inspectDate runs from signedDate (or "" if that is unset)
                                // to "now". icfSignedDate runs from "" to "now".
                                if (s.getColdetail().getName().equals("signedDate")) {
                                    commonSelector.setRangeDate("", !TextUtils.isEmpty(inspectDate) ? inspectDate : "now");
                                }
                                if (s.getColdetail().getName().equals("inspectDate")) {
                                    commonSelector.setRangeDate(signedDate, "now");
                                }
                                if (s.getColdetail().getName().equals("icfSignedDate")) {
                                    commonSelector.setRangeDate("", "now");
                                }
                                break;
                            default:
                                commonSelector.setContentHint("");
                                break;
                        }
                        mContainer.addView(commonSelector);
                        addSmallSeparate();
                        break;
                    case "label":
                    case "multi_line_text":
                        // Labels and multi-line text use a VoiceInputView, filled with the first
                        // value when one exists.
                        VoiceInputView mine = new VoiceInputView(this,b);
                        mine.setName(s.getColdetail().getI18nValue());
                        mine.setTips(s.getColdetail().getHintMsg());
                        mine.setId(s.getColdetail().getId());
                        mine.setIsMust(s.getColdetail().isRequired()?1:0);
                        mine.setOrigin(-8);
                        if (s.getValues() != null && s.getValues().size() > 0) {
                            mine.setValue(s.getValues().get(0));
                        }
                        mContainer.addView(mine);
                        addSmallSeparate();
                        break;
                    case "chose_people_multi":
                    case "chose_people_signal":
                        // Before the first person item, the trailing small separator left by the
                        // previous row is removed and replaced by a large one. Person rows are
                        // therefore separated by large separators.
                        if (first) {
                            //删除最后一个分割
                            int childCount = mContainer.getChildCount();
                            if (childCount > 0) {
                                mContainer.removeViewAt(childCount - 1);
                            }
                            //添加大分割
                            addLargeSeparate();
                            first = false;
                        }
                        PersonSelector chosePeopleSelector = new PersonSelector(this,b);
                        chosePeopleSelector.setName(s.getColdetail().getI18nValue());
                        chosePeopleSelector.setTips(s.getColdetail().getHintMsg());
                        chosePeopleSelector.setOptions(s.getOptions());
                        // Person selectors receive the whole values list, unlike the single-value
                        // widgets.
                        chosePeopleSelector.setValue(s.getValues());
                        chosePeopleSelector.setOrigin(-8);
                        chosePeopleSelector.setId(s.getColdetail().getId());
                        chosePeopleSelector.setType(s.getColdetail().getName());
                        chosePeopleSelector.setIsMust(s.getColdetail().isRequired()?1:0);
                        chosePeopleSelector.setProjectAndSite(projectId, siteId);
                        // chose_people_multi allows several people; chose_people_signal allows
                        // one.
                        if (s.getColdetail().getDisplayType().equals("chose_people_multi")) {
                            //多选
                            chosePeopleSelector.setSignal(false);
                        } else {
                            //单选
                            chosePeopleSelector.setSignal(true);
                        }
                        mContainer.addView(chosePeopleSelector);
                        addLargeSeparate();
                        break;
                    case "attachment":
                        AttachmentSelector attachmentSelector = new AttachmentSelector(this, this,b, projectId);
                        attachmentSelector.setName(s.getColdetail().getI18nValue());
                        attachmentSelector.setId(s.getColdetail().getId());
                        attachmentSelector.setTips(s.getColdetail().getHintMsg());
                        attachmentSelector.setOrigin(-8);
                        attachmentSelector.setIsMust(s.getColdetail().isRequired()?1:0);
                        if (s.getValues() != null && s.getValues().size() > 0) {
                            attachmentSelector.setValue(s.getValues().get(0));
                        }
                        mContainer.addView(attachmentSelector);
                        addSmallSeparate();
                        break;
                    case "readonly":
                        // Readonly items are never editable, whatever the permission. They show
                        // their value through setContent and take valueType and valueFormat.
                        CommonSelector commonSelector2 = new CommonSelector(this, false);
                        commonSelector2.setName(s.getColdetail().getI18nValue());
                        commonSelector2.setType(s.getColdetail().getDisplayType());
                        commonSelector2.setTips(s.getColdetail().getHintMsg());
                        commonSelector2.setIsMust(s.getColdetail().isRequired()?1:0);
                        commonSelector2.setOrigin(-8);
                        commonSelector2.setValueType(s.getColdetail().getValueType());
                        commonSelector2.setValueFormat(s.getColdetail().getValueFormat());
                        if (s.getValues() != null && s.getValues().size() > 0) {
                            commonSelector2.setContent(s.getValues().get(0));
                        }
                        mContainer.addView(commonSelector2);
                        addSmallSeparate();
                        break;
                    case "multi_select":
                        MultiLineSelector multiLineSelector = new MultiLineSelector(this, b);
                        multiLineSelector.setName(s.getColdetail().getI18nValue());
                        multiLineSelector.setId(s.getColdetail().getId());
                        multiLineSelector.setOptions(s.getOptions());
                        multiLineSelector.setValues(s.getValues());
                        multiLineSelector.setOrigin(-8);
                        multiLineSelector.setTips(s.getColdetail().getHintMsg());
                        multiLineSelector.setIsMust(s.getColdetail().isRequired()?1:0);
                        mContainer.addView(multiLineSelector);
                        addSmallSeparate();
                        break;
                }
            }
        }
    }


    @Override
    public void saveSubjectCompleted(AddPdEntity baseErrorEntity) {
        // Any non-null response counts as success. It posts refresh events with codes -8 and 53,
        // then closes the screen.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new RefreshEvent(-8));
            RxBus.getInstance().post(new RefreshEvent(53));
            finish();
        }
    }

    @Override
    public void showProgress(int id) {
        // Picks the loading message by request type; any other id shows nothing.
        switch (id) {
            case HostType.SUBJECT_FORM:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SUBJECT_SAVE:
                showLoadingDialog(R.string.msg_sending_save);
                break;
            case HostType.SUBJECT_SAE_VALUE_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
        }
    }

    @Override
    public void hideProgress(int id) {
        switch (id) {
            case HostType.SUBJECT_FORM:
            case HostType.SUBJECT_SAVE:
            case HostType.SUBJECT_SAE_VALUE_DELETE:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int id, String msg) {
        // Errors from any of the requests are shown as a toast and close the loading dialog.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    /**
     * Replaces dataSource with one entry per item, in definition order. Dictionary entries become
     * options: name from the entry's i18n value, value from its id, and key from its value.
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList) {
        dataSource = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            SubjectFormEntity.DataEntity.ColDetail colDetail = itemList.get(i);
            SubjectResolvedDetailEntity subjectResolvedDetailEntity = new SubjectResolvedDetailEntity();
            subjectResolvedDetailEntity.setColdetail(colDetail);
            if (colDetail.getDictionary() != null && colDetail.getDictionary().getDictionaryEntries() != null &&
                    colDetail.getDictionary().getDictionaryEntries().size() > 0) {
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for (int j = 0; j < colDetail.getDictionary().getDictionaryEntries().size(); j++) {
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry1 = colDetail.getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options dictionaryEntry = new InspectEntity.DataEntity.Options();
                    dictionaryEntry.setName(dictionaryEntry1.getI18nValue());
                    dictionaryEntry.setValue(dictionaryEntry1.getId());
                    dictionaryEntry.setKey(dictionaryEntry1.getValue());
                    // Available is 1 only when isDeleted is not 1 and isAvailable is not 0. For
                    // example, isDeleted 0 with isAvailable 1 gives 1, while isDeleted 1 gives 0
                    // whatever isAvailable is.
                    dictionaryEntry.setAvailable(dictionaryEntry1.getIsDeleted()!=1&&dictionaryEntry1.getIsAvailable()!=0?1:0);
                    options.add(dictionaryEntry);
                }
                subjectResolvedDetailEntity.setOptions(options);
            } else {
                // Items without dictionary entries get null options, not an empty list.
                subjectResolvedDetailEntity.setOptions(null);
            }
            dataSource.add(subjectResolvedDetailEntity);
        }
    }

    /**
     * Scans the entries for a key equal to name and returns that entry's raw value, or null when
     * no key matches. map itself must not be null.
     */
    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> map, String name) {
        for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : map.entrySet()) {
            if (entry.getKey().equals(name)) {
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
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
     * Walks items in order and stops at the first active, required, non-readonly item that has no
     * values and is editable. It shows one alert and returns false. Required items the user cannot
     * edit may stay empty.
     */
    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity subjectResolvedDetailEntity = dataSource.get(i);
            if (subjectResolvedDetailEntity.getColdetail().getStatus().equals("active") && subjectResolvedDetailEntity.getColdetail().isRequired()) {
                //必填
                if (!subjectResolvedDetailEntity.getColdetail().getDisplayType().equals("readonly")) {
                    if (subjectResolvedDetailEntity.getValues() == null || subjectResolvedDetailEntity.getValues().size() == 0) {
                        //为空时判断是有可编辑权限，有则不通过
                        if (subjectResolvedDetailEntity.getColdetail().isEditable()) {
                            DialogUtils.create(EditConsentActivity.this).showCommonAlertOps(getString(R.string.must_cannot_empty), "", getString(R.string.confirm), new OnItemClickListener() {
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
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The "id" extra names the item, and "values" carries its new value list. Once any update
        // changes a value per CheckValidUtil, hasEditContent becomes true and is not reset here.
        // doFinish then asks before leaving.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null) {
            boolean ignoreUpdate;
            String id = intent.getStringExtra("id");
            ArrayList<String> values = intent.getStringArrayListExtra("values");
            if (!hasEditContent) {
                hasEditContent = CheckValidUtil.isSubjectValueChanged(id, values, dataSource);
            }
            // With ignoreUpdate set, the values are stored but the widgets are not rebuilt.
            if (intent.getBooleanExtra("ignoreUpdate", false)) {
                ignoreUpdate = true;
            } else {
                ignoreUpdate = false;
            }
            for (int i = 0; i < dataSource.size(); i++) {
                SubjectResolvedDetailEntity subjectResolvedDetailEntity = dataSource.get(i);
                // Matching is by item id, not by name. Every item whose id matches receives the
                // same list, and a null list clears the item's values.
                if (subjectResolvedDetailEntity.getColdetail().getId().equals(id)) {
                    subjectResolvedDetailEntity.setValues(values);
                }
            }
            if (!ignoreUpdate) {
                addView();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the soft keyboard on a touch outside the focused input and consume the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            // Only a down event can hide the keyboard. When hideKeyboard returns true, the event
            // is not passed on to the views.
            if (isShouldHideKeyboard(focused, ev) && hideKeyboard(focused.getWindowToken())) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void deleteSubjectValueCompleted(BaseErrorEntity baseErrorEntity) {
        // A non-null response counts as success. Only refresh event -8 is posted, then a toast
        // confirms and the screen closes.
        if (baseErrorEntity != null) {
            RxBus.getInstance().post(new RefreshEvent(-8));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }

    /**
     * Adds a read-only project row reading "(programCode)projectName" from the cache; for example,
     * code P1 and name Study give "(P1)Study". With no cached project the row stays empty.
     */
    private void addProject() {
        CommonSelector project = new CommonSelector(this,false);
        project.setName(getString(R.string.projectName));
        project.setContentHint(getString(R.string.choose_hint));
        project.setOrigin(-5);
        project.setType("readonly");
        String content = "";
        //缓存获取名称
        ProjectV2Entity.InnerData.DataEntity projectInfoById = CacheUtils.getProjectInfoById(this, projectId);
        if (projectInfoById != null) {
            String projectName = projectInfoById.getProjectName();
            String programCode = projectInfoById.getProgramCode();
            content = "(" + programCode + ")" + projectName;
        }
        project.setId("project_select");
        project.setContent(content);
        project.setProjectAndSite(projectId, siteId);
        mContainer.addView(project);
    }

    /**
     * Adds a read-only site row: the secondary code in parentheses when it is not empty, followed
     * by the alias name, e.g. "(S01)" plus the alias. With no cached site both parts stay empty.
     */
    private void addSite() {
        CommonSelector site = new CommonSelector(this,false);
        site.setName(getString(R.string.siteName));
        site.setContentHint(getString(R.string.choose_hint));
        site.setOrigin(-5);
        site.setType("readonly");
        String content = "";
        String aliasNameStr = "";
        String siteCode = "";
        String aliasName = "";
        String secondaryCode = "";
        //缓存获取名称
        SiteEntity.InnerData.DataEntity siteInfoById = CacheUtils.getSiteInfoById(this, siteId);
        if (siteInfoById != null) {
            aliasName = siteInfoById.getAliasName();
            String code = siteInfoById.getsecondaryCode();
            if(!TextUtils.isEmpty(code)){
                secondaryCode = "("+ code +")";
            }
        }
        site.setId("site_select");
        aliasNameStr = aliasName;
        siteCode = secondaryCode;
        content = siteCode + aliasNameStr;
        site.setContent(content);
        site.setProjectAndSite(projectId, siteId);
        mContainer.addView(site);
    }

    /**
     * Project and site rows always come first and are joined by one small separator; addView adds
     * the separator after the site row.
     */
    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Permissions for this project are refreshed with code "44" each time the screen resumes.
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // With unsaved changes it asks first. One choice closes without saving; the other runs
        // save, which can stop at validation and leave the screen open.
        if (hasEditContent) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_icf), getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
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

    /**
     * Both values are parsed as millisecond timestamps. It returns false only when both are
     * present and DateUtils.isSameDay reports different days. If either date is missing, it
     * returns true.
     */
    private boolean isSameSignedDate() {
        String icfSignedDate = "";
        String signedDate = "";
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity s = dataSource.get(i);
            if (s.getColdetail().getName().equals("icfSignedDate")) {
                if (s.getValues() != null && s.getValues().size() > 0) {
                    icfSignedDate = s.getValues().get(0);
                }
            }
            if (s.getColdetail().getName().equals("signedDate")) {
                if (s.getValues() != null && s.getValues().size() > 0) {
                    signedDate = s.getValues().get(0);
                }
            }
        }
        Log.i("icficf", "signedDate:" + signedDate);
        Log.i("icficf", "icfSignedDate:" + icfSignedDate);
        if (!TextUtils.isEmpty(icfSignedDate) && !TextUtils.isEmpty(signedDate)) {
            // Compare both dates by day; unparsable values count as the same day
            try {
                Date icfDate = new Date(Long.parseLong(icfSignedDate));
                Date signDate = new Date(Long.parseLong(signedDate));
                return DateUtils.isSameDay(icfDate, signDate);
            } catch (Exception e) {
                Log.i("icficf", "err:" + e.getMessage());
            }
        }
        return true;
    }

    /**
     * Required values are checked first. If the two signing dates fall on different days, the
     * record is saved only after the user confirms; otherwise it is saved at once.
     */
    private void save() {
        if (!canSubmit()) { //必填项没填
            return;
        }
        if (!isSameSignedDate()) {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_same_icf_date), getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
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
     * Builds the save body from the form, project, site, subject and source app, adding the record
     * id when editing. It adds one subjectItemValues entry per item, including inactive ones, each
     * carrying itemOid and rawValue.
     */
    private void saveIcf() {
        HashMap<String, Object> content = new HashMap<>();
        content.put("formOid", formOid);
        content.put("projectId", projectId);
        content.put("siteId", siteId);
        content.put("subjectId", subjectId);
        if (!TextUtils.isEmpty(id)) {
            content.put("id", id);
        }
        content.put("sourceApp", sourceApp);
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            SubjectResolvedDetailEntity s = dataSource.get(i);
            ArrayList<String> values = s.getValues();
            map.put("itemOid", s.getColdetail().getName());
            // When editing, each entry carries the saved value id found by item name in this.map.
            // Items that are not in the map get no id.
            if (!TextUtils.isEmpty(id)) {
                Set<Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value>> entries = this.map.entrySet();
                for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> v : entries) {
                    if (v.getKey().equals(s.getColdetail().getName())) {
                        map.put("id", v.getValue().getId());
                        break;
                    }
                }
            }
            String value = "";
            // rawValue joins several values with commas, the reverse of the split in
            // getSubjectFormCompleted. For example, ["a","b","c"] gives "a,b,c". A single value is
            // sent as it is, and none is sent as "".
            if (values == null || values.size() <= 0) {
                map.put("rawValue", "");
            } else {
                if (values.size() > 1) {
                    for (int j = 0; j < values.size(); j++) {
                        value += values.get(j);
                        if (j != values.size() - 1) {
                            value += ",";
                        }
                    }
                    map.put("rawValue", value);
                } else {
                    map.put("rawValue", values.get(0));
                }
            }
            list.add(map);
        }
        content.put("subjectItemValues", list);
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(this.createRequestBody(content), false);
    }
}
