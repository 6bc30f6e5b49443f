/*
 * Shows a form for one record of a multi-row group. Each column passed in the intent is matched to
 * its field config and gets a header plus an input widget in mContainer, under a comment header at
 * the top. Saving first checks required fields. A record with no stored data is created through
 * the add-group presenter, whose callback supplies the id before the values are posted; an
 * existing record posts its values directly. The starting values are kept in beforeData, so
 * leaving the screen can compare them with the widgets' current values and offer to save. Deletion
 * and remark loading use their own presenters, and RxBus event type 51 both reloads remarks and is
 * posted after a save or delete.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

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
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.MultiEditHeader;
import com.quavebex.trialops.mvp.components.SeparateLarge;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentView;
import com.quavebex.trialops.mvp.components.secondLevel.DataSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.DateSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.RadioSelectView;
import com.quavebex.trialops.mvp.components.secondLevel.TextInputView;
import com.quavebex.trialops.mvp.entity.AttachmentEntity;
import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.attach.AttachSubject;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AddGroupPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.AddGroupValuesView;
import com.quavebex.trialops.mvp.view.AddGroupView;
import com.quavebex.trialops.mvp.view.DeleteGroupView;
import com.quavebex.trialops.mvp.view.RemarkDetailView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class EditMultiRecordActivity extends BaseActivity implements AddGroupView, AddGroupValuesView, DeleteGroupView, RemarkDetailView {

    LinearLayout mContainer;
    TextView midText;
    LinearLayout mBottom;
    TextView mSubmit;
    ImageView mBack;
    ScrollView mScroll;

    /**
     * Record id. It comes from attachValue when editing, or is set by addGroupCompleted once a new
     * group exists. An empty id puts the screen in add mode.
     */
    private String id;
    private String menuId;
    private String reportId;

    /**
     * markTo stays "0" in this class and is only handed to the comment header and to the comment
     * editor.
     */
    private String markTo = "0";

    /**
     * Filled by getRemarkDetailCompleted. It is still null when addCommentHeader first runs,
     * because the remark request is sent after the form is built.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mRemarkDtos;

    ImageView mRightAddImage;
    TextView mRightAddText;

    TextView mDelete;

    private String configId;
    private String projectId;
    private String siteId;
    private boolean isAuditPage;
    private boolean isReportAudit;

    private String reportTaskStatus;

    private String writeLogicType = "";
    private boolean valueEditFlag;

    private CommentHeaderView commentHeaderView;

    @Inject
    AddGroupPresenterImpl mAddGroupPresenterImpl;

    @Inject
    AddGroupValuePresenterImpl mAddGroupValuePresenterImpl;

    @Inject
    DeleteGroupValuePresenterImpl mDeleteGroupValuePresenterImpl;

    @Inject
    RemarkDetailPresenterImpl mRemarkDetailPresenterImpl;

    //暂存变量
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> mCol = new ArrayList<>();
    /**
     * Maps column names to this record's stored values. When it is null, save creates the group
     * before posting values.
     */
    private HashMap<String, Object> mData = new HashMap<>();
    /**
     * Field configs. Each entry's ItemDto id is matched against a column name to find that
     * column's display settings.
     */
    private ArrayList<SecondLevelEntity.DataEntity> configSortDtos = new ArrayList<>();
    private AttachSubject attachValue;

    /**
     * One string per built column, in widget order. hasValueChanged compares it index by index
     * with getCurrentValue.
     */
    private ArrayList<String> beforeData = new ArrayList<>();


    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click is handled only when Application.antiShake is null, or when its check on the
        // view id returns false.
        if (Application.antiShake == null || !Application.antiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.Rl_back:
                    doFinish();
                    break;
                case R.id.tv_submit:
                    save();
                    break;
                case R.id.iv_right_add:
                case R.id.tv_right_add:
                    // Both add-comment views open EditCommentActivity for a new comment (empty id)
                    // on this record. The request uses variable = record id, type 4 and
                    // variableType "2".
                    Intent intent = new Intent(EditMultiRecordActivity.this, EditCommentActivity.class);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", "");
                    map.put("menuId", menuId);
                    map.put("projectId", projectId);
                    map.put("siteId", siteId);
                    map.put("reportId", reportId);
                    map.put("variableType", "2");
                    map.put("type", 4);
                    map.put("variable", id);
                    map.put("markTo", markTo);
                    intent.putExtra("requestMap", map);
                    startActivity(intent);
                    break;
                // The bottom bar deletes the record. initViews shows it only when an id exists,
                // and hides it again on audit pages.
                case R.id.ll_submit_bottom:
                    delete();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_multi_record;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    public void initViews() {

        // The presenters report back through this activity's view interfaces, so they are attached
        // before any request below is made.
        mAddGroupValuePresenterImpl.attachView(this);
        mAddGroupPresenterImpl.attachView(this);
        mDeleteGroupValuePresenterImpl.attachView(this);
        mRemarkDetailPresenterImpl.attachView(this);

        // FOCUS_BEFORE_DESCENDANTS, together with requestFocusFromTouch on every touch, lets the
        // ScrollView take focus away from an input field. Returning false leaves the touch to the
        // ScrollView's normal scrolling.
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

        // attachValue is AttachSubject JSON. A parse failure is swallowed, which leaves id null
        // and the screen in add mode.
        String value = getIntent().getStringExtra("attachValue");
        if (!TextUtils.isEmpty(value)) {
            try {
                Gson gson = new Gson();
                attachValue = gson.fromJson(value, new TypeToken<AttachSubject>() {
                }.getType());
                id = attachValue.getId();
            } catch (Exception e) {

            }
        }

        // An empty id means a new record: the title is add_multi and the delete bar is gone.
        // Otherwise the title is edit_multi and the delete bar shows.
        if (TextUtils.isEmpty(id)) {
            midText.setText(R.string.add_multi);
            mBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBottom, View.GONE);
        } else {
            midText.setText(R.string.edit_multi);
            mBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBottom, View.VISIBLE);
        }

        mDelete.setText(R.string.delete_multi);

        isAuditPage = getIntent().getBooleanExtra("isAuditPage", false);
        isReportAudit = getIntent().getBooleanExtra("isReportAudit", false);
        reportTaskStatus = getIntent().getStringExtra("reportTaskStatus");
        menuId = getIntent().getStringExtra("menuId");
        reportId = getIntent().getStringExtra("reportId");
        configId = getIntent().getStringExtra("configId");

        projectId = getIntent().getStringExtra("projectId");
        siteId = getIntent().getStringExtra("siteId");
        writeLogicType = getIntent().getStringExtra("writeLogicType");
        // When the extra is missing, valueEditFlag takes the value of isAuditPage.
        valueEditFlag = getIntent().getBooleanExtra("valueEditFlag", isAuditPage);

        if (!TextUtils.isEmpty(id)) {
            mBack.setImageResource(R.drawable.back);
        }

        mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
        mSubmit.setTextColor(getResources().getColor(R.color.login_enable));

        // These casts are unchecked, and any of the three extras may be null. A null mCol skips
        // building the form entirely.
        mCol = (ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol>) getIntent().getSerializableExtra("col");
        mData = (HashMap<String, Object>) getIntent().getSerializableExtra("data");
        configSortDtos = (ArrayList<SecondLevelEntity.DataEntity>) getIntent().getSerializableExtra("configSortDtos");

        if (mCol != null) {
            // The comment header is added before any field, so whenever columns exist it is the
            // first child of mContainer.
            addCommentHeader();
            beforeData = new ArrayList<>();
            // For each column, the loop finds the config whose ItemDto id equals the column name.
            // A column with no matching config is skipped: it gets no header, no widget and no
            // beforeData entry.
            for (int i = 0; i < mCol.size(); i++) {
                String colName = mCol.get(i).getColName();
                String type = mCol.get(i).getType();
                SecondLevelEntity.DataEntity.ItemDto item = null;
                if (configSortDtos != null && configSortDtos.size() > 0) {
                    for (int j = 0; j < configSortDtos.size(); j++) {
                        if (configSortDtos.get(j).getItemDto() != null && colName.equals(configSortDtos.get(j).getItemDto().getId())) {
                            item = configSortDtos.get(j).getItemDto();
                            break;
                        }
                    }
                }
                if (item == null) {
                    continue;
                }

                String rValue = "";
                if (mData != null) {
                    // Scans the map for the column name and casts the found value to String. A
                    // missing key leaves rValue as "".
                    for (Map.Entry<String, Object> entry : mData.entrySet()) {
                        if (entry.getKey().equals(colName)) {
                            rValue = (String) entry.getValue();
                            break;
                        }
                    }
                }

                MultiEditHeader headerView = addHeader(item);

                // Only types other than dates and attachments fall back to the configured default,
                // and only when the stored value is empty. For example, an empty single_line_text
                // with default "N/A" shows "N/A" and also stores "N/A" in beforeData, so the
                // default alone does not count as a change.
                if (isNeedDefaultValue(type) && TextUtils.isEmpty(rValue) && !TextUtils.isEmpty(item.getDefaultValue())) {
                    rValue = item.getDefaultValue();
                }
                // The column type picks the widget. label and readonly become non-editable text,
                // and the text types become TextInputView. Choice types become RadioSelectView or
                // DataSelectView, dates become DateSelectView, and attachments become
                // AttachmentView. A type not listed gets a header but no widget.
                switch (type) {
                    case "label":
                    case "readonly":
                        addText(false, true, false, item, rValue,null);
                        break;
                    case "dropdown":
                        // If any dropdown option fails DimenUtil.isWidthOverScreen (called with
                        // 16), the field is shown as a single-choice radio list instead of the
                        // DataSelectView picker.
                        boolean isOverFlow = false;
                        if (!TextUtils.isEmpty(item.getSelectItem())) {
                            String[] options = item.getSelectItem().split("\n");
                            for (int j = 0; j < options.length; j++) {
                                if (DimenUtil.isWidthOverScreen(options[j], 16)) {
                                    isOverFlow = true;
                                    break;
                                }
                            }
                        }
                        if (isOverFlow) {
                            addRadio(true, item, rValue);
                        } else {
                            addData(item, rValue);
                        }
                        break;
                    case "single_select":
                        addRadio(true, item, rValue);
                        break;
                    case "multi_select":
                        addRadio(false, item, rValue);
                        break;
                    case "multi_line_text":
                        // Only multi-line text passes its header to addText. addText links the
                        // input to the header only when the field is editable.
                        addText(false, false, false, item, rValue,headerView);
                        break;
                    case "single_line_text":
                        addText(true, false, false, item, rValue,null);
                        break;
                    case "single_line_number":
                        addText(true, false, true, item, rValue,null);
                        break;
                    case "date":
                    case "DateToDay":
                    case "DateTimeMinute":
                    case "DateTimeHour":
                        addDate(type, item, rValue);
                        break;
                    case "attachment":
                        addAttachment(item, rValue);
                        break;
                }
                //写入校验值
                if (type.equals("attachment") && !TextUtils.isEmpty(rValue)) {
                    String jValue = "";
                    try {
                        Gson gson = new Gson();
                        ArrayList<AttachmentEntity> attachments = gson.fromJson(rValue, new TypeToken<ArrayList<AttachmentEntity>>() {
                        }.getType());
                        if (attachments != null && attachments.size() > 0) {
                            for (int j = 0; j < attachments.size(); j++) {
                                AttachmentEntity en = attachments.get(j);
                                if (en != null) {
                                    jValue += en.getFileId();
                                    jValue += ",";
                                }
                            }
                        }
                        Log.i("multiLog", "save value:" + jValue);
                        beforeData.add(jValue);
                    } catch (Exception e) {
                        Log.i("multiLog", "save value:" + jValue);
                        beforeData.add(jValue);
                    }
                } else {
                    Log.i("multiLog", "save value:" + rValue);
                    beforeData.add(rValue);
                }

                // A separator goes between columns, not after the last index.
                if (i < mCol.size() - 1) {
                    addLargeSeparate();
                }
            }
        }
        // Audit pages hide both saving and deleting. The add-comment buttons appear only for
        // report audits without value editing, and only when the user has permission "39" on the
        // project.
        if (isAuditPage) {
            mSubmit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mSubmit, View.GONE);
            mBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBottom, View.GONE);
            if (isReportAudit && !valueEditFlag && MenuAuthUtils.hasPermission(projectId, "39", this)) {
                mRightAddImage.setVisibility(View.VISIBLE);
                mRightAddText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRightAddText, View.VISIBLE);
            }
        }

        // Remarks are fetched only for an existing record within a report.
        if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("reportId", reportId);
            map.put("reportItemId", id);
            map.put("reportTypeEnum", 0);
            map.put("remarkEnum", "MULTI_COMMENT");
            map.put("menuId", menuId);
            map.put("isAuditPage", isReportAudit);
            mRemarkDetailPresenterImpl.beforeRequest();
            mRemarkDetailPresenterImpl.remarkDetail(map);
        }


        // Reacts to events of type 51, which this screen itself posts after a save or delete, by
        // reloading the remarks. Unlike the first request, this one does not call beforeRequest.
        mRefreshSubscription = RxBus.getInstance().toObservable(DisplayRefreshEvent.class).subscribe(new Action1<DisplayRefreshEvent>() {
            @Override
            public void call(DisplayRefreshEvent event) {
                if (event.getEventType() == 51) {
                    if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(id)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("reportId", reportId);
                        map.put("reportItemId", id);
                        map.put("reportTypeEnum", 0);
                        map.put("remarkEnum", "MULTI_COMMENT");
                        map.put("menuId", menuId);
                        map.put("isAuditPage", isReportAudit);
                        mRemarkDetailPresenterImpl.remarkDetail(map);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void save() {
        // With no field configs there is nothing to validate or send, so the screen simply closes.
        if (configSortDtos == null || configSortDtos.size() == 0) {
            finish();
            return;
        }
        boolean canSubmit = canSubmit();
        // A failed required check stops here, with canSubmit's dialog already showing.
        if (!canSubmit) {
            return;
        }
        // Null mData means the record does not exist yet. addGroup creates it, and
        // addGroupCompleted then stores the new id and calls saveValue. Otherwise the values are
        // posted at once under the current id.
        if (mData == null) {
            addGroup();
        } else {
            showLoadingDialog(R.string.msg_sending_submit);
            saveValue();
        }
    }

    private void delete() {
        // The no_delete listener does nothing; only the delete button sends the request with the
        // record id.
        DialogUtils.create(EditMultiRecordActivity.this)
                .showCommonAlertOps(getString(R.string.is_delete_this_record),
                        getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                mDeleteGroupValuePresenterImpl.beforeRequest();
                                mDeleteGroupValuePresenterImpl.deleteGroupValue(id);
                            }
                        }, true);
    }

    @Override
    public void addGroupValuesCompleted(BaseErrorEntity responseReinfoBack) {
        // Any non-null response closes the screen and posts event 51 so that listeners reload. A
        // null response leaves the screen open.
        if (responseReinfoBack != null) {
            finish();
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
        }
    }

    @Override
    public void addGroupCompleted(MultiGroupEntity addData) {
        if (addData != null) {
            // The id must be set before saveValue, because saveValue puts it in the request.
            id = addData.getData().getId();
            saveValue();
        }
    }


    @Override
    public void deleteGroupCompleted(BaseErrorEntity responseReinfoBack) {
        // The same close-and-refresh as after a save, plus a delete_succeed toast.
        if (responseReinfoBack != null) {
            finish();
            RxBus.getInstance().post(new DisplayRefreshEvent(51));
            ToastUtils.showShortSafe(R.string.delete_succeed);
        }
    }


    @Override
    public void showProgress(int param) {
        // Picks the loading message by request type. Other types show no dialog.
        switch (param) {
            case HostType.MULTI_ADD_GROUP:
                showLoadingDialog(R.string.msg_sending_submit);
                break;
            case HostType.MULTI_DELETE_VALUE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            case HostType.REMARK_DETAIL:
                showLoadingDialog(R.string.msg_loading);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int param) {
        // MULTI_ADD_GROUP is not listed here. Its loading dialog therefore stays up through the
        // saveValue request that follows, and the MULTI_ADD_VALUE case dismisses it.
        switch (param) {
            case HostType.MULTI_ADD_VALUE:
            case HostType.MULTI_DELETE_VALUE:
            case HostType.REMARK_DETAIL:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int errorResId, String message) {
        // Whichever request failed, the message is toasted and any loading dialog is closed. The
        // screen stays open.
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
    }

    public void addAttachment(SecondLevelEntity.DataEntity.ItemDto item, String rValue) {
        // Like the other widget builders, this one is editable only off audit pages. It carries
        // the item id and must flag and is appended right after its column's header.
        AttachmentView attachmentView = new AttachmentView(this, !isAuditPage, projectId);
        attachmentView.setValue(rValue);
        attachmentView.setId(item.getId());
        attachmentView.setMustFlat(item.isMustFlag());
        mContainer.addView(attachmentView);
    }

    public void addText(boolean isSingle, boolean isDiplayComment, boolean isNumber, SecondLevelEntity.DataEntity.ItemDto item, String rValue, MultiEditHeader headerView) {
        // label and readonly text (isDiplayComment true) is never editable. isMust also ignores
        // these two types even when they are flagged, so they never block submitting.
        TextInputView textInputView = new TextInputView(this, !isDiplayComment && !isAuditPage);
        textInputView.setSingleLine(isSingle);
        textInputView.setIsNumber(isNumber);
        textInputView.setText(rValue);
        textInputView.setId(item.getId());
        textInputView.setMustFlat(item.isMustFlag());
        textInputView.setType(item.getType());


        // Only an editable input is linked to its header.
        if(headerView != null && !isDiplayComment && !isAuditPage) {
            headerView.setTextInputView(textInputView);
        }

        mContainer.addView(textInputView);
    }

    private void addRadio(boolean isSingle, SecondLevelEntity.DataEntity.ItemDto item, String rValue) {
        RadioSelectView radioSelectView = new RadioSelectView(this, !isAuditPage);

        radioSelectView.setIsSingle(isSingle);
        ArrayList<String> options = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // Options are split on "\n".
        if (!TextUtils.isEmpty(item.getSelectItem())) {
            String[] optionsArray = item.getSelectItem().split("\n");
            for (int j = 0; j < optionsArray.length; j++) {
                options.add(optionsArray[j]);
            }
        }
        if (!TextUtils.isEmpty(rValue)) {
            // Stored values are split on "\r\n", so a stored multi-select "A\r\nB" becomes the
            // values A and B.
            String[] valuesArray = rValue.split("\r\n");
            for (int j = 0; j < valuesArray.length; j++) {
                values.add(valuesArray[j]);
                Log.i("radioValue", "value:" + valuesArray[j]);
            }
        }
        radioSelectView.setOptions(options);
        radioSelectView.setValues(values);
        radioSelectView.setId(item.getId());
        radioSelectView.setMustFlat(item.isMustFlag());
        mContainer.addView(radioSelectView);
    }

    private void addDate(String type, SecondLevelEntity.DataEntity.ItemDto item, String rValue) {
        DateSelectView dateSelectView = new DateSelectView(this, !isAuditPage);
        dateSelectView.setValueFormat(type);
        dateSelectView.setValue(rValue);
        dateSelectView.setId(item.getId());
        dateSelectView.setMustFlat(item.isMustFlag());
        mContainer.addView(dateSelectView);
    }

    private void addData(SecondLevelEntity.DataEntity.ItemDto item, String rValue) {
        DataSelectView dataSelectView = new DataSelectView(this, !isAuditPage);
        ArrayList<String> options = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getSelectItem())) {
            String[] options1 = item.getSelectItem().split("\n");
            for (int j = 0; j < options1.length; j++) {
                options.add(options1[j]);
            }
        }
        dataSelectView.setOptions(options);
        dataSelectView.setValue(rValue);
        dataSelectView.setId(item.getId());
        dataSelectView.setMustFlat(item.isMustFlag());
        mContainer.addView(dataSelectView);
    }

    /**
     * Shows the display name with the required mark, plus the fill tip as a hint. It is added
     * before the widget, so each column reads header then input. It is returned so that multi-line
     * text can link its input to it.
     */
    private MultiEditHeader addHeader(SecondLevelEntity.DataEntity.ItemDto item) {
        MultiEditHeader editHeader = new MultiEditHeader(this);
        boolean mustFlat = item.isMustFlag();
        editHeader.setData(mustFlat, item.getDisplayName());
        editHeader.setHint(item.getFillTip());
        mContainer.addView(editHeader);
        return editHeader;
    }

    private void addLargeSeparate() {
        SeparateLarge separateLarge = new SeparateLarge(this);
        mContainer.addView(separateLarge);
    }

    private boolean canSubmit() {
        // Walks the widgets in layout order and skips headers and separators. It stops at the
        // first required widget with an empty value and shows one must_cannot_empty dialog whose
        // buttons only close it.
        if (mContainer != null && mContainer.getChildCount() > 0) {
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                View view = mContainer.getChildAt(i);
                if (view instanceof SeparateLarge) {
                } else if (view instanceof MultiEditHeader) {
                } else {
                    if (isMust(view)) {
                        String value = getValue(view);
                        if (TextUtils.isEmpty(value)) {
                            DialogUtils.create(EditMultiRecordActivity.this)
                                    .showCommonAlertOps(getString(R.string.must_cannot_empty),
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
        }
        return true;
    }


    /**
     * Views of any other type, including the comment header, count as optional.
     */
    public boolean isMust(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof RadioSelectView) {
            return ((RadioSelectView) view).isMustFlat();
        } else if (view instanceof DataSelectView) {
            return ((DataSelectView) view).isMustFlat();
        } else if (view instanceof AttachmentView) {
            return ((AttachmentView) view).isMustFlat();
        } else if (view instanceof TextInputView) {
            return ((TextInputView) view).isMustFlat() && !((TextInputView) view).getType().equals("label") && !((TextInputView) view).getType().equals("readonly");
        } else if (view instanceof DateSelectView) {
            return ((DateSelectView) view).isMustFlat();
        }
        return false;
    }

    /**
     * Returns "" for other view types, which makes saveValue and getCurrentValue skip them.
     */
    public String getId(View view) {
        if (view == null) {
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
     * Each widget supplies its own value string. An attachment widget's value is the JSON list
     * that getCurrentValue parses.
     */
    public String getValue(View view) {
        if (view == null) {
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

    /**
     * Sends one entry per widget with a non-empty id, pairing reportItemId with reportValue; empty
     * values are sent as they are. valueDtoList is left out entirely when no widget qualifies.
     */
    private void saveValue() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("menuId", menuId);
        map.put("reportId", reportId);
        map.put("writeLogicType", writeLogicType);
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            HashMap<String, Object> itemMap = new HashMap<>();
            View view = mContainer.getChildAt(i);
            if (view instanceof SeparateLarge) {

            } else if (view instanceof MultiEditHeader) {

            } else {
                String key = getId(view);
                String value = getValue(view);
                if (!TextUtils.isEmpty(key)) {
                    itemMap.put("reportItemId", key);
                    itemMap.put("reportValue", value);
                    list.add(itemMap);
                }
            }
        }
        if (list.size() > 0) {
            map.put("valueDtoList", list);
        }
        mAddGroupValuePresenterImpl.addGroupValue(createRequestBody(map));
    }


    /**
     * Creates the group under the menu and report without any values. The values follow once
     * addGroupCompleted supplies the new id.
     */
    private void addGroup() {
        mAddGroupPresenterImpl.beforeRequest();
        HashMap<String, Object> map = new HashMap<>();
        map.put("menuId", menuId);
        map.put("reportId", reportId);
        map.put("writeLogicType", writeLogicType);
        mAddGroupPresenterImpl.addGroup(createRequestBody(map));
    }


    /**
     * The header is created once and reused. It receives the record id at build time, which is
     * null for a new record.
     */
    private void addCommentHeader() {
        if (commentHeaderView == null) {
            commentHeaderView = new CommentHeaderView(this, true);
        }
        commentHeaderView.setData(mRemarkDtos);
        commentHeaderView.setMarkTo(markTo);
        commentHeaderView.setReportData(menuId, projectId, siteId, reportId, configId, menuId, isReportAudit, reportTaskStatus, "MULTI_COMMENT",id);
        mContainer.addView(commentHeaderView);
    }

    @Override
    public void getRemarkDetailCompleted(RemarkDetailEntity responseReinfoBack) {
        // Replaces the remark list and pushes it into the header if the header was built. A null
        // response changes nothing.
        if (responseReinfoBack != null) {
            mRemarkDtos = responseReinfoBack.getData();
            if (commentHeaderView != null) {
                commentHeaderView.setData(mRemarkDtos);
            }
        }
    }

    /**
     * Dates and attachments never take the configured default. Every other type, including unknown
     * ones, does.
     */
    private boolean isNeedDefaultValue(String type) {
        boolean isNeed = true;
        switch (type) {
            case "date":
            case "DateToDay":
            case "DateTimeMinute":
            case "DateTimeHour":
            case "attachment":
                isNeed = false;
                break;
            default:
                break;
        }
        return isNeed;
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Both the back view and system back come here. When values differ, not_save closes without
     * saving and save runs save. save closes the screen only after a successful request, or at
     * once when there are no configs.
     */
    private void doFinish() {
        //判断数据是否改变，如果改变则弹出是否保存的选框

        boolean isChanged = hasValueChanged();
        if (isChanged) {
            DialogUtils.create(EditMultiRecordActivity.this)
                    .showCommonAlertOps(getString(R.string.is_save_multi),
                            getString(R.string.not_save), getString(R.string.save), new OnItemClickListener() {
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


    private boolean hasValueChanged() {
        ArrayList<String> after = getCurrentValue();
        // Compares the lists by index, treating null and "" as equal: "" against null is no
        // change, while "" against "x" is a change. Lists that are empty or of different lengths
        // count as unchanged.
        if (beforeData != null && after != null && beforeData.size() > 0 && after.size() > 0 && beforeData.size() == after.size()) {
            for (int i = 0; i < beforeData.size(); i++) {
                String beforeStr = beforeData.get(i);
                String afterStr = after.get(i);
                if (!TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(afterStr)) {
                    return true;
                } else if (TextUtils.isEmpty(beforeStr) && !TextUtils.isEmpty(afterStr)) {
                    return true;
                } else if (!TextUtils.isEmpty(beforeStr) && !TextUtils.isEmpty(afterStr) && !afterStr.equals(beforeStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors the baseline built in initViews. It keeps the same widget order and reduces
     * attachment JSON to file ids with trailing commas, e.g. ids a and b give "a,b,". A parse
     * failure adds whatever was collected so far.
     */
    private ArrayList<String> getCurrentValue() {
        ArrayList<String> rValue = new ArrayList<>();
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View view = mContainer.getChildAt(i);
            if (view instanceof SeparateLarge) {

            } else if (view instanceof MultiEditHeader) {

            } else {
                String key = getId(view);
                String value = getValue(view);
                if (!TextUtils.isEmpty(key)) {
                    if (view instanceof AttachmentView && !TextUtils.isEmpty(value)) {
                        String jValue = "";
                        try {
                            Gson gson = new Gson();
                            ArrayList<AttachmentEntity> attachments = gson.fromJson(value, new TypeToken<ArrayList<AttachmentEntity>>() {
                            }.getType());
                            if (attachments != null && attachments.size() > 0) {
                                for (int j = 0; j < attachments.size(); j++) {
                                    AttachmentEntity en = attachments.get(j);
                                    if (en != null) {
                                        jValue += en.getFileId();
                                        jValue += ",";
                                    }
                                }
                            }
                            rValue.add(jValue);
                            Log.i("multiLog", "get value:" + jValue);
                        }catch (Exception e){
                            rValue.add(jValue);
                            Log.i("multiLog", "get value:" + jValue);
                        }
                    } else {
                        Log.i("multiLog", "get value:" + value);
                        rValue.add(value);
                    }
                }
            }
        }
        return rValue;
    }

    private void addBeforeData() {
    }
}
