/*
 * Loads the form definition and one or more value maps for a visit value, shows each map as a
 * block of editable fields, and saves the edited values. initViews reads projectId, siteId and
 * visitValueId from the intent and requests the "subject_sdv" definition. getSubjectFormCompleted
 * then stores its columns in itemList and requests the values, so every value response is resolved
 * against known columns. getSdv turns each map into an entry of allData plus an (id, crfName) pair
 * in idValues, and addView builds widgets from them. Results arriving through onNewIntent replace
 * one field's values and trigger a rebuild. save validates with canSubmit, turns allData back into
 * maps and sends them; saveSdvCompleted then closes the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.components.MultiLineSelector;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.SdvHeader;
import com.quavebex.trialops.mvp.components.Separate;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SdvEntity;
import com.quavebex.trialops.mvp.entity.SubjectFormEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.SaveSdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SdvValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.SaveSdvView;
import com.quavebex.trialops.mvp.view.SdvView;
import com.quavebex.trialops.mvp.view.SubjectFormView;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class SdvActivity extends BaseActivity implements SdvView, SubjectFormView, SaveSdvView {

    @Inject
    SdvValuePresenterImpl mSdvValuePresenterImpl;

    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;

    @Inject
    SaveSdvPresenterImpl mSaveSdvPresenterImpl;

    @BindView(R.id.tv_submit)
    TextView mSubmit;

    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.ll_container)
    LinearLayout mContainer;

    @BindView(R.id.midText)
    TextView midText;

    @BindView(R.id.sv)
    ScrollView mSv;

    @BindView(R.id.ll_place_holder_container)
    LinearLayout mPlaceHolderContainer;


    /**
     * projectId drives the permission checks and is handed to the attachment and person selectors.
     * siteId is used only by the person selectors.
     */
    private String projectId;
    private String siteId;

    /**
     * Used to request the values and written into every saved map as subjectVisitValueId.
     */
    private String visitValueId;

    //每一个csf的数据
    private ArrayList<ArrayList<SubjectResolvedDetailEntity>> allData = new ArrayList<>();
    //id 与 name的组合
    ArrayList<SaeParamEntity.DataEntity> idValues = new ArrayList<>();

    /**
     * Columns of the form definition, in display order. resolvedData adds one entry to allData and
     * one to idValues per value map, so index i in both lists always refers to the same form.
     * addView, onNewIntent and save all rely on that.
     */
    private ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList = new ArrayList<>();

    /**
     * Handles clicks on both the back area and the submit button. If Application.antiShake is set
     * and its check returns true for this view id, the click is dropped before any action.
     */
    @OnClick({R.id.Rl_back,R.id.tv_submit})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake!=null && Application.antiShake.check(view.getId())) return;         //判断是否多次点击
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submitting runs validation first inside save, so an invalid form never reaches
                // the network.
                save();
                break;
            case R.id.Rl_back:
                //返回时检查是否有未保存的内容
                doFinish();
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sdv;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The intent extras are read before any request starts, because permission checks and later
     * requests need projectId and visitValueId. Only the form definition is requested here; the
     * value request is chained from getSubjectFormCompleted.
     */
    @Override
    public void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        //设置提交按钮样式
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        mBack.setImageResource(R.drawable.back);
        midText.setText(R.string.sdv);
        visitValueId = getIntent().getStringExtra("visitValueId");
        mSdvValuePresenterImpl.attachView(this);
        mSubjectFormPresenterImpl.attachView(this);
        mSaveSdvPresenterImpl.attachView(this);
        mSubjectFormPresenterImpl.beforeRequest();
        mSubjectFormPresenterImpl.getSubjectForm("subject_sdv");

        // Without this permission the submit button is hidden. addView repeats the same check per
        // field to decide whether each widget can be edited.
        boolean hasPermission = MenuAuthUtils.hasPermission(projectId,"28",SdvActivity.this);
        if (!hasPermission){
            mSubmit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mSubmit, View.GONE);
        }
    }

    /**
     * A null entity changes nothing. Non-empty data swaps the placeholder for the scroll view and
     * rebuilds everything. Empty or null data shows the placeholder and hides submit.
     */
    @Override
    public void getSdv(SdvEntity sdvEntity) {
        if (sdvEntity != null) {

            ArrayList<HashMap<String, Object>> data = sdvEntity.getData();

            if (data != null && sdvEntity.getData().size() > 0) {

                mPlaceHolderContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.GONE);
                mSv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mSv, View.VISIBLE);

                // Both lists and the container are reset before resolving, so a repeated response
                // replaces the old blocks instead of appending to them.
                allData = new ArrayList<>();
                idValues = new ArrayList<>();
				mContainer.removeAllViews();

                Log.i("allData", "data.size:" + sdvEntity.getData().size());
                // Each map becomes one form block. The same itemList is applied to every map.
                for (int i=0;i<sdvEntity.getData().size();i++) {
                    resolvedData(itemList,sdvEntity.getData().get(i));
                }

                addView();

            } else {
                mPlaceHolderContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.VISIBLE);
                mSv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mSv, View.GONE);
                // The placeholder is appended to the container without clearing it first.
                PlaceHolderView placeHolderView = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
                mPlaceHolderContainer.addView(placeHolderView);
                //无数据时无需操作
                mSubmit.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mSubmit, View.GONE);
            }
        }
    }

    /**
     * Only the form-definition request and the save request open a loading dialog; any other id is
     * ignored.
     */
    @Override
    public void showProgress(int id) {
        switch (id) {
            case HostType.SUBJECT_FORM: {
                showLoadingDialog(R.string.msg_loading);
            }
            break;
            case HostType.SAVE_SDV_VALUES:
                showLoadingDialog(R.string.msg_sending_save);


                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog for the value request and the save request. Any other id, SUBJECT_FORM
     * included, leaves it open.
     */
    @Override
    public void hideProgress(int id) {
        switch (id) {
            case HostType.SDV_VALUES:
            case HostType.SAVE_SDV_VALUES:
                //关闭loading
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Whatever request failed, the message is toasted and the loading dialog is closed, regardless
     * of id.
     */
    @Override
    public void showErrorMsg(int id, String msg) {
        ToastUtils.showShortSafe(msg);
        //关闭loading
        dismissLoadingDialog();
    }

    @Override
    public void getSubjectFormCompleted(SubjectFormEntity subjectFormEntity) {


        // subjectFormEntity.getData() must be non-null here. A null entity leaves itemList
        // unchanged and never requests the values.
        if (subjectFormEntity !=null){
            itemList = subjectFormEntity.getData().getItemList();
            mSdvValuePresenterImpl.getSdv(visitValueId);
        }

    }

    /**
     * Builds one form's entries: one per column of itemList, except crfName, remark and visitName.
     * Each entry pairs the column with its options and its parsed values. The list is appended to
     * allData and the (id, crfName) pair to idValues, which keeps the two lists aligned.
     */
    private void resolvedData(final ArrayList<SubjectFormEntity.DataEntity.ColDetail> itemList , HashMap<String, Object> map){
        //hashmap里面包含的是一个csf的所有数据，对应英文名和数据

        //当前csf的所有字段
        ArrayList<SubjectResolvedDetailEntity> detailEntities = new ArrayList<>();

        for (int i=0;i<itemList.size();i++) {

            SubjectFormEntity.DataEntity.ColDetail colDetail = itemList.get(i);
            //排除部分不需要展示的字段：表单名称，备注，访视名称
            if (colDetail.getName().equals("crfName") || colDetail.getName().equals("remark") || colDetail.getName().equals("visitName")) {
                continue;
            }

            SubjectResolvedDetailEntity resolvedCSFDetailEntity = new SubjectResolvedDetailEntity();
            // This changes the ColDetail inside itemList itself, so the readonly and not-required
            // override lasts for every later map. Every form shares that one ColDetail object per
            // column, so addView's changes to display type and editable also apply to all forms.
            if (colDetail.getCategory().equals("userDefine")) {
                colDetail.setDisplayType("readonly");
                colDetail.setRequired(false);
            }
            resolvedCSFDetailEntity.setColdetail(colDetail);

            ArrayList<InspectEntity.DataEntity.Options> options = null;

            //判断是否含有下拉列表数据
            if (colDetail.getDictionary() != null&&colDetail.getDictionary().getDictionaryEntries()!=null && colDetail.getDictionary().getDictionaryEntries().size() > 0) {
                options = new ArrayList<>();
                //循环遍历所有的下拉列表
                for (int j = 0; j < colDetail.getDictionary().getDictionaryEntries().size(); j++) {
                    //获取一个key和value的组合数据
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntry = colDetail.getDictionary().getDictionaryEntries().get(j);
                    //此处进行封装，所有数据遍历结束后setOptions
                    InspectEntity.DataEntity.Options option = new InspectEntity.DataEntity.Options();
                    // An option's name is the entry's i18n text, its value is the entry id and its
                    // key is the entry's value.
                    option.setName(dictionaryEntry.getI18nValue());
                    option.setValue(dictionaryEntry.getId());
                    option.setKey(dictionaryEntry.getValue());
                    // The option is available (1) only when isDeleted is not 1 and isAvailable is
                    // not 0. For example, isDeleted 0 with isAvailable 1 gives 1; isDeleted 1
                    // gives 0 whatever isAvailable is.
                    option.setAvailable(dictionaryEntry.getIsDeleted() != 1 && dictionaryEntry.getIsAvailable() != 0 ? 1 : 0);
                    options.add(option);
                }
                resolvedCSFDetailEntity.setOptions(options);

            } else {
                resolvedCSFDetailEntity.setOptions(null);
            }

            ArrayList<String> values = new ArrayList<>();
            // values ends up null when the key is absent or maps to null. It is an empty list when
            // a present string is empty and is not split.
            Object detailValue = getDetailValues(map,colDetail.getName());
            if (detailValue != null){
                if (detailValue instanceof String){
                    String value1 = (String) detailValue;
                    // A comma-separated string is split only when DataResolveUtils.canSplit
                    // accepts the display type. For example, "a,b" becomes ["a","b"] for a
                    // splittable type and stays the single value "a,b" otherwise. String.split
                    // drops trailing empty parts, so "a," gives ["a"].
                    if (value1.contains(",") && DataResolveUtils.canSplit(resolvedCSFDetailEntity.getColdetail().getDisplayType())){
                        Log.i("DetailValue","value1:"+value1);
                        String[] valueSplit = value1.split(",");
                        if (valueSplit!=null && valueSplit.length>0){
                            for (int k=0;k<valueSplit.length;k++) {
                                values.add(valueSplit[k]);
                            }
                        }
                    } else if (!TextUtils.isEmpty(value1)) {
                        Log.i("DetailValue","value2:"+value1);
                        values.add(value1);
                    }
                }else{
                    //如果不是字符串则按数字转为普通字符串
                    BigDecimal bigDecimal = new BigDecimal(detailValue.toString());
                    values.add(bigDecimal.toPlainString());
                }
            }else{
                values = null;
            }
            resolvedCSFDetailEntity.setValues(values);
            detailEntities.add(resolvedCSFDetailEntity);
        }

        allData.add(detailEntities);


        //保存名字和id
        String id = (String) getDetailValues(map,"id");
        String name = (String) getDetailValues(map,"crfName");
        SaeParamEntity.DataEntity dataEntity = new SaeParamEntity.DataEntity(id, name);
        idValues.add(dataEntity);




    }

    /**
     * Scans every entry and returns the value of the first key equal to name. It returns null both
     * when the key is absent and when it maps to null.
     */
    private Object getDetailValues(Map<String,Object> detailValueMap, String name){
        for (Map.Entry<String,Object> entry : detailValueMap.entrySet()){
            if (entry.getKey().equals(name)){
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * The caller must clear mContainer first, as getSdv and onNewIntent do, or widgets pile up.
     * Each form gets a header named from idValues, then one widget per active column chosen by
     * display type, then a separator. Columns whose status is not "active" get no widget.
     */
    private void addView() {

        //每个表单对应allData中的一项
        for (int i = 0; i < allData.size(); i++) {
            SdvHeader sdvHeader = new SdvHeader(this);
            sdvHeader.setName(idValues.get(i).getName());
            mContainer.addView(sdvHeader);

            ArrayList<SubjectResolvedDetailEntity> resolvedCSFDetailEntities = allData.get(i);
            // Reset for each form, so every form's first person field gets its own large separator
            // in front of it.
            boolean isFirstChoosePerson = true;
            for (int j = 0; j < resolvedCSFDetailEntities.size(); j++) {

                SubjectResolvedDetailEntity resolvedCSFDetailEntity = resolvedCSFDetailEntities.get(j);
                if (resolvedCSFDetailEntity.getColdetail().getStatus().equals("active")){

                    // Person-choice columns are retyped on the shared ColDetail: multi_select
                    // becomes chose_people_multi, dropdown or single_select becomes
                    // chose_people_signal. Later rebuilds already see the new type, and save joins
                    // chose_people_multi values with commas.
                    if (resolvedCSFDetailEntity.getColdetail().isChoicePerson()){
                        if (resolvedCSFDetailEntity.getColdetail().getDisplayType().equals("multi_select")){
                            resolvedCSFDetailEntity.getColdetail().setDisplayType("chose_people_multi");
                        }else if (resolvedCSFDetailEntity.getColdetail().getDisplayType().equals("dropdown") || resolvedCSFDetailEntity.getColdetail().getDisplayType().equals("single_select")){
                            resolvedCSFDetailEntity.getColdetail().setDisplayType("chose_people_signal");
                        }

                    }


                    // The result is stored as the column's editable flag, and canSubmit skips
                    // required checks on columns that are not editable.
                    boolean hasPermission = MenuAuthUtils.hasPermission(projectId,"28",SdvActivity.this);

                    resolvedCSFDetailEntity.getColdetail().setEditable(hasPermission);

                    switch (resolvedCSFDetailEntity.getColdetail().getDisplayType()) {
                        case "single_line_text":
                        case "radio":
                        case "dropdown":
                        case "single_select":
                        case "date":
                        case "DATE":
                        case "single_line_number":
                        case "DateTimeMinute":
                        case "DateTimeHour":
                        case "DateToDay":
                            CommonSelector commonSelector = new CommonSelector(this, hasPermission);
                            commonSelector.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            // The "formIndex_columnId" id is what onNewIntent compares against.
                            // For example, column abc in the second form gets "1_abc".
                            commonSelector.setId(i + "_" + resolvedCSFDetailEntity.getColdetail().getId());
                            commonSelector.setType(resolvedCSFDetailEntity.getColdetail().getDisplayType());
                            commonSelector.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            commonSelector.setOrigin(119);
                            commonSelector.setValueFormat(resolvedCSFDetailEntity.getColdetail().getValueFormat());
                            commonSelector.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            commonSelector.setOptions(resolvedCSFDetailEntity.getOptions());
                            switch (resolvedCSFDetailEntity.getColdetail().getDisplayType()) {
                                case "date":
                                case "DATE":
                                case "DateTimeMinute":
                                case "DateTimeHour":
                                case "DateToDay":
                                    // Date types show only the first stored value.
                                    commonSelector.setContentHint(getString(R.string.choose_date_hint));
                                    if (resolvedCSFDetailEntity.getValues() != null && resolvedCSFDetailEntity.getValues().size() > 0) {
                                        commonSelector.setValue(resolvedCSFDetailEntity.getValues().get(0));
                                    }
                                    commonSelector.setRangeDate("", "now");
                                    break;
                                case "dropdown":
                                case "radio":
                                case "chose_people_signal":
                                case "single_select":
                                case "single_line_number":
                                case "single_line_text":
                                    commonSelector.setContentHint(getString(R.string.choose_hint));
                                    if (resolvedCSFDetailEntity.getValues() != null && resolvedCSFDetailEntity.getValues().size() > 0) {
                                        commonSelector.setValue(resolvedCSFDetailEntity.getValues().get(0));
                                    }
                                    break;
                                case "readonly":
                                    //只读字段不设置提示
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
                            // Labels and multi-line text both use VoiceInputView and show only the
                            // first value.
                            VoiceInputView voiceInputView = new VoiceInputView(this, hasPermission);
                            voiceInputView.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            voiceInputView.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            voiceInputView.setId(i + "_" + resolvedCSFDetailEntity.getColdetail().getId());
                            voiceInputView.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            voiceInputView.setOrigin(119);
                            if (resolvedCSFDetailEntity.getValues() != null && resolvedCSFDetailEntity.getValues().size() > 0) {
                                voiceInputView.setValue(resolvedCSFDetailEntity.getValues().get(0));
                            }
                            mContainer.addView(voiceInputView);
                            addSmallSeparate();

                            break;
                        case "multi_select":
                            MultiLineSelector multiLineSelector = new MultiLineSelector(this, hasPermission);
                            multiLineSelector.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            multiLineSelector.setId(i + "_" + resolvedCSFDetailEntity.getColdetail().getId());
                            multiLineSelector.setOptions(resolvedCSFDetailEntity.getOptions());
                            // Multi-select gets the whole values list, which may be null.
                            multiLineSelector.setValues(resolvedCSFDetailEntity.getValues());
                            multiLineSelector.setOrigin(119);
                            multiLineSelector.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            multiLineSelector.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            mContainer.addView(multiLineSelector);
                            addSmallSeparate();
                            break;
                        case "attachment":
                            // The attachment selector gets the activity twice plus projectId, and
                            // only the first value.
                            AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, hasPermission,projectId);
                            attachmentSelector.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            attachmentSelector.setId(i + "_" + resolvedCSFDetailEntity.getColdetail().getId());
                            attachmentSelector.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            attachmentSelector.setOrigin(119);
                            attachmentSelector.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            if (resolvedCSFDetailEntity.getValues() != null && resolvedCSFDetailEntity.getValues().size() > 0) {
                                attachmentSelector.setValue(resolvedCSFDetailEntity.getValues().get(0));
                            }
                            mContainer.addView(attachmentSelector);
                            addSmallSeparate();
                            break;
                        case "chose_people_multi":
                        case "chose_people_signal":
                            // For example, a container ending in [CommonSelector, Separate] loses
                            // that Separate, gains a SeparateLarge, then the person selector and
                            // another SeparateLarge. Later person fields in the same form skip
                            // this step.
                            if (isFirstChoosePerson) {
                                final int childCount = mContainer.getChildCount();
                                if (childCount > 0 && mContainer.getChildAt(childCount - 1) instanceof Separate) {
                                    mContainer.removeViewAt(childCount - 1);
                                }
                                addLargeSeparate();
                                isFirstChoosePerson = false;
                            }

                            PersonSelector chosePeopleMulti = new PersonSelector(this, hasPermission);
                            chosePeopleMulti.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            chosePeopleMulti.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            chosePeopleMulti.setOptions(resolvedCSFDetailEntity.getOptions());
                            chosePeopleMulti.setValue(resolvedCSFDetailEntity.getValues());
                            chosePeopleMulti.setOrigin(119);
                            chosePeopleMulti.setId(i + "_" + resolvedCSFDetailEntity.getColdetail().getId());
                            //参加人员多选的类型为name
                            chosePeopleMulti.setType(resolvedCSFDetailEntity.getColdetail().getName());
                            chosePeopleMulti.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            //设定筛选字段
                            chosePeopleMulti.setProjectAndSite(projectId, siteId);

                            // setSignal(true) marks the single-choice variant, and false the
                            // multiple-choice one.
                            if (resolvedCSFDetailEntity.getColdetail().getDisplayType().equals("chose_people_multi")) {
                                chosePeopleMulti.setSignal(false);
                            } else {
                                chosePeopleMulti.setSignal(true);
                            }

                            mContainer.addView(chosePeopleMulti);
                            addLargeSeparate();
                            break;
                        case "readonly":
                            // Readonly fields are never editable, whatever the permission. The
                            // first value is shown through setContent together with the column's
                            // value type and format.
                            CommonSelector commonFixSelector = new CommonSelector(this, false);
                            commonFixSelector.setName(resolvedCSFDetailEntity.getColdetail().getI18nValue());
                            commonFixSelector.setType(resolvedCSFDetailEntity.getColdetail().getDisplayType());
                            commonFixSelector.setTips(resolvedCSFDetailEntity.getColdetail().getHintMsg());
                            commonFixSelector.setIsMust(resolvedCSFDetailEntity.getColdetail().isRequired() ? 1 : 0);
                            commonFixSelector.setOrigin(119);
                            commonFixSelector.setValueType(resolvedCSFDetailEntity.getColdetail().getValueType());
                            commonFixSelector.setValueFormat(resolvedCSFDetailEntity.getColdetail().getValueFormat());
                            if (resolvedCSFDetailEntity.getValues() != null && resolvedCSFDetailEntity.getValues().size() > 0) {
                                commonFixSelector.setContent(resolvedCSFDetailEntity.getValues().get(0));
                            }
                            mContainer.addView(commonFixSelector);
                            addSmallSeparate();
                            break;
                        default:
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
        SeparateLarge separateLarge = new SeparateLarge(this);
        mContainer.addView(separateLarge);
    }



    /**
     * Finds the entry whose "formIndex_columnId" equals the id extra and replaces its values,
     * which may be null. The inner loop stops at the match, but later forms are still scanned; the
     * form-index prefix lets at most one entry match.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        final String id = intent.getStringExtra("id");
        Log.i("onNewIntent", "id:" + id);
        final ArrayList<String> values = intent.getStringArrayListExtra("values");
        //选人字段重新赋值
        boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate",false);
        for (int i = 0; i < allData.size(); i++) {

            final ArrayList<SubjectResolvedDetailEntity> iSaeData = allData.get(i);
            for (int j = 0; j < iSaeData.size(); j++) {

                SubjectResolvedDetailEntity detailEntity = iSaeData.get(j);
                String compareId = i + "_" + detailEntity.getColdetail().getId();
                Log.i("onNewIntent", "compare:" + compareId);

                // Only the field the result belongs to is compared. Once an unsaved change is
                // found the flag stays set.
                if (!hasEditContent && compareId.equals(id)){
                    // This runs before setValues, so the new values are compared against the
                    // entry's old values still held in iSaeData.
                    hasEditContent = CheckValidUtil.isSubjectValueChanged(detailEntity.getColdetail().getId(), values, iSaeData);
                }

                if (compareId.equals(id)) {
                    Log.i("onNewIntent", "compare go");
                    detailEntity.setValues(values);
                    break;
                }
            }
        }
        // With ignoreUpdate the new values are stored but the widgets are not rebuilt.
        if (ignoreUpdate){
            return;
        }
        // The screen is rebuilt from allData, so every widget reflects the updated values.
        mContainer.removeAllViews();
        addView();
    }

    /**
     * Any non-null response closes the screen. A null response leaves it open.
     */
    @Override
    public void saveSdvCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity!=null){
            finish();
        }
    }

    /**
     * Returns without sending when canSubmit fails or allData is empty. Otherwise it builds one
     * map per form: id, crfName and subjectVisitValueId, plus one key per column name that has a
     * non-empty value.
     */
    private void save() {

        if (!canSubmit()){
            return;
        }

        if (allData != null && allData.size() > 0) {
            ArrayList<HashMap<String, Object>> data = new ArrayList<>();
            for (int i = 0; i < allData.size(); i++) {

                HashMap<String, Object> strMap = new HashMap<>();

                strMap.put("id", idValues.get(i).getId());
                strMap.put("crfName", idValues.get(i).getName());
                strMap.put("subjectVisitValueId", visitValueId);




                ArrayList<SubjectResolvedDetailEntity> data1 = allData.get(i);
                for (int j = 0; j < data1.size(); j++) {
                    SubjectResolvedDetailEntity csfDetailEntity = data1.get(j);
                    ArrayList<String> values = csfDetailEntity.getValues();
                    // Columns with null or empty values are left out of the map entirely, not sent
                    // as empty.
                    if (values == null || values.size() == 0) {
                        continue;
                    }
                    // Multi-valued types are joined in order with commas, without a trailing
                    // comma. For example, ["a","b","c"] becomes "a,b,c".
                    if (csfDetailEntity.getColdetail().getDisplayType().equals("multi_select") || csfDetailEntity.getColdetail().getDisplayType().equals("chose_people_multi")) {

                        String ids = "";
                        for (int k = 0; k < csfDetailEntity.getValues().size(); k++) {
                            ids = ids + csfDetailEntity.getValues().get(k);
                            if (k != csfDetailEntity.getValues().size() - 1) {
                                ids = ids + ",";
                            }
                        }
                        //存入表单中多选框值，多个会以逗号分隔
                        strMap.put(csfDetailEntity.getColdetail().getName(), ids);

                    } else {

                        // Single-valued fields send only the first value, and empty strings are
                        // omitted.
                        String s = csfDetailEntity.getValues().get(0);

                        if (!TextUtils.isEmpty(s)) {
                            switch (csfDetailEntity.getColdetail().getDisplayType()) {
                                case "DATE":
                                case "date":
                                case "DateTimeHour":
                                case "DateTimeMinute":
                                case "DateToDay":
                                    // Date types are sent as numbers. For example, "12345" becomes
                                    // 12345L, while non-numeric text throws NumberFormatException.
                                    strMap.put(csfDetailEntity.getColdetail().getName(), Long.parseLong(s));
                                    break;
                                default:
                                    strMap.put(csfDetailEntity.getColdetail().getName(), s);
                                    break;
                            }
                        }
                    }
                }
                data.add(strMap);
            }

            mSaveSdvPresenterImpl.beforeRequest();
            mSaveSdvPresenterImpl.saveSdv(createRequestBody(data));
        }

    }

    /**
     * Stops at the first active column that is required, not readonly, editable and has no values.
     * It shows an alert and returns false. Both alert callbacks are empty, so closing the alert
     * just leaves the user on the form.
     */
    private boolean canSubmit() {

        for (int i = 0; i < allData.size(); i++) {

            final ArrayList<SubjectResolvedDetailEntity> iSaeData = allData.get(i);
            for (int j = 0; j < iSaeData.size(); j++) {

                SubjectResolvedDetailEntity iSaeEntity = iSaeData.get(j);
                if (!iSaeEntity.getColdetail().getStatus().equals("active")){
                    continue;
                }
                if (iSaeEntity.getColdetail().isRequired() &&!iSaeEntity.getColdetail().getDisplayType().equals("readonly") && (iSaeEntity.getValues() == null || iSaeEntity.getValues().size() == 0) && iSaeEntity.getColdetail().isEditable()) {
                    DialogUtils.create(this)
                            .showCommonAlertOps(getString(R.string.must_cannot_empty),
                                    "",
                                    getString(R.string.confirm),
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int index) {
                                        }
                                    },
                                    new OnItemClickListener() {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only the first, with this project's id.
        MenuAuthUtils.updateAuthUrl(projectId,"44",SdvActivity.this);
    }

    /**
     * The back key goes through doFinish instead of the default handling, so unsaved changes get
     * the same prompt as the back button.
     */
    @Override
    public void onBackPressed() {
        //点击系统返回键做处理
        doFinish();
    }

    /**
     * hasEditContent is set in onNewIntent. When it is set the user is asked first: one choice
     * finishes without saving, the other runs save. save closes the screen only after
     * saveSdvCompleted, and stays open if validation fails.
     */
    private void doFinish() {
        if (hasEditContent) {
            DialogUtils.create(this)
                    .showCommonAlertOps(getString(R.string.is_save_sdv),
                            getString(R.string.not_save),
                            getString(R.string.save),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    //返回
                                    finish();
                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int index) {
                                    //保存
                                    save();
                                }
                            }, true);
        } else {
            finish();
        }
    }

}
