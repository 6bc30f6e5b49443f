/*
 * Shows a form of subject_cm items for one project and site. It loads a stored record when an
 * AttachSubject JSON extra is passed, and saves or deletes it through injected presenters. Loading
 * is a chain of callbacks: remark details (only when a report id and a record id exist), then the
 * subject list, then the form definition resolved into dataSource, then, for an existing record,
 * the stored values merged in before addView builds the widgets. dataSource is the shared state:
 * onNewIntent writes edited values into it, addView renders from it, and canSubmit and save read
 * it. A successful save or delete posts DisplayRefreshEvent 51, which this screen also listens for
 * to reload only its remarks.
 */
package com.quavebex.trialops.mvp.ui.activity.cm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.CheckValidUtil;
import com.quavebex.trialops.utils.DataResolveUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class CmEditActivity extends BaseActivity implements GetSubjectView, SubjectFormView,
        SubjectValueView, SubjectSaveView, DeleteSubjectValueView, RemarkDetailView {

    @BindView(R.id.ll_container) LinearLayout mContainer;
    @BindView(R.id.midText) TextView midText;
    @BindView(R.id.tv_submit) TextView mSubmit;
    @BindView(R.id.ll_submit_bottom) LinearLayout mBottom;
    @BindView(R.id.iv_back) ImageView mBack;
    @BindView(R.id.iv_right_add) ImageView mRightAddImage;
    @BindView(R.id.tv_right_add) TextView mRightAddText;
    @BindView(R.id.scroll_view) ScrollView mScroll;
    @Inject SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject SubjectValuePresenterImpl mSubjectValuePresenterImpl;
    /**
     * Item values of the loaded subject_cm row, keyed by item name. save copies each item's stored
     * value id from here, and the map stays null for a new record.
     */
    HashMap<String, SubjectValueEntity.DataEntity.Row.Value> map;
    @Inject SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject GetSubjectPresenterImpl mGetSubjectPresenterImpl;
    /**
     * Overwritten from the attached record; the delete bar is shown only when the source equals
     * "ccp".
     */
    private String sourceApp = "ccp";
    /**
     * One entry per form item, pairing its definition with its options and current values.
     * resolvedData replaces it; the value merge, onNewIntent and addView change its entries in
     * place.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    /**
     * Subject rows from the subject query; addSubject turns them into the options of the subject
     * picker shown for new records.
     */
    private ArrayList<SubjectEntity.DataEntity.Row> subjects = new ArrayList<>();
    private String projectId, siteId,menuId,reportId,configId,subjectId,markTo;
    private CommentHeaderView commentHeaderView;
    /**
     * Remarks shown in the comment header; replaced by each remark-detail response.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;
    private String id,reportTaskStatus;
    /**
     * isJustRemark marks a remark reload that only refreshes the header instead of continuing the
     * load chain. isAuditPage makes the whole form read-only.
     */
    private boolean isJustRemark,isReportAudit,isAuditPage;
    /**
     * Non-null means an existing record is being edited; null means a new one is being added.
     */
    private AttachSubject attachValue;
    @Inject DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl;
    @Inject RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cm_edit;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The optional attachValue extra carries an AttachSubject as JSON; whether it parses
        // decides between edit mode and add mode.
        String value_str= getIntent().getStringExtra("attachValue");
        midText.setText(R.string.edit_cm);
        // Every presenter is attached before the first request is made, so that every callback
        // reaches this activity.
        mSubjectFormPresenterImpl.attachView(this);
        mSubjectValuePresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mGetSubjectPresenterImpl.attachView(this);
        mDeleteSubjectValuePresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        if (!TextUtils.isEmpty(value_str)) {
            // A malformed JSON is swallowed; if parsing throws before the assignment, attachValue
            // stays null and the screen falls back to add mode.
            try {
                attachValue = new Gson().fromJson(value_str,new TypeToken<AttachSubject>(){}.getType());
                id = attachValue.getId();
                subjectId = attachValue.getSubjectId();
                markTo = attachValue.getCommentRemarkTo();
                sourceApp = attachValue.getSourceApp();
            } catch (Exception ex) {
            }
        }
        // A new record has nothing to delete, so the bottom delete bar is hidden.
        if (attachValue==null){
            midText.setText(R.string.add_cm);
            mBottom.setVisibility(View.GONE);
        }else{
            midText.setText(R.string.edit_cm);
            if ("ccp".equals(sourceApp)){
                mBottom.setVisibility(View.VISIBLE);
            }else{
                mBottom.setVisibility(View.GONE);
            }

        }

        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        isReportAudit = getIntent().getBooleanExtra("isReportAudit",false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        menuId = getIntent().getStringExtra("menuId");
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");

        // Audit pages hide submit and delete. The comment buttons appear only on report audits
        // where the user holds permission "39" for the project.
        isAuditPage = getIntent().getBooleanExtra("isAuditPage",false);
        if (isAuditPage){
            mSubmit.setVisibility(View.GONE);
            mBottom.setVisibility(View.GONE);//修改，不能删除
            if (isReportAudit && MenuAuthUtils.hasPermission(projectId, "39",this)) {
                mRightAddImage.setVisibility(View.VISIBLE);
                mRightAddText.setVisibility(View.VISIBLE);   //评论
            }
        }

        // Without both a report id and a record id there are no remarks to fetch, so loading
        // starts at the subject list. Otherwise remarks come first, and getRemarkDetailCompleted
        // continues with getSubject.
        if (TextUtils.isEmpty(reportId) || TextUtils.isEmpty(id)){
            mGetSubjectPresenterImpl.beforeRequest();
            getSubject();
        }else{
            // The same parameters are rebuilt in the event handler below; together they select
            // this record's CM remarks within the report.
            HashMap<String,Object> hashMap = new HashMap<>();
            hashMap.put("reportId",reportId);
            hashMap.put("reportItemId",id);
            hashMap.put("reportTypeEnum",0);
            hashMap.put("remarkEnum","CM");
            hashMap.put("menuId",menuId);
            hashMap.put("isAuditPage",isReportAudit);
            // False, so that the remark callback continues the full load chain instead of only
            // refreshing the header.
            isJustRemark = false;
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(hashMap);
        }
        // Event 51 is posted after a save or delete. Here it only triggers a remark reload with
        // isJustRemark set, so the header refreshes without rebuilding the form. The subscription
        // goes into the inherited mRefreshSubscription field.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
            @Override
            public void call(DisplayRefreshEvent displayRefreshEvent) {
                // Ignored unless both a report id and a record id exist, the same condition under
                // which remarks are loaded at all.
                if (displayRefreshEvent.getEventType() == 51 && !TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
                    isJustRemark = true;
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("reportId",reportId);
                    params.put("reportItemId",id);
                    params.put("reportTypeEnum",0);
                    params.put("remarkEnum","CM");
                    params.put("menuId",menuId);
                    params.put("isAuditPage",isReportAudit);
                    mRemarkDetailPresenterImpl.remarkDetail(params);
                }
            }
        });
        if (!TextUtils.isEmpty(id)){
            mBack.setImageResource(R.drawable.back);
        }
    }

    /**
     * Requests every subject of the current site without paging, sorted by subjectNo in descending
     * order; the result arrives in getSubjectCompleted.
     */
    private void getSubject(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("projectId",projectId);
        ArrayList<String> siteList = new ArrayList<>();
        // siteIds is sent as a list holding only the current site.
        siteList.add(siteId);
        hashMap.put("siteIds",siteList);
        hashMap.put("pageable",false);
        hashMap.put("sortField","subjectNo");
        hashMap.put("asc",false);
        mGetSubjectPresenterImpl.getSubject(createRequestBody(hashMap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getSubjectFormCompleted(SubjectFormEntity baseEntity) {
        // Resolves the form items first, then either fetches the stored values (edit mode) or
        // renders at once (add mode).
        if(baseEntity!=null){
            resolvedData(baseEntity.getData().getItemList());
            if (attachValue!=null){
                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("pageable",false);
                // Selects the stored subject_cm values of the attached record for this subject,
                // project and site.
                hashMap.put("formOid",attachValue.getSubjectFormOid());
                hashMap.put("subjectId",attachValue.getSubjectId());
                hashMap.put("projectId",projectId);
                hashMap.put("siteId",siteId);
                hashMap.put("id",id);
                mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(hashMap));
            }else{
                // In add mode no further request follows, so the loading dialog is closed here
                // before rendering.
                dismissLoadingDialog();
                addView();
            }
        }
    }

    @Override
    public void saveSubjectCompleted(AddPdEntity baseEntity) {

        if (baseEntity!=null){
            ToastUtils.showShortSafe(R.string.save_succeed);
            // finish() does not stop this method, so event 51 is still posted and listening
            // screens reload the saved data.
            finish();
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
        }
    }


    @Override
    public void getSubjectValueCompleted(SubjectValueEntity baseEntity) {

        // Only the first row whose formOid is subject_cm is used; the loop breaks after it. Each
        // dataSource item's raw value is found by item name and turned into a list. An empty value
        // becomes null. A comma-joined value is split only when DataResolveUtils.canSplit accepts
        // the display type, so "a,b" becomes [a, b]. Anything else becomes a one-element list.
        if(baseEntity!=null){
            ArrayList<SubjectValueEntity.DataEntity.Row> rows =  baseEntity.getData().getRows();
            if(rows!=null && rows.size()>0){
                for(int i=0;i<rows.size();i++){
                    SubjectValueEntity.DataEntity.Row row = rows.get(i);
                    if(row.getFormOid().equals("subject_cm")){
                        map = row.getItemValueMap();
                        for(int j=0;j<dataSource.size();j++){
                            SubjectResolvedDetailEntity entity = dataSource.get(j);
                            String detailName = entity.getColdetail().getName();
                            String value = getDetailValues(map,detailName);
                            ArrayList<String> curValue = new ArrayList<>();
                            if(TextUtils.isEmpty(value)){
                                // null rather than an empty list marks "no value"; addView,
                                // canSubmit and save check for both.
                                curValue = null;
                            }else if(value.contains(",") && DataResolveUtils.canSplit(entity.getColdetail().getDisplayType())){
                                String[] values = value.split(",");
                                if(values!=null && values.length>0){
                                    for(int k=0;k<values.length;k++){
                                        curValue.add(values[k]);
                                    }
                                }
                            }else{
                                Log.i("setDetailValue","value:"+value);
                                curValue.add(value);
                            }
                            // keep stored values that are missing from the options as unavailable options
                            switch (entity.getColdetail().getDisplayType()) {
                                case "single_select":
                                case "multi_select":
                                case "dropdown":
                                    // Example: stored values [x, y] with an option only for x
                                    // append an option named and valued y with available 0, so the
                                    // selector can still show y.
                                    if (curValue != null && curValue.size() > 0) {
                                        ArrayList<InspectEntity.DataEntity.Options> missingOptions = new ArrayList<>();
                                        for (int k = 0; k < curValue.size(); k++) {
                                            String selected = curValue.get(k);
                                            boolean found = false;
                                            if (entity.getOptions() != null && entity.getOptions().size() > 0) {
                                                for (int m = 0; m < entity.getOptions().size(); m++) {
                                                    if (entity.getOptions().get(m).getValue().equals(selected)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!found) {
                                                InspectEntity.DataEntity.Options op = new InspectEntity.DataEntity.Options();
                                                op.setName(selected);
                                                op.setValue(selected);
                                                op.setAvailable(0);
                                                missingOptions.add(op);
                                            }
                                        }
                                        // Items without dictionary entries have null options, so a
                                        // list is created before appending to it.
                                        if (entity.getOptions() == null) {
                                            entity.setOptions(new ArrayList<InspectEntity.DataEntity.Options>());
                                        }
                                        entity.getOptions().addAll(missingOptions);
                                    }
                                    break;
                            }
                            entity.setValues(curValue);
                        }
                        // Rendering happens once per response, after every item has been merged.
                        addView();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Scans the entries for an exact key match and returns that entry's raw value, or null when
     * the item has no stored value.
     */
    private String getDetailValues(Map<String,SubjectValueEntity.DataEntity.Row.Value> map, String key){

        Iterator<Map.Entry<String,SubjectValueEntity.DataEntity.Row.Value>> iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String,SubjectValueEntity.DataEntity.Row.Value> entry = iterator.next();
            if(entry.getKey().equals(key)){
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                Log.i("getDetailValues","value:"+value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
    }

    @Override
    public void showProgress(int origin) {
        // Only the subject query, remark detail and save origins open a dialog; any other origin
        // is ignored.
        switch (origin) {
            case HostType.QUERY_SUBJECT:
            case HostType.REMARK_DETAIL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SUBJECT_SAVE:
                showLoadingDialog(R.string.msg_sending_save);
                break;
        }
    }

    @Override
    public void hideProgress(int origin) {
        // Only the two value origins close the dialog here; the add-mode branch of
        // getSubjectFormCompleted and showErrorMsg also close it.
        switch (origin) {
            case HostType.SUBJECT_VALUE:
            case HostType.SUBJECT_SAE_VALUE:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void showErrorMsg(int origin, String msg) {
        // Any failure, from any origin, shows the message and closes the loading dialog.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    /**
     * Replaces dataSource with one entry per form item, in form order. In add mode a subject
     * picker is placed first so the user can choose which subject the new record belongs to.
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> list){
        dataSource = new ArrayList<>();
        if (attachValue==null){
            addSubject();
        }

        for(int i=0;i<list.size();i++){
            SubjectFormEntity.DataEntity.ColDetail detail = list.get(i);
            SubjectResolvedDetailEntity value = new SubjectResolvedDetailEntity();
            value.setColdetail(detail);
            // Dictionary entries become options: the name is the translated text, the value is the
            // entry id and the key is the entry's own value. An option is unavailable (0) when it
            // is deleted or marked unavailable, so isDeleted 1 gives 0 even when isAvailable is 1.
            if(detail.getDictionary()!=null
                    && detail.getDictionary().getDictionaryEntries()!=null
                    && detail.getDictionary().getDictionaryEntries().size()>0){
                ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                for(int j=0;j<detail.getDictionary().getDictionaryEntries().size();j++){
                    InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry option = detail.getDictionary().getDictionaryEntries().get(j);
                    InspectEntity.DataEntity.Options op = new InspectEntity.DataEntity.Options();
                    op.setName(option.getI18nValue());
                    op.setValue(option.getId());
                    op.setKey(option.getValue());
                    op.setAvailable(option.getIsDeleted()==1?0:(option.getIsAvailable() == 0?0:1));
                    options.add(op);
                }
                value.setOptions(options);
            }else{
                // Items without dictionary entries keep null options; the value merge creates a
                // list for them if stored values need one.
                value.setOptions(null);
            }
            dataSource.add(value);
        }
    }

    private void addSmallSeparate(){
        Separate space = new Separate(this);
        mContainer.addView(space);
    }

    private void addLargeSeparate(){
        SeparateLarge largeSpace = new SeparateLarge(this);
        mContainer.addView(largeSpace);
    }

    /**
     * Rebuilds the whole form from dataSource. It clears the container, adds the comment header
     * and the project and site rows, then adds one widget per active item, each followed by a
     * separator. Because it runs again after every edit arriving in onNewIntent, the edited values
     * have to live in dataSource, not only in the views.
     */
    private void addView(){
        mContainer.removeAllViews();
        addCommentHeader();
        addProjectAndSite();
        addSmallSeparate();
        // True until the first person selector, which swaps the preceding small separator for a
        // large one.
        boolean lastTime = true;
        // Key of the option chosen in CMONGO; it stays empty when CMONGO has no value or no option
        // matches that value.
        String vlk = "";
        for(int i=0;i<dataSource.size();i++){
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            // The first pass only reads CMONGO, so vlk is known before CMENDAT is laid out,
            // wherever the two items appear in the list.
            if (entity.getColdetail().getName().equals("CMONGO") && entity.getValues()!=null&&entity.getValues().size()>0){
                String signlvalue = entity.getValues().get(0);
                if (entity.getOptions() != null && entity.getOptions().size() > 0){
                    for(int k=0;k<entity.getOptions().size();k++){
                        if (entity.getOptions().get(k).getValue().equals(signlvalue)){
                            vlk = entity.getOptions().get(k).getKey();
                            break;
                        }
                    }
                }

            }
        }
        for(int i=0;i<dataSource.size();i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            // Inactive items get no widget but stay in dataSource, so save still sends them.
            if (entity.getColdetail().getStatus().equals("active")) {
                // Person-choice items are switched to person display types. The change is written
                // into the shared definition, so later rebuilds and save see the new type.
                if (entity.getColdetail().isChoicePerson()) {
                    if (entity.getColdetail().getDisplayType().equals("multi_select")) {
                        entity.getColdetail().setDisplayType("chose_people_multi");
                    } else if (entity.getColdetail().getDisplayType().equals("dropdown")
                            || entity.getColdetail().getDisplayType().equals("single_select")) {
                        entity.getColdetail().setDisplayType("chose_people_signal");
                    }
                }
                // cmNo is always shown read-only. With no value, the auto-number text is put into
                // the entity's values, not only into the view.
                if (entity.getColdetail().getName().equals("cmNo")){
                    entity.getColdetail().setDisplayType("readonly");
                    if (entity.getValues() == null || entity.getValues().size() == 0){
                        ArrayList<String> value = new ArrayList<>();
                        value.add(getString(R.string.system_auto_create_num));
                        entity.setValues(value);
                    }
                }

                // CMENDAT is editable only when the chosen CMONGO option's key is "2". Otherwise
                // it is marked non-editable and gets no widget, so canSubmit skips it even when it
                // is required.
                if (entity.getColdetail().getName().equals("CMENDAT") && !"2".equals(vlk)){
                    entity.getColdetail().setEditable(false);

                }else {
                    // Every other active item is editable unless the screen is an audit page.
                    entity.getColdetail().setEditable(!isAuditPage);
                    switch (entity.getColdetail().getDisplayType()) {
                        case "readonly":
                            CommonSelector totalDayD = new CommonSelector(this, false);
                            totalDayD.setName(entity.getColdetail().getI18nValue());
                            totalDayD.setType(entity.getColdetail().getDisplayType());
                            totalDayD.setTips(entity.getColdetail().getHintMsg());
                            totalDayD.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            totalDayD.setOrigin(-7);
                            totalDayD.setValueType(entity.getColdetail().getValueType());
                            totalDayD.setValueFormat(entity.getColdetail().getValueFormat());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                totalDayD.setContent(entity.getValues().get(0));
                            }
                            mContainer.addView(totalDayD);
                            addSmallSeparate();
                            break;
                        // Single choices show only the first value; the options let the selector
                        // map that value to a name.
                        case "single_select":
                        case "dropdown":
                            CommonSelector software = new CommonSelector(this, !isAuditPage);
                            software.setName(entity.getColdetail().getI18nValue());
                            software.setId(entity.getColdetail().getId());
                            software.setType(entity.getColdetail().getDisplayType());
                            software.setTips(entity.getColdetail().getHintMsg());
                            software.setContentHint(getString(R.string.choose_hint));
                            software.setMaxLength(entity.getColdetail().getMaxLength());
                            software.setOrigin(-7);
                            software.setValueFormat(entity.getColdetail().getValueFormat());
                            software.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            software.setOptions(entity.getOptions());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                software.setValue(entity.getValues().get(0));
                            }
                            mContainer.addView(software);
                            addSmallSeparate();
                            break;
                        // Free-text items use the voice-capable input and show only the first
                        // value.
                        case "multi_line_text":
                        case "label":
                            VoiceInputView totalDay = new VoiceInputView(this, !isAuditPage);
                            totalDay.setName(entity.getColdetail().getI18nValue());
                            totalDay.setTips(entity.getColdetail().getHintMsg());
                            totalDay.setId(entity.getColdetail().getId());
                            totalDay.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            totalDay.setOrigin(-7);
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                totalDay.setValue(entity.getValues().get(0));
                            }
                            mContainer.addView(totalDay);
                            addSmallSeparate();
                            break;
                        case "single_line_text":
                        case "single_line_number":
                            CommonSelector screenFailDay = new CommonSelector(this, !isAuditPage);
                            screenFailDay.setName(entity.getColdetail().getI18nValue());
                            screenFailDay.setId(entity.getColdetail().getId());
                            screenFailDay.setType(entity.getColdetail().getDisplayType());
                            screenFailDay.setTips(entity.getColdetail().getHintMsg());
                            screenFailDay.setContentHint(getString(R.string.choose_hint));
                            screenFailDay.setMaxLength(entity.getColdetail().getMaxLength());
                            screenFailDay.setValueFormat(entity.getColdetail().getValueFormat());
                            screenFailDay.setOrigin(-7);
                            screenFailDay.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            screenFailDay.setOptions(entity.getOptions());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                screenFailDay.setValue(entity.getValues().get(0));
                            }
                            mContainer.addView(screenFailDay);
                            addSmallSeparate();
                            break;
                        // Multi-select is the only plain type that receives the whole value list
                        // instead of the first value.
                        case "multi_select":
                            MultiLineSelector term = new MultiLineSelector(this, !isAuditPage);
                            term.setName(entity.getColdetail().getI18nValue());
                            term.setId(entity.getColdetail().getId());
                            term.setOptions(entity.getOptions());
                            term.setValues(entity.getValues());
                            term.setOrigin(-7);
                            term.setTips(entity.getColdetail().getHintMsg());
                            term.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            mContainer.addView(term);
                            addSmallSeparate();
                            break;
                        // Date values are normalised by AppUtils.getInCompletedDate with the
                        // item's value format. The result is written back into dataSource, so save
                        // sends the normalised text.
                        case "DateTimeMinute":
                        case "DateTimeHour":
                        case "DateToDay":
                        case "date":
                        case "DATE":
                        case "incomplete_date":
                            CommonSelector time = new CommonSelector(this, !isAuditPage);
                            time.setName(entity.getColdetail().getI18nValue());
                            time.setId(entity.getColdetail().getId());
                            time.setType(entity.getColdetail().getDisplayType());
                            time.setTips(entity.getColdetail().getHintMsg());
                            time.setContentHint(getString(R.string.choose_date_hint));
                            time.setMaxLength(entity.getColdetail().getMaxLength());
                            time.setValueFormat(entity.getColdetail().getValueFormat());
                            time.setOrigin(-7);
                            time.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            time.setOptions(entity.getOptions());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                String tmpValue = AppUtils.getInCompletedDate(entity.getValues().get(0), entity.getColdetail().getValueFormat());
                                ArrayList<String> tvalue = new ArrayList<>();
                                tvalue.add(tmpValue);
                                entity.setValues(tvalue);
                                time.setValue(tmpValue);
                            }
                            mContainer.addView(time);
                            addSmallSeparate();
                            break;
                        case "radio":
                            CommonSelector anticipated = new CommonSelector(this, !isAuditPage);
                            anticipated.setName(entity.getColdetail().getI18nValue());
                            anticipated.setId(entity.getColdetail().getId());
                            anticipated.setType(entity.getColdetail().getDisplayType());
                            anticipated.setTips(entity.getColdetail().getHintMsg());
                            anticipated.setContentHint(getString(R.string.choose_hint));
                            anticipated.setMaxLength(entity.getColdetail().getMaxLength());
                            anticipated.setValueFormat(entity.getColdetail().getValueFormat());
                            anticipated.setOrigin(-7);
                            anticipated.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            anticipated.setOptions(entity.getOptions());
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                anticipated.setValue(entity.getValues().get(0));
                            }
                            mContainer.addView(anticipated);
                            addSmallSeparate();
                            break;
                        case "chose_people_signal":
                        case "chose_people_multi":
                            // the first person selector replaces the preceding small separator with a large one
                            if (lastTime){
                                int childCount = mContainer.getChildCount();
                                if (childCount > 0){
                                    mContainer.removeViewAt(childCount-1);
                                }
                                addLargeSeparate();
                                lastTime = false;
                            }
                            PersonSelector signal = new PersonSelector(this, !isAuditPage);
                            signal.setName(entity.getColdetail().getI18nValue());
                            signal.setTips(entity.getColdetail().getHintMsg());
                            signal.setOptions(entity.getOptions());
                            signal.setValue(entity.getValues());
                            signal.setOrigin(-7);
                            signal.setId(entity.getColdetail().getId());
                            signal.setType(entity.getColdetail().getName());
                            signal.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            signal.setProjectAndSite(projectId,siteId);
                            // chose_people_multi lets the user pick several people; the single
                            // types allow only one.
                            if (entity.getColdetail().getDisplayType().equals("chose_people_multi")) {
                                signal.setSignal(false);
                            } else {
                                signal.setSignal(true);
                            }
                            mContainer.addView(signal);
                            // Person selectors are followed by a large separator instead of a
                            // small one.
                            addLargeSeparate();
                            break;
                        case "attachment":
                            AttachmentSelector filesAttachment = new AttachmentSelector(this, this,
                                    !isAuditPage, projectId);
                            filesAttachment.setName(entity.getColdetail().getI18nValue());
                            filesAttachment.setTips(entity.getColdetail().getHintMsg());
                            filesAttachment.setId(entity.getColdetail().getId());
                            filesAttachment.setOrigin(-7);
                            filesAttachment.setIsMust(entity.getColdetail().isRequired() ? 1 : 0);
                            // Only the first value is passed to the attachment selector.
                            if (entity.getValues() != null && entity.getValues().size() > 0) {
                                filesAttachment.setValue(entity.getValues().get(0));
                            }
                            mContainer.addView(filesAttachment);
                            addSmallSeparate();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Edited values return through new intents that carry the item id, its value list and an
     * optional ignoreUpdate flag. The change check runs only until it first succeeds, so
     * hasEditContent, once true, stays true here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            String varId = intent.getStringExtra("id");
            ArrayList<String> value = intent.getStringArrayListExtra("values");
            if (!hasEditContent){
                hasEditContent = CheckValidUtil.isSubjectValueChanged(varId, value, dataSource);
            }
            boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate",false);
            // Every item with a matching id takes the values; the subject picker matches only id
            // "-1".
            for(int i=0;i<dataSource.size();i++){
                SubjectResolvedDetailEntity entity = dataSource.get(i);
                if(entity.getColdetail().getId().equals(varId)){
                    entity.setValues(value);
                }
            }
            // With ignoreUpdate set, dataSource changes but the widgets are not rebuilt.
            if (!ignoreUpdate) {//更新界面
                addView();
            }
        }
    }

    /**
     * Builds the subject_cm save request from dataSource, but only after canSubmit has passed.
     */
    private void save(){
        if (!canSubmit()) return;
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("formOid","subject_cm");
        hashMap.put("projectId",projectId);
        hashMap.put("siteId",siteId);
        // New record: the subject comes from the first value of the subject picker, or is empty if
        // none was chosen; id is empty and the source is "ccp". Existing record: subject, id and
        // source come from the attached record.
        if(attachValue==null){
            for(int i=0;i<dataSource.size();i++){
                if(dataSource.get(i).getColdetail().getName().equals("subject")){
                    if (dataSource.get(i).getValues() == null
                            || dataSource.get(i).getValues().size() == 0) {
                        hashMap.put("subjectId","");
                    }else{
                        hashMap.put("subjectId",dataSource.get(i).getValues().get(0));
                    }
                    break;
                }
            }
            hashMap.put("id","");
            hashMap.put("sourceApp","ccp");
        }else{
            hashMap.put("subjectId",attachValue.getSubjectId());
            hashMap.put("id",id);
            hashMap.put("sourceApp",attachValue.getSourceApp());
        }

        // One entry per dataSource item, including inactive items and the subject picker.
        ArrayList<Map<String,String>> valueArrayList = new ArrayList<>();
        for(int i=0;i<dataSource.size();i++){
            Map<String,String> item = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            ArrayList<String> value = entity.getValues();
            item.put("itemOid",entity.getColdetail().getName());
            // With stored values present, an item takes its stored value id, and an item missing
            // from the map gets no id key at all. A new record sends an empty id for every item.
            if(map!=null){
                Iterator<Map.Entry<String,SubjectValueEntity.DataEntity.Row.Value>> iterator = map.entrySet().iterator();
                while(iterator.hasNext()){
                    Map.Entry<String,SubjectValueEntity.DataEntity.Row.Value> vl = iterator.next();
                    if(vl.getKey().equals(entity.getColdetail().getName())){
                        item.put("id",vl.getValue().getId());
                        break;
                    }
                }
            }else{
                item.put("id","");
            }
            if(value!=null && value.size()>0){
                // Several values are joined with commas, so [a, b, c] gives "a,b,c", mirroring the
                // split done on load.
                if(value.size()>1){
                    String origin = "";
                    for(int j=0;j<value.size();j++){
                        origin = origin + value.get(j);
                        if(j!=value.size()-1){
                            origin += ",";
                        }
                    }
                    item.put("rawValue",origin);
                }else{
                    // incomplete_date values have a fixed marker text replaced with "uk"; an empty
                    // date leaves rawValue unset.
                    if (entity.getColdetail().getDisplayType().equals("incomplete_date")){
                        String date = value.get(0);
                        if (!TextUtils.isEmpty(date)){
                            item.put("rawValue", date.replace("\u672a\u77e5", "uk"));
                        }

                    }else{
                        item.put("rawValue",value.get(0));
                    }

                }
            }else{
                // An item with no values is sent with an empty rawValue.
                item.put("rawValue","");
            }
            valueArrayList.add(item);
        }

        hashMap.put("subjectItemValues",valueArrayList);
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(hashMap),false);
    }

    /**
     * Keeps the subject rows for addSubject, then requests the subject_cm form definition, which
     * arrives in getSubjectFormCompleted.
     */
    @Override
    public void getSubjectCompleted(SubjectEntity baseEntity) {
        if (baseEntity!=null){
            subjects = baseEntity.getData().getRows();
            mSubjectFormPresenterImpl.getSubjectForm("subject_cm");
        }
    }

    /**
     * Adds a required single_select item with id "-1" and name "subject". Its options pair each
     * subjectNo with its subject id. It is added only in add mode, and save reads subjectId from
     * it.
     */
    private void addSubject() {
        SubjectResolvedDetailEntity entity = new SubjectResolvedDetailEntity();
        SubjectFormEntity.DataEntity.ColDetail sub = new SubjectFormEntity.DataEntity.ColDetail();
        sub.setI18nValue(getString(R.string.temp_subject));
        sub.setStatus("active");
        sub.setDisplayType("single_select");
        sub.setId("-1");
        sub.setName("subject");
        sub.setRequired(true);
        entity.setColdetail(sub);
        ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
        if (subjects != null && subjects.size() > 0) {
            int len = subjects.size();
            for (int i = 0; i < len; i++) {
                SubjectEntity.DataEntity.Row row = subjects.get(i);
                InspectEntity.DataEntity.Options op = new InspectEntity.DataEntity.Options();
                op.setName(row.getSubjectNo());
                op.setValue(row.getId());
                options.add(op);
            }
        }
        entity.setOptions(options);
        dataSource.add(entity);
    }

    @Override
    public void deleteSubjectValueCompleted(BaseErrorEntity baseEntity) {
        if (baseEntity!=null){
            // Event 51 is posted before finishing, so listening screens reload without the deleted
            // record.
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }

    /**
     * antiShake, when set, can reject a click by view id before dispatch. Back goes through
     * doFinish so that unsaved edits prompt first. The comment buttons open EditCommentActivity
     * with a request map naming this record as the variable.
     */
    @OnClick({R.id.Rl_back,R.id.tv_submit,R.id.ll_submit_bottom,R.id.tv_right_add,R.id.iv_right_add})
    public void onClick(View v) {
        if (Application.antiShake != null && Application.antiShake.check(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.Rl_back:doFinish(); break;
            case R.id.tv_submit:
                save();
                break;
            case R.id.iv_right_add:
            case R.id.tv_right_add:
                Intent commentIntent = new Intent(this, EditCommentActivity.class);
                HashMap<String,Object> requestMap = new HashMap<>();
                requestMap.put("id","");
                requestMap.put("menuId",menuId);
                requestMap.put("projectId",projectId);
                requestMap.put("siteId",siteId);
                requestMap.put("reportId",reportId);
                requestMap.put("variableType","");
                requestMap.put("subjectId",subjectId);
                requestMap.put("type",4);
                requestMap.put("variable",id);
                requestMap.put("remarkEnum","CM");
                requestMap.put("markTo",markTo);
                commentIntent.putExtra("requestMap",requestMap);
                startActivity(commentIntent);
                break;
            case R.id.ll_submit_bottom:
                delete();
                break;
        }

    }

    /**
     * Only an existing record can be deleted. The request is sent only from the second dialog
     * button; the first does nothing.
     */
    private void delete(){
        if (attachValue==null) return;
        DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_delete_this_cm),getString(R.string.no_delete), getString(R.string.delete),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int v) {
                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int v) {
                        mDeleteSubjectValuePresenterImpl.beforeRequest();
                        mDeleteSubjectValuePresenterImpl.deleteSubjectValue(id);

                    }
                },true);
    }

    /**
     * Returns false at the first item that is active, required, not readonly, editable and has no
     * values, after showing the must-fill dialog. Items that addView made non-editable, such as
     * CMENDAT without CMONGO key "2" or every item on an audit page, never block saving.
     */
    private boolean canSubmit() {
        for (int i = 0; i < dataSource.size(); i++) {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
                if (entity.getColdetail().getStatus().equals("active")
                        && entity.getColdetail().isRequired()
                        && !entity.getColdetail().getDisplayType().equals("readonly")
                        && (entity.getValues() == null || entity.getValues().size() == 0)
                        && entity.getColdetail().isEditable()) {
                    DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty),
                            "", getString(R.string.confirm),
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int v) {

                                }
                            },
                            new OnItemClickListener() {
                                @Override
                                public void onItemClick(int v) {

                                }
                            },true);
                    return false;
                }
        }
        return true;
    }

    /**
     * The header is created once and reused across rebuilds, so a remark-only reload can update it
     * in place. addView re-adds it after each removeAllViews.
     */
    private void addCommentHeader(){
        if (commentHeaderView==null){
            commentHeaderView = new CommentHeaderView(this,true);
        }
        commentHeaderView.setData(mRemarkDtos);
        commentHeaderView.setReportData(menuId,projectId,siteId,reportId,configId,menuId,isReportAudit,reportTaskStatus,"CM",id);
        commentHeaderView.setSubjectId(subjectId);
        commentHeaderView.setMarkTo(markTo);
        mContainer.addView(commentHeaderView);
    }

    /**
     * On the first load the remarks are stored and the chain continues with getSubject. On an
     * event-driven reload only the existing header is refreshed.
     */
    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity baseEntity) {
        if (baseEntity!=null){
            mRemarkDtos = baseEntity.getData();
            if (isJustRemark){
                if (commentHeaderView!=null){
                    commentHeaderView.setData(mRemarkDtos);
                }
            }else{
                getSubject();
            }
        }
    }

    /**
     * Read-only project row whose text is "(programCode)projectName" from the cached project, or
     * empty when the cache has no entry.
     */
    private void addProject(){
        CommonSelector projectSelector = new CommonSelector(this, false);
        projectSelector.setName(getString(R.string.projectName));
        projectSelector.setContentHint(getString(R.string.choose_hint));
        projectSelector.setOrigin(-5);
        projectSelector.setType("readonly");
        ProjectV2Entity.InnerData.DataEntity projectCache = CacheUtils.getProjectInfoById(this,projectId);
        String projectValue = "";
        if (projectCache != null){
            projectValue = "(" + projectCache.getProgramCode() + ")" + projectCache.getProjectName();
        }
        projectSelector.setId("project_select");
        projectSelector.setContent(projectValue);
        projectSelector.setProjectAndSite(projectId,siteId);

        mContainer.addView(projectSelector);
    }

    /**
     * Read-only site row whose text is "(secondaryCode)aliasName"; the bracketed code is left out
     * when it is empty or the site is not cached.
     */
    private void addSite(){
        CommonSelector siteSelector = new CommonSelector(this, false);
        siteSelector.setName(getString(R.string.siteName));
        siteSelector.setContentHint(getString(R.string.choose_hint));
        siteSelector.setOrigin(-5);
        siteSelector.setType("readonly");
        SiteEntity.InnerData.DataEntity siteCache = CacheUtils.getSiteInfoById(this,siteId);
        String siteCodeValue = "";
        String siteAliasNameValue = "";
        if (siteCache!=null) {
            siteAliasNameValue = siteCache.getAliasName();
            if (!TextUtils.isEmpty(siteCache.getsecondaryCode())){
                siteCodeValue = "("+siteCache.getsecondaryCode()+")";
            }
        }
        siteSelector.setId("site_select");
        siteSelector.setContent(siteCodeValue+siteAliasNameValue);
        siteSelector.setProjectAndSite(projectId,siteId);
        mContainer.addView(siteSelector);
    }

    private void addProjectAndSite(){
        addProject();
        addSmallSeparate();
        addSite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the menu authorisation for the project with "44" each time the screen resumes.
        MenuAuthUtils.updateAuthUrl(projectId, "44",this);
    }

    @Override
    public void onBackPressed(){
        // The system back key takes the same path as the back button, so unsaved edits still
        // prompt.
        doFinish();
    }

    /**
     * With unsaved edits, asks whether to save: the first button leaves without saving, and the
     * second runs save, which closes the screen only once the save succeeds.
     */
    private void doFinish(){
        if (hasEditContent){
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_cm),getString(R.string.not_save), getString(R.string.save),
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(int v) {
                            finish();
                        }
                    },
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(int v) {
                            save();
                        }
                    },true);
        }else{
            finish();
        }
    }
}
