/*
 * Shows, creates, edits or deletes a single adverse-event record within a project site, building
 * its form dynamically from server metadata. `initViews` reads the intent, then starts a chain of
 * presenter callbacks: remark detail (optional), then the subject list, then the "subject_ae" form
 * layout, then, only when editing, the stored values. Each step's callback triggers the next, and
 * `addView` draws the form. Field editors send their results back through `onNewIntent`, which
 * updates the shared `dataSource` list and redraws. `save` and `delete` post a refresh event (type
 * 51) on RxBus and finish the screen. The same event, received here, re-fetches only the comment
 * header.
 */
package com.quavebex.trialops.mvp.ui.activity.ae;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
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

import rx.functions.Action1;

/**
 * Implements six presenter view interfaces; each presenter is attached in `initViews` and reports
 * back through the matching *Completed callback, so those callbacks run in the order the requests
 * are chained.
 */
public class AeEditActivity extends BaseActivity implements GetSubjectView,
    SubjectFormView, SubjectValueView, SubjectSaveView, DeleteSubjectValueView,
    RemarkDetailView
{
    LinearLayout mContainer;
    TextView midText;
    TextView mSubmit;
    LinearLayout mBottom;
    ImageView mBack;
    ImageView mRightAddImage;
    TextView mRightAddText;
    ScrollView mScroll;
    @Inject
    GetSubjectPresenterImpl mGetSubjectPresenterImpl;
    @Inject
    SubjectFormPresenterImpl mSubjectFormPresenterImpl;
    @Inject
    SubjectValuePresenterImpl mSubjectValuePresenterImpl;
    @Inject
    SubjectSavePresenterImpl mSubjectSavePresenterImpl;
    @Inject
    DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl;
    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;
    /**
     * Parsed from the "attachValue" JSON extra. When it is non-null the screen is in edit mode;
     * when it is null the screen creates a new record. Many branches below switch on this.
     */
    private AttachSubject attachValue;
    private String id;
    /**
     * Default used when the attached record carries no source app; only the value "ccp" shows the
     * delete bar in edit mode.
     */
    private String sourceApp = "ccp";
    /**
     * One entry per form field, in server order (plus a synthetic subject field in add mode). It
     * is rebuilt by `resolvedData`, filled by `getSubjectValueCompleted` and `onNewIntent`, read
     * by `addView`, `canSubmit` and `save`.
     */
    private ArrayList<SubjectResolvedDetailEntity> dataSource = new ArrayList<>();
    private String projectId;
    private String siteId;
    private String subjectId;
    private String menuId;
    private String reportId;
    private String configId;
    private boolean isReportAudit;
    private String reportTaskStatus;
    /**
     * Stored item values keyed by item name from the matched "subject_ae" row; `save` reads it to
     * send each item's existing value id, so it stays null in add mode.
     */
    HashMap<String, SubjectValueEntity.DataEntity.Row.Value> map;
    /**
     * Subject rows from the subject query. In add mode `addSubject` turns them into the options of
     * the synthetic subject field, so they must arrive before the form is resolved.
     */
    private ArrayList<SubjectEntity.DataEntity.Row> subjects = new ArrayList<>();
    private String markTo = "";
    /**
     * Created once and re-added on each redraw, so an event-driven remark refresh can update it
     * without rebuilding the form.
     */
    private CommentHeaderView commentHeaderView;
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;
    /**
     * Tells `getRemarkDetailCompleted` whether a remark response is a header-only refresh (true)
     * or the first step of the load chain (false), which must continue with `getSubject`.
     */
    private boolean isJustRemark;
    private boolean isAuditPage;
    
    /**
     * Dispatches the five bound click targets. When the app-wide anti-shake check reports true for
     * this view id, the click is dropped before any action runs.
     */
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.Rl_back:
                doFinish();
                break;
            case R.id.tv_submit:
                save();
                break;
            case R.id.ll_submit_bottom:
                delete();
                break;
            // Both add-comment views open the comment editor with a request map describing this
            // record. The record id goes in as "variable", and "id" is empty so a new remark is
            // created.
            case R.id.iv_right_add:
            case R.id.tv_right_add:
                Intent intent = new Intent(this, EditCommentActivity.class);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", "");
                map.put("menuId", menuId);
                map.put("projectId", projectId);
                map.put("siteId", siteId);
                map.put("reportId", reportId);
                map.put("variableType", "");
                map.put("type", 4);
                map.put("variable", id);
                map.put("subjectId", subjectId);
                map.put("remarkEnum", "AE");
                map.put("markTo", markTo);
                intent.putExtra("requestMap", map);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void initInjector()
    {
        mActivityComponent.inject(this);
    }
    
    /**
     * Runs after views are bound. It attaches all presenters before any request is made, decides
     * add or edit mode and audit visibility, then starts the load chain and subscribes to refresh
     * events.
     */
    @Override
    public void initViews()
    {
        //获取焦点
        mScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // With the scroll view focusable and taking focus before its children, a touch on it can
        // pull focus off an input field inside the form.
        mScroll.setFocusable(true);
        mScroll.setFocusableInTouchMode(true);
        //父控件触摸就获取焦点
        mScroll.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning false leaves the touch unconsumed, so scrolling still works after
                // focus moves.
                v.requestFocusFromTouch();
                return false;
            }
        });
        
        // The JSON extra is optional; without it (or when it fails to parse), `attachValue` stays
        // null and the screen runs in add mode.
        String ae = getIntent().getStringExtra("attachValue");
        mSubjectFormPresenterImpl.attachView(this);
        mSubjectValuePresenterImpl.attachView(this);
        mSubjectSavePresenterImpl.attachView(this);
        mGetSubjectPresenterImpl.attachView(this);
        mDeleteSubjectValuePresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);
        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        if (!TextUtils.isEmpty(ae))
        {
            try
            {
                Gson gson = new Gson();
                // Parse errors are swallowed by the empty catch, so bad JSON silently yields add
                // mode rather than a crash.
                attachValue = gson
                    .fromJson(ae, new TypeToken<AttachSubject>(){}.getType());
                id = attachValue.getId();
                subjectId = attachValue.getSubjectId();
                markTo = attachValue.getCommentRemarkTo();
                // Keeps the "ccp" default when the attached record has no source app; `save` still
                // sends `attachValue`'s own value in edit mode.
                if (attachValue.getSourceApp() != null)
                {
                    sourceApp = attachValue.getSourceApp();
                }
            }
            catch (Exception e)
            {
                
            }
        }
        // Add mode has nothing to delete, so the bottom bar is hidden. In edit mode it appears
        // only for records whose source app is "ccp".
        if (attachValue == null)
        {
            midText.setText(R.string.add_ae);
            mBottom.setVisibility(View.GONE);
        }
        else
        {
            midText.setText(R.string.edit_ae);
            if (sourceApp.equals("ccp"))
            {
                mBottom.setVisibility(View.VISIBLE);
            }
            else
            {
                mBottom.setVisibility(View.GONE);
            }
        }
        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        menuId = getIntent().getStringExtra("menuId");
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");
        // Audit pages are view-only: delete and submit are hidden even in edit mode. The
        // add-comment buttons appear only for a report audit when the user has permission "39".
        if (isAuditPage) {
            mBottom.setVisibility(View.GONE);
            mSubmit.setVisibility(View.GONE);
            if (isReportAudit && MenuAuthUtils.hasPermission(projectId, "39", this))
            {
                mRightAddImage.setVisibility(View.VISIBLE);
                mRightAddText.setVisibility(View.VISIBLE);
            }
        }
        // With a report and a record id, remarks are fetched first and `getRemarkDetailCompleted`
        // then calls `getSubject`. Otherwise the subject query starts immediately. Either way the
        // chain ends in `addView`.
        if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("reportId", reportId);
            map.put("reportItemId", id);
            map.put("reportTypeEnum", 0);
            map.put("remarkEnum", "AE");
            map.put("menuId", menuId);
            map.put("isAuditPage", isReportAudit);
            // Marks this remark request as the first step of the load chain, so its callback goes
            // on to load subjects.
            isJustRemark = false;
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(map);
        } else {
            mGetSubjectPresenterImpl.beforeRequest();
            getSubject();
        }
        // Any event of type 51 (also posted by `save` and `delete` on success) re-fetches remarks.
        // With `isJustRemark` set, only the comment header is updated and the form stays as is.
        mRefreshSubscription = RxBus.getInstance().toObservable
            (DisplayRefreshEvent.class)
            .subscribe(new Action1<DisplayRefreshEvent>()
            {
                @Override
                public void call(DisplayRefreshEvent displayRefreshEvent)
                {
                    if (displayRefreshEvent.getEventType() == 51)
                    {
                        // Without both ids there is no remark target, so the event is ignored.
                        if (TextUtils.isEmpty(reportId) || TextUtils.isEmpty(id)) {
                            return;
                        }
                        isJustRemark = true;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("reportId", reportId);
                        map.put("reportItemId", id);
                        map.put("reportTypeEnum", 0);
                        map.put("remarkEnum", "AE");
                        map.put("menuId", menuId);
                        map.put("isAuditPage", isReportAudit);
                        mRemarkDetailPresenterImpl.remarkDetail(map);
                    }
                }
            });
        // In edit mode the back button uses a different drawable.
        if (!TextUtils.isEmpty(id)) {
            mBack.setImageResource(R.drawable.back);
        }
    }
    
    
    /**
     * Requests subjects of this one site only, without paging, sorted by subject number in
     * descending order (asc false). The result arrives in `getSubjectCompleted`.
     */
    private void getSubject()
    {
        HashMap<String, Object> subject = new HashMap<>();
        subject.put("projectId", projectId);
        ArrayList<String> list = new ArrayList<>();
        list.add(siteId);
        subject.put("siteIds", list);
        subject.put("pageable", false);
        subject.put("sortField", "subjectNo");
        subject.put("asc", false);
        mGetSubjectPresenterImpl.getSubject(createRequestBody(subject));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Third step of the load chain. It turns the form metadata into `dataSource`. In edit mode it
     * then requests the stored values, and drawing waits for `getSubjectValueCompleted`. In add
     * mode it draws at once with empty fields.
     */
    @Override public void getSubjectFormCompleted(SubjectFormEntity resultBean)
    {
        if (resultBean != null)
        {
            // Must run before the value request so that `getSubjectValueCompleted` has entries to
            // fill.
            resolvedData(resultBean.getData().getItemList());
            if (attachValue != null)
            {
                HashMap<String, Object> subjectValue = new HashMap<>();
                subjectValue.put("pageable", false);
                subjectValue.put("formOid", attachValue.getSubjectFormOid());
                subjectValue.put("subjectId", attachValue.getSubjectId());
                subjectValue.put("projectId", projectId);
                subjectValue.put("siteId", siteId);
                subjectValue.put("id", id);
                // Identifies the stored record by its form, subject, project, site and record id.
                mSubjectValuePresenterImpl.getSubjectValue(createRequestBody(subjectValue));
            }
            else
            {
                // The add path never reaches a value callback, so the loading dialog is dismissed
                // here.
                dismissLoadingDialog();
                addView();
            }
        }
    }
    
    /**
     * On a non-null save response, informs listeners through event 51 (which also refreshes this
     * screen's comment header) and closes the screen.
     */
    @Override public void saveSubjectCompleted(AddPdEntity saveEntity)
    {
        if (saveEntity != null)
        {
            ToastUtils.showShortSafe(R.string.save_succeed);
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            finish();
        }
    }
    
    /**
     * Fills each `dataSource` entry from the first row whose form is "subject_ae", then draws the
     * form. Later rows are ignored because of the break after `addView`.
     */
    @Override public void getSubjectValueCompleted(SubjectValueEntity resultBean)
    {
        if (resultBean != null)
        {
            ArrayList<SubjectValueEntity.DataEntity.Row> rows = resultBean.getData().getRows();
            if (rows != null && rows.size() > 0)
            {
                for (int i = 0; i < rows.size(); i++)
                {
                    SubjectValueEntity.DataEntity.Row row = rows.get(i);
                    if (row.getFormOid().equals("subject_ae"))
                    {
                        // Kept in the field because `save` later needs the value ids from the same
                        // map.
                        map = row.getItemValueMap();
                        for (int j = 0; j < dataSource.size(); j++)
                        {
                            SubjectResolvedDetailEntity entity = dataSource.get(j);
                            String key = entity.getColdetail().getName();
                            // Returns the raw stored string for this item, or null when the item
                            // has no stored value.
                            String values = getDetailValues(map, key);
                            ArrayList<String> allValues = new ArrayList<>();
                            // An empty or missing value leaves the entry's values as null rather
                            // than an empty list; every later reader checks for both.
                            if (TextUtils.isEmpty(values))
                            {
                                allValues = null;
                            }
                            else
                            {
                                // Comma lists are split only for display types that
                                // `DataResolveUtils.canSplit` allows. For example, "a,b" becomes
                                // ["a","b"] for a splittable type, but stays one value "a,b"
                                // otherwise.
                                if (values != null && values.contains(",") && DataResolveUtils.canSplit(entity.getColdetail().getDisplayType()))
                                {
                                    String[] split = values.split(",");
                                    if (split.length > 0)
                                    {
                                        for (int t = 0; t < split.length; t++)
                                        {
                                            String id = split[t];
                                            allValues.add(id);
                                        }
                                    }
                                }
                                else
                                {
                                    Log.i("setDetailValue", "value:" + values);
                                    allValues.add(values);
                                }
                            }
                            // For choice-type fields, each stored value must exist among the
                            // options or the selector could not show it.
                            String displayType = entity.getColdetail().getDisplayType();
                            switch (displayType)
                            {
                                default:
                                    break;
                                case "single_select":
                                case "multi_select":
                                case "dropdown":
                                    if (allValues != null && allValues.size() > 0)
                                    {
                                        ArrayList<InspectEntity.DataEntity.Options> list = new ArrayList<>();
                                        for (int k = 0; k < allValues.size(); k++)
                                        {
                                            String everyValue = allValues.get(k);
                                            boolean hasValue = false;
                                            if (entity.getOptions() != null && entity.getOptions().size() > 0)
                                            {
                                                for (int m = 0; m < entity.getOptions().size(); m++)
                                                {
                                                    if (entity.getOptions().get(m).getValue().equals(everyValue))
                                                    {
                                                        hasValue = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            // A stored value with no matching option, for example
                                            // "x", is added as an option named and valued "x" with
                                            // available set to 0, so old data still displays.
                                            if (!hasValue)
                                            {
                                                InspectEntity.DataEntity.Options options = new InspectEntity.DataEntity.Options();
                                                options.setName(everyValue);
                                                options.setValue(everyValue);
                                                options.setAvailable(0);
                                                list.add(options);
                                            }
                                        }
                                        // Appends to the dictionary options when they exist;
                                        // otherwise the synthesized list becomes the options.
                                        if (entity.getOptions() != null)
                                        {
                                            entity.getOptions().addAll(list);
                                        }
                                        else
                                        {
                                            entity.setOptions(list);
                                        }
                                    }
                                    break;
                            }
                            // Runs for every entry, including non-choice types, so entries without
                            // stored values are reset to null.
                            entity.setValues(allValues);
                        }
                        addView();
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Linear scan of the map's entries for an exact key match; it returns that value's raw string,
     * or null when no key matches.
     */
    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> map, String key)
    {
        String concatValue = null;
        Iterator<Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value>> iterator = map
            .entrySet()
            .iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> next = iterator.next();
            if (next.getKey().equals(key))
            {
                SubjectValueEntity.DataEntity.Row.Value value = next.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                concatValue = value.getRawValue();
                break;
            }
        }
        return concatValue;
    }
    
    /**
     * Chooses the loading message by request type; task ids not listed show no dialog.
     */
    @Override
    public void showProgress(int taskId)
    {
        switch (taskId)
        {
            case HostType.QUERY_SUBJECT:
            case HostType.REMARK_DETAIL:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.SUBJECT_SAVE:
                showLoadingDialog(R.string.msg_sending_save);
                break;
            case HostType.SUBJECT_SAE_VALUE_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            default:
                break;
        
        }
    }
    
    /**
     * Only these three task types close the dialog here. The add path closes it in
     * `getSubjectFormCompleted`, and errors close it in `showErrorMsg`.
     */
    @Override
    public void hideProgress(int taskId)
    {
        switch (taskId)
        {
            
            case HostType.SUBJECT_VALUE:
            case HostType.SUBJECT_SAE_VALUE:
            case HostType.SUBJECT_SAE_VALUE_DELETE:
                dismissLoadingDialog();
                break;
        }
    }
    
    /**
     * Any failing request shows its message and clears the loading dialog, which stops the load
     * chain at that step.
     */
    @Override
    public void showErrorMsg(int taskId, String message)
    {
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
    }
    
    /**
     * Rebuilds `dataSource` from scratch, so values filled earlier are discarded. In add mode the
     * synthetic subject picker is placed first, using the already loaded `subjects`.
     */
    private void resolvedData(ArrayList<SubjectFormEntity.DataEntity.ColDetail> colDetails)
    {
        dataSource = new ArrayList<>();
        if (attachValue == null)
        {
            addSubject();
        }
        for (int i = 0; i < colDetails.size(); i++)
        {
            SubjectFormEntity.DataEntity.ColDetail detail = colDetails.get(i);
            SubjectResolvedDetailEntity subjectResolvedDetailEntity = new SubjectResolvedDetailEntity();
            subjectResolvedDetailEntity.setColdetail(detail);
            // A field gets options only when it has a dictionary with at least one entry;
            // otherwise its options are null.
            if (detail.getDictionary() != null)
            {
                
                if (detail.getDictionary().getDictionaryEntries() != null && detail.getDictionary().getDictionaryEntries()
                    .size() > 0)
                {
                    ArrayList<InspectEntity.DataEntity.Options> options = new ArrayList<>();
                    for (int j = 0; j < detail.getDictionary().getDictionaryEntries().size(); j++)
                    {
                        InspectEntity.DataEntity.ColDetail.Dictionary.DictionaryEntry dictionaryEntries =
                            detail.getDictionary()
                            .getDictionaryEntries()
                            .get(j);
                        InspectEntity.DataEntity.Options entity = new InspectEntity.DataEntity.Options();
                        entity.setName(dictionaryEntries.getI18nValue());
                        entity.setValue(dictionaryEntries.getId());
                        entity.setKey(dictionaryEntries.getValue());
                        // An entry counts as unavailable (0) if it is deleted or not available.
                        // For example, isDeleted 0 with isAvailable 1 gives 1, and isDeleted 1
                        // gives 0 whatever isAvailable holds.
                        entity.setAvailable(dictionaryEntries.getIsDeleted() == 1 || dictionaryEntries
                            .getIsAvailable() == 0 ? 0 : 1);
                        options.add(entity);
                    }
                    subjectResolvedDetailEntity.setOptions(options);
                }
                else
                {
                    subjectResolvedDetailEntity.setOptions(null);
                }
            }
            else
            {
                subjectResolvedDetailEntity.setOptions(null);
            }
            dataSource.add(subjectResolvedDetailEntity);
        }
    }
    
    private void addSmallSeparate()
    {
        Separate separate = new Separate(this);
        mContainer.addView(separate);
    }
    
    private void addLargeSeparate()
    {
        SeparateLarge separateLarge = new SeparateLarge(this);
        mContainer.addView(separateLarge);
    }
    
    /**
     * Clears the container and redraws the whole screen from `dataSource`: comment header, project
     * and site rows, then one widget per active field, each followed by a separator. It is called
     * after every load and after each edit returned through `onNewIntent`.
     */
    private void addView()
    {
        mContainer.removeAllViews();
        addCommentHeader();
        addProjectAndSite();
        addSmallSeparate();
        // Becomes false once the first person selector has placed its leading large separator, so
        // only the first person field replaces the preceding small separator.
        boolean isLargeSeparateEmpty = true;
        for (int i = 0; i < dataSource.size(); i++)
        {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            //隐藏的条目不显示
            if (!entity.getColdetail().getStatus().equals("active"))
            {
                continue;
            }
            // Person-choice fields are rewritten in place to person display types: multi_select
            // becomes chose_people_multi, and dropdown or single_select becomes
            // chose_people_signal. Because the entity is mutated, later redraws already see the
            // new type.
            if (entity.getColdetail().isChoicePerson())
            {
                if (entity.getColdetail().getDisplayType().equals("multi_select"))
                {
                    entity.getColdetail().setDisplayType("chose_people_multi");
                }
                else if (entity.getColdetail().getDisplayType().equals("dropdown") || entity
                    .getColdetail()
                    .getDisplayType()
                    .equals("single_select"))
                {
                    entity.getColdetail().setDisplayType("chose_people_signal");
                }
            }
            // The "aeNo" field is always read-only. When empty it shows a placeholder text, which
            // `save` never sends because it skips "aeNo".
            if (entity.getColdetail().getName().equals("aeNo"))
            {
                entity.getColdetail().setDisplayType("readonly");
                if (entity.getValues() == null || entity.getValues().size() == 0)
                {
                    ArrayList<String> values = new ArrayList<>();
                    values.add(getString(R.string.system_auto_create_num));
                    entity.setValues(values);
                }
            }
            // Every field is editable except on audit pages. The flag is stored on the column so
            // that `canSubmit` ignores required fields the user cannot edit.
            boolean edit = true;
            if (isAuditPage) {
                edit = false;
            }
            entity.getColdetail().setEditable(edit);
            switch (entity.getColdetail().getDisplayType())
            {
                case "incomplete_date":
                case "DATE":
                case "single_select":
                case "dropdown":
                case "single_line_number":
                case "single_line_text":
                case "radio":
                case "date":
                case "DateTimeHour":
                case "DateTimeMinute":
                case "DateToDay":
                    // One generic selector covers date, text, number and single-choice types; only
                    // the hint and value setup differ by type below.
                    CommonSelector commonSelector = new CommonSelector(this, edit);
                    commonSelector.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    commonSelector.setId(entity.getColdetail().getId());
                    commonSelector.setType(entity.getColdetail().getDisplayType());
                    commonSelector.setTips(entity.getColdetail().getHintMsg());
                    commonSelector.setMaxLength(entity.getColdetail()
                        .getMaxLength());
                    commonSelector.setOrigin(-6);
                    commonSelector.setValueFormat(entity.getColdetail().getValueFormat());
                    commonSelector.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    commonSelector.setOptions(entity.getOptions());
                    switch (entity.getColdetail().getDisplayType())
                    {
                        case "single_select":
                        case "single_line_number":
                        case "dropdown":
                        case "radio":
                        case "single_line_text":
                        case "chose_people_signal":
                            commonSelector.setContentHint(getString(R.string.choose_hint));
                            if (entity.getValues() != null && entity
                                .getValues()
                                .size() > 0)
                            {
                                commonSelector.setValue(entity
                                    .getValues()
                                    .get(0));
                            }
                            break;
                        case "DATE":
                        case "DateToDay":
                        case "DateTimeHour":
                        case "DateTimeMinute":
                        case "date":
                        case "incomplete_date":
                            commonSelector.setContentHint(getString(R.string.choose_date_hint));
                            if (entity.getValues() != null && entity
                                .getValues()
                                .size() > 0)
                            {
                                // The first stored date is converted by
                                // `AppUtils.getInCompletedDate` with the field's format and
                                // written back into the entity, so the converted form is what
                                // `save` later sends.
                                String time = AppUtils
                                    .getInCompletedDate(entity
                                                            .getValues()
                                                            .get(0),
                                                        entity
                                                            .getColdetail()
                                                            .getValueFormat());
                                ArrayList<String> values = new ArrayList<>();
                                values.add(time);
                                entity.setValues(values);
                                commonSelector.setValue(time);
                            }
                            break;
                        case "readonly":
                            break;
                        default:
                            commonSelector.setContentHint("");
                            break;
                    }
                    mContainer.addView(commonSelector);
                    addSmallSeparate();
                    break;
                // Multi-select fields receive the full value list, unlike the single-value
                // widgets, which only use the first element.
                case "multi_select":
                    MultiLineSelector multiLineSelector = new MultiLineSelector(this, edit);
                    multiLineSelector.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    multiLineSelector.setId(entity.getColdetail().getId());
                    multiLineSelector.setOptions(entity.getOptions());
                    multiLineSelector.setValues(entity.getValues());
                    multiLineSelector.setOrigin(-6);
                    multiLineSelector.setTips(entity.getColdetail().getHintMsg());
                    multiLineSelector.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    mContainer.addView(multiLineSelector);
                    addSmallSeparate();
                    break;
                case "label":
                case "multi_line_text":
                    // Label and multi-line text fields both use the voice input widget; only the
                    // first value is shown.
                    VoiceInputView voiceInputView = new VoiceInputView(this, edit);
                    voiceInputView.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    voiceInputView.setTips(entity.getColdetail().getHintMsg());
                    voiceInputView.setId(entity.getColdetail().getId());
                    voiceInputView.setOrigin(-6);
                    voiceInputView.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    if (entity.getValues() != null && entity
                        .getValues()
                        .size() > 0)
                    {
                        voiceInputView.setValue(entity
                            .getValues()
                            .get(0));
                    }
                    mContainer.addView(voiceInputView);
                    addSmallSeparate();
                    break;
                // The attachment widget also receives the activity and project id; only the first
                // value is passed to it.
                case "attachment":
                    AttachmentSelector attachmentSelector = new AttachmentSelector(this, this, edit, projectId);
                    attachmentSelector.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    attachmentSelector.setId(entity.getColdetail().getId());
                    attachmentSelector.setTips(entity.getColdetail().getHintMsg());
                    attachmentSelector.setOrigin(-6);
                    attachmentSelector.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    if (entity.getValues() != null && entity
                        .getValues()
                        .size() > 0)
                    {
                        attachmentSelector.setValue(entity
                            .getValues()
                            .get(0));
                    }
                    mContainer.addView(attachmentSelector);
                    addSmallSeparate();
                    break;
                case "chose_people_signal":
                case "chose_people_multi":
                    // Before the first person selector, the trailing small separator (the
                    // container's last child) is removed and replaced with a large one, so person
                    // fields sit between large separators.
                    if (isLargeSeparateEmpty)
                    {
                        int childCount = mContainer.getChildCount();
                        if (childCount > 0)
                        {
                            // The child count check keeps `removeViewAt` from running on an empty
                            // container.
                            mContainer.removeViewAt(childCount - 1);
                        }
                        addLargeSeparate();
                        isLargeSeparateEmpty = false;
                    }
                    PersonSelector personSelector = new PersonSelector(this, edit);
                    personSelector.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    personSelector.setTips(entity.getColdetail().getHintMsg());
                    personSelector.setOptions(entity.getOptions());
                    personSelector.setValue(entity.getValues());
                    personSelector.setOrigin(-6);
                    personSelector.setId(entity.getColdetail().getId());
                    personSelector.setType(entity
                                               .getColdetail()
                                               .getName());
                    personSelector.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    personSelector.setProjectAndSite(projectId, siteId);
                    if (entity
                        .getColdetail()
                        .getDisplayType()
                        .equals("chose_people_multi"))
                    {
                        personSelector.setSignal(false);
                    }
                    else
                    {
                        personSelector.setSignal(true);
                    }
                    mContainer.addView(personSelector);
                    // Each person selector is followed by a large separator instead of the small
                    // one used by the other widgets.
                    addLargeSeparate();
                    break;
                // Read-only fields use a non-editable selector and show the first value as fixed
                // content rather than as a selectable value.
                case "readonly":
                    CommonSelector commonSelector1 = new CommonSelector(this, false);
                    commonSelector1.setName(entity
                        .getColdetail()
                        .getI18nValue());
                    commonSelector1.setType(entity.getColdetail().getDisplayType());
                    commonSelector1.setTips(entity.getColdetail().getHintMsg());
                    commonSelector1.setIsMust(entity
                        .getColdetail()
                        .isRequired() ? 1 : 0);
                    commonSelector1.setOrigin(-6);
                    commonSelector1.setValueType(entity.getColdetail().getValueType());
                    commonSelector1.setValueFormat(entity.getColdetail().getValueFormat());
                    if (entity.getValues() != null && entity
                        .getValues()
                        .size() > 0)
                    {
                        commonSelector1.setContent(entity
                            .getValues()
                            .get(0));
                    }
                    mContainer.addView(commonSelector1);
                    addSmallSeparate();
                    break;
            }
            
        }
    }
    
    /**
     * Field editors return results here with extras "id" (the column id), "values" and
     * "ignoreUpdate". Every `dataSource` entry with that column id gets the new values, and the
     * form redraws unless told not to.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent != null)
        {
            String updatedId = intent.getStringExtra("id");
            ArrayList<String> updatedValues = intent.getStringArrayListExtra("values");
            // Once set, `hasEditContent` is never cleared here, so a single real change is enough
            // for `doFinish` to ask about saving.
            if (!hasEditContent) {
                hasEditContent = CheckValidUtil.isSubjectValueChanged(updatedId, updatedValues, dataSource);
            }
            // When true, the values are still stored but the form is not redrawn, which leaves the
            // existing widgets untouched.
            boolean ignoreUpdate = intent.getBooleanExtra("ignoreUpdate", false);
            for (int i = 0; i < dataSource.size(); i++)
            {
                SubjectResolvedDetailEntity entity = dataSource.get(i);
                if (entity.getColdetail().getId().equals(updatedId))
                {
                    entity.setValues(updatedValues);
                }
            }
            if (!ignoreUpdate)
            {
                addView();
            }
        }
    }
    
    /**
     * Validates required fields, then builds a save request with one item entry per field except
     * "aeNo". The response arrives in `saveSubjectCompleted`.
     */
    private void save()
    {
        if (!canSubmit())
        {
            return;
        }
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("formOid", "subject_ae");
        requestParams.put("projectId", projectId);
        requestParams.put("siteId", siteId);
        // In add mode the subject id comes from the synthetic "subject" field's first value (a
        // subject row id), or "" if none was picked. A new record always gets an empty id and
        // source app "ccp".
        if (attachValue == null)
        {
            for (int i = 0; i < dataSource.size(); i++)
            {
                if (dataSource.get(i).getColdetail().getName().equals("subject"))
                {
                    if (dataSource.get(i).getValues() == null || dataSource.get(i).getValues().size() == 0)
                    {
                        requestParams.put("subjectId", "");
                    }
                    else
                    {
                        requestParams.put("subjectId", dataSource.get(i).getValues().get(0));
                    }
                    break;
                }
            }
            requestParams.put("id", "");
            requestParams.put("sourceApp", "ccp");
        }
        else
        {
            // In edit mode the subject and source app come from the attached record, not from the
            // form.
            requestParams.put("subjectId", attachValue.getSubjectId());
            requestParams.put("id", id);
            requestParams.put("sourceApp", attachValue.getSourceApp());
        }
        ArrayList<HashMap<String, Object>> subjectItemValues = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++)
        {
            HashMap<String, Object> info = new HashMap<>();
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getName().equals("aeNo"))
            {
                continue;
            }
            ArrayList<String> values = entity.getValues();
            info.put("itemOid", entity.getColdetail().getName());
            // In edit mode each item carries its stored value id. An item missing from the map
            // gets no "id" key at all, whereas add mode sends "" for every item.
            if (map != null)
            {
                Iterator<Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value>> iterator = map
                    .entrySet()
                    .iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> next = iterator.next();
                    if (next.getKey().equals(entity.getColdetail().getName()))
                    {
                        SubjectValueEntity.DataEntity.Row.Value value = next.getValue();
                        info.put("id", value.getId());
                        break;
                    }
                }
            }
            else
            {
                info.put("id", "");
            }
            if (values != null && values.size() > 0)
            {
                // Multiple values are joined with commas and no spaces, so ["a","b","c"] is sent
                // as "a,b,c". This matches the split done on load.
                if (values.size() > 1)
                {
                    String concat = "";
                    for (int j = 0; j < values.size(); j++)
                    {
                        concat += values.get(j);
                        if (j != values.size() - 1)
                        {
                            concat += ",";
                        }
                    }
                    info.put("rawValue", concat);
                }
                else
                {
                    // A single incomplete date has that literal replaced by "uk" before sending.
                    // An empty date adds no "rawValue" key for the item.
                    if (entity.getColdetail().getDisplayType().equals("incomplete_date"))
                    {
                        String value = values.get(0);
                        if (!TextUtils.isEmpty(value))
                        {
                            info.put("rawValue", value.replace("未知", "uk"));
                        }
                    }
                    else
                    {
                        info.put("rawValue", values.get(0));
                    }
                }
            }
            else
            {
                // A field with no values is sent with an empty raw value.
                info.put("rawValue", "");
            }
            subjectItemValues.add(info);
        }
        requestParams.put("subjectItemValues", subjectItemValues);
        mSubjectSavePresenterImpl.beforeRequest();
        mSubjectSavePresenterImpl.savesubject(createRequestBody(requestParams), false);
    }
    
    /**
     * Second step of the load chain. The subjects must be stored before the form request so that
     * `resolvedData` can use them for the add-mode subject picker.
     */
    @Override public void getSubjectCompleted(SubjectEntity resultBean)
    {
        if (resultBean != null)
        {
            subjects = resultBean.getData().getRows();
            mSubjectFormPresenterImpl.getSubjectForm("subject_ae");
        }
    }
    
    
    /**
     * Builds an active, required, single-select "subject" field whose options map each subject
     * number to its row id. The column id "-1" keeps it apart from server fields.
     */
    private void addSubject()
    {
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
        // With no subjects the picker still appears, with an empty option list.
        if (subjects != null && subjects.size() > 0)
        {
            for (int i = 0; i < subjects.size(); i++)
            {
                SubjectEntity.DataEntity.Row row = subjects.get(i);
                InspectEntity.DataEntity.Options entity1 = new InspectEntity.DataEntity.Options();
                entity1.setName(row.getSubjectNo());
                entity1.setValue(row.getId());
                options.add(entity1);
            }
        }
        entity.setOptions(options);
        dataSource.add(entity);
    }
    
    /**
     * On a non-null response, posts refresh event 51 for listeners, then closes the screen.
     */
    @Override
    public void deleteSubjectValueCompleted(BaseErrorEntity serverReturnResult)
    {
        if (serverReturnResult != null)
        {
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            ToastUtils.showShortSafe(R.string.delete_succeed);
            finish();
        }
    }
    
    /**
     * Only an existing record (edit mode) can be deleted. The delete request runs only if the user
     * picks the second, "delete" button of the dialog.
     */
    private void delete()
    {
        if (attachValue == null)
        {
            return;
        }
        DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_delete_this_ae),
                                                    getString(R.string.no_delete),
                                                    getString(R.string.delete), new OnItemClickListener()
            {
                @Override
                public void onItemClick(int position)
                {
        
                }
            }, new OnItemClickListener()
            {
                @Override
                public void onItemClick(int position)
                {
                    mDeleteSubjectValuePresenterImpl.beforeRequest();
                    mDeleteSubjectValuePresenterImpl.deleteSubjectValue(id);
                }
            }, true);
    }
    
    /**
     * Returns false and shows a single alert at the first active, required, editable,
     * non-read-only field without values. The alert does not name the field.
     */
    private boolean canSubmit()
    {
        for (int i = 0; i < dataSource.size(); i++)
        {
            SubjectResolvedDetailEntity entity = dataSource.get(i);
            if (entity.getColdetail().getStatus().equals("active") && entity
                .getColdetail()
                .isRequired() && !entity
                .getColdetail()
                .getDisplayType()
                .equals("readonly") && (entity.getValues() == null || entity
                .getValues()
                .size() == 0) && entity.getColdetail().isEditable())
            {
                DialogUtils.create(this).showCommonAlertOps(getString(R.string.must_cannot_empty),
                                                            "", getString(R.string.confirm), new OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(int position)
                        {
                
                        }
                    }, new OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(int position)
                        {
                
                        }
                    }, true);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Reuses one header instance across redraws and refreshes its remark data, report context,
     * subject and mark target each time before adding it back to the freshly cleared container.
     */
    private void addCommentHeader() {
        if (commentHeaderView == null) {
            commentHeaderView = new CommentHeaderView(this, true);
        }
        commentHeaderView.setData(mRemarkDtos);
        commentHeaderView.setReportData(menuId, projectId, siteId, reportId, configId, menuId, isReportAudit, reportTaskStatus, "AE", id);
        commentHeaderView.setSubjectId(subjectId);
        commentHeaderView.setMarkTo(markTo);
        mContainer.addView(commentHeaderView);
    }
    
    /**
     * Stores the remarks. In header-only mode (after event 51) it just updates the existing
     * header; otherwise it continues the load chain with `getSubject`, where `addView` will show
     * the remarks.
     */
    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity entity) {
        if (entity != null) {
            mRemarkDtos = entity.getData();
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
     * Shows the project from the local cache as "(" + program code + ")" + project name, e.g. code
     * P1 and name Demo give "(P1)Demo"; an uncached project shows empty content.
     */
    private void addProject() {
        CommonSelector commonSelector = new CommonSelector(this, false);
        commonSelector.setName(getString(R.string.projectName));
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setOrigin(-5);
        commonSelector.setType("readonly");
        ProjectV2Entity.InnerData.DataEntity projectInfo = CacheUtils.getProjectInfoById(this, projectId);
        String content = "";
        if (projectInfo != null) {
            content = "(" + projectInfo.getProgramCode() + ")" + projectInfo.getProjectName();
        }
        commonSelector.setId("project_select");
        commonSelector.setContent(content);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }
    
    /**
     * Shows the site as an optional "(secondary code)" prefix followed by the alias name, e.g.
     * "(S2)North"; with no secondary code only the alias shows, and an uncached site shows "".
     */
    private void addSite() {
        CommonSelector commonSelector = new CommonSelector(this, false);
        commonSelector.setName(getString(R.string.siteName));
        commonSelector.setContentHint(getString(R.string.choose_hint));
        commonSelector.setOrigin(-5);
        commonSelector.setType("readonly");
        SiteEntity.InnerData.DataEntity siteInfo = CacheUtils.getSiteInfoById(this, siteId);
        String content = "";
        String code = "";
        String name = "";
        if (siteInfo != null) {
            name = siteInfo.getAliasName();
            String secondaryCode = siteInfo.getsecondaryCode();
            if (!TextUtils.isEmpty(secondaryCode)) {
                code = "(" + secondaryCode + ")";
            }
        }
        content = code + name;
        commonSelector.setId("site_select");
        commonSelector.setContent(content);
        commonSelector.setProjectAndSite(projectId, siteId);
        mContainer.addView(commonSelector);
    }
    
    /**
     * A small separator goes between the project and site rows; `addView` adds the one after the
     * site row.
     */
    private void addProjectAndSite() {
        addProject();
        addSmallSeparate();
        addSite();
    }
    
    /**
     * Refreshes menu permission data for this project under key "44" each time the screen comes
     * back to the foreground.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        MenuAuthUtils.updateAuthUrl(projectId, "44", this);
    }
    
    /**
     * The hardware back key goes through the same unsaved-changes check as the on-screen back
     * button.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }
    
    /**
     * When edits are recorded, a dialog offers to leave without saving or to save. Saving still
     * passes through `canSubmit` and, if it succeeds, closes the screen from
     * `saveSubjectCompleted`. Without edits the screen closes at once.
     */
    private void doFinish() {
        if (hasEditContent)
        {
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_save_ae),
                                                        getString(R.string.not_save),
                                                        getString(R.string.save), new OnItemClickListener()
                {
                    @Override
                    public void onItemClick(int position)
                    {
                        finish();
                    }
                }, new OnItemClickListener()
                {
                    @Override
                    public void onItemClick(int position)
                    {
                        save();
                    }
                }, true);
        }
        else
        {
            finish();
        }
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_ae_edit;
    }
    
}
