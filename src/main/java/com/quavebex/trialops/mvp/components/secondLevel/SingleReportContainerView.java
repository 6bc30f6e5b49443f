/*
 * Renders one report item as a card: a required marker, a title, an input view chosen by the
 * item's type, a remark line and a bottom bar of pizhu, question, pd, remark, tip and voice
 * actions. setReportData and setDetail must run before setData, because setData reads the ids and
 * flags they set to decide which actions show. setData then adds one input view to mMidContainer,
 * which getValue reads back later. An RxBus subscription keyed on the item id keeps the remark
 * line current. Voice dictation appends recognized text to a text input. Detaching from the window
 * cancels the subscription, the recognizer and the dialog.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.RemarkUpdateEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentSingleListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ReportQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class SingleReportContainerView extends LinearLayout {

    /**
     * When false, the remark and pd actions are hidden, and the question action shows only if
     * questions already exist. Inputs are also built read-only.
     */
    private boolean isEditable = true;
    /**
     * When true, setData hides the bottom bar and separator at the end, whatever the permission
     * checks decided.
     */
    private boolean isDetail = false;

    @BindView(R.id.tv_must)
    TextView mMust;//必填

    @BindView(R.id.tv_title)
    TextView mTitle;//题目

    @BindView(R.id.ll_mid_container)
    LinearLayout mMidContainer;//中间容器

    @BindView(R.id.tv_remark)
    TextView mRemark;

    @BindView(R.id.iv_pizhu)
    ImageView mIvPiZhu;

    @BindView(R.id.tv_pizhu)
    TextView mTvPiZhu;

    @BindView(R.id.iv_question)
    ImageView mIvQuestion;

    @BindView(R.id.tv_question)
    TextView mTvQuestion;

    @BindView(R.id.iv_pd)
    ImageView mIvPd;

    @BindView(R.id.tv_pd)
    TextView mTvQPd;

    @BindView(R.id.iv_remark)
    ImageView mIvRemark;

    @BindView(R.id.tv_remark_text)
    TextView mTvRemarkText;

    @BindView(R.id.ll_bottom)
    LinearLayout mBottom;
    @BindView(R.id.v_separate)
    View mSeparate;

    @BindView(R.id.ll_tips)
    LinearLayout mTips;

    @BindView(R.id.ll_voice)
    LinearLayout mVoiceContainer;

    /**
     * setData recomputes this from the question list. onClick uses it to choose between opening
     * the existing questions and creating a new one.
     */
    private boolean hasQuestion = false;

    /**
     * Stays null until setData runs. getType, isMust and the remark and tip click handlers
     * dereference it, so they need setData first; only getValue checks for null.
     */
    private SecondLevelEntity.DataEntity.ItemDto mData;

    private String reportId;
    private String projectId;
    private String siteId;
    private String configId;
    private String id;
    private String menuId;
    private String reportTaskStatus;
    private String reportTypeId;
    private String reportItemId;//当前报告项id

    /**
     * When true, setData does not offer the pizhu add action on an audit page.
     */
    private boolean valueEditFlag;

    /**
     * Kept as a FragmentActivity because RxPermissions, the permission check and every child input
     * view are built from it.
     */
    private FragmentActivity mContext;

    private RxPermissions rxPermissions = null;

    /**
     * The layout is inflated into this view before binding, so the bound fields exist. Field
     * initializers such as mInitListener have already run before this body, even though they are
     * declared further down, so initAsr receives a non-null listener.
     */
    public SingleReportContainerView(FragmentActivity context, boolean isEditable,boolean isAuditPage) {
        super(context);

        mContext = context;
        this.isEditable = isEditable;
        this.isAuditPage = isAuditPage;

        LayoutInflater.from(context).inflate(R.layout.cell_report_container, this);
        ButterKnife.bind(this);

        this.rxPermissions = new RxPermissions(context);

        initAsr();

        // reportItemId is null until setData runs. For a non-null event id, equals returns false,
        // so events that arrive before setData change nothing.
        mRemarkUpdateSubscription = RxBus.getInstance().toObservable(RemarkUpdateEvent.class)
                .subscribe(new Action1<RemarkUpdateEvent>() {
                    @Override
                    public void call(RemarkUpdateEvent remarkUpdateEvent) {

                        if(remarkUpdateEvent.getReportItemId().equals(reportItemId)) {

                            // Both values are stored so that a later remark click reopens the
                            // editor with the updated content and id.
                            remarkContent = remarkUpdateEvent.getRemarkContent();
                            remarkId = remarkUpdateEvent.getRemarkId();

                            //更新
                            if (TextUtils.isEmpty(remarkUpdateEvent.getRemarkContent())) {
                                // Empty content means the remark was cleared: the line is hidden
                                // and emptied, and the add icon returns with the plain content
                                // color.
                                mRemark.setVisibility(GONE);
                                mRemark.setText("");

                                mIvRemark.setImageResource(R.drawable.ico_addreport);
                                mTvRemarkText.setTextColor(getContext().getResources().getColor(R.color.contentColor));

                            } else {
                                mRemark.setVisibility(VISIBLE);
                                // For content "Dose checked", the line shows the remark string
                                // resource followed by ": Dose checked".
                                mRemark.setText(getContext().getString(R.string.remark) + ": " + remarkContent);

                                mIvRemark.setImageResource(R.drawable.ico_editreport);
                                mTvRemarkText.setTextColor(getContext().getResources().getColor(R.color.color_ball_blue));
                            }

                        }

                    }
                });
    }

    /**
     * Ten ids are handled; the tip and voice ids do not launch an activity.
     */
    @OnClick({R.id.iv_pizhu,
            R.id.tv_pizhu,//批注
            R.id.iv_question,
            R.id.tv_question,//疑问
            R.id.iv_pd,
            R.id.tv_pd,//偏离
            R.id.iv_remark,
            R.id.tv_remark_text,//备注
            R.id.ll_tips,
            R.id.ll_voice})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_pd:
            case R.id.tv_pd:
                intent = new Intent(getContext(), EditPdActivity.class);
                intent.putExtra("reportId", reportId);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                getContext().startActivity(intent);
                break;

            case R.id.iv_pizhu:
            case R.id.tv_pizhu:
                intent = new Intent(getContext(), CommentSingleListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("siteId", siteId);
                intent.putExtra("reportId", reportId);
                intent.putExtra("configId", configId);
                intent.putExtra("menuId", menuId);
                intent.putExtra("isAuditPage", isAuditPage);
                // hideAdd is true only when the page is an audit page and the card is also
                // editable.
                intent.putExtra("hideAdd", isAuditPage && isEditable);
                intent.putExtra("id", id);
                intent.putExtra("singleData", mData);
                intent.putExtra("variableType", "1");
                intent.putExtra("reportTaskStatus", reportTaskStatus);
                getContext().startActivity(intent);
                break;

            case R.id.iv_question:
            case R.id.tv_question:
                // With existing questions, the question list opens. The audit flag is sent as
                // isReportAudit, the isAuditPage extra carries !isEditable, and id travels as both
                // itemId and reportItemId.
                if (hasQuestion) {
                    intent = new Intent(getContext(), ReportQuestionActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("siteId", siteId);
                    intent.putExtra("configId", configId);
                    intent.putExtra("menuId", menuId);
                    intent.putExtra("itemId", id);
                    intent.putExtra("reportTaskStatus", reportTaskStatus);
                    intent.putExtra("isAuditPage", !isEditable);
                    intent.putExtra("isReportAudit", isAuditPage);
                    intent.putExtra("reportTypeId", reportTypeId);
                    intent.putExtra("reportItemId", id);
                    getContext().startActivity(intent);
                } else {
                    // Without questions, the editor opens to create one, tied to this item through
                    // reportItemId.
                    intent = new Intent(getContext(), EditQuestionActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("siteId", siteId);
                    intent.putExtra("reportTypeId", reportTypeId);
                    intent.putExtra("reportItemId", id);
                    intent.putExtra("configId", configId);
                    getContext().startActivity(intent);
                }
                break;

            case R.id.iv_remark:
            case R.id.tv_remark_text:

                intent = new Intent(getContext(), RemarkEditActivity.class);
                intent.putExtra("reportId", reportId);
                // remarkId and remarkContent come from setData or the latest matching RxBus event;
                // both are empty strings when the item has no remark record.
                intent.putExtra("reportItemId", mData.getId());
                intent.putExtra("id", remarkId);
                intent.putExtra("remark", remarkContent);
                getContext().startActivity(intent);
                break;

            case R.id.ll_tips:
                // Both listeners are empty, so the dialog only shows the fill tip and closes on
                // confirm.
                DialogUtils.create(getContext()).showCommonAlertOpsWithTitle(getContext().getString(R.string.dialog_hint),
                        mData.getFillTip(), "", getContext().getString(R.string.confirm),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, true);
                break;
            case R.id.ll_voice:
                // The recorder starts only if RECORD_AUDIO is granted. The current text from
                // getValue becomes the prefix that dictation is appended to. Denial does nothing.
                PermissionUtils.checkRequestPermission(mContext, Manifest.permission.RECORD_AUDIO, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void allow() {
                        startRecognizer(getValue());
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
        }
    }

    private String remarkContent;
    private String remarkId;
    /**
     * The constructor sets this first, and setReportData overwrites it.
     */
    private boolean isAuditPage = false;

    private Subscription mRemarkUpdateSubscription;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        RxBus.cancelSubscription(mRemarkUpdateSubscription);

        if (mAsr != null) {
            mAsr.cancel();
            mAsr.destroy();
            mAsr = null;
        }
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    private boolean isEmptyReport;

    public void setEmptyReport(boolean isEmptyReport) {
        this.isEmptyReport = isEmptyReport;
    }

    /**
     * Expects mData non-null and setReportData already called, because the checks below read
     * projectId, isAuditPage and valueEditFlag.
     */
    public void setData(SecondLevelEntity.DataEntity.ItemDto data) {
        this.mData = data;

        if (!TextUtils.isEmpty(mData.getFillTip())) {
            mTips.setVisibility(VISIBLE);
        } else {
            mTips.setVisibility(GONE);
        }

        //判断默认值
        if (isNeedDefaultValue(mData.getType())) {
            // The default is written into mData itself, so it becomes the value that the input
            // shows. Example: type single_line_text, value "" and default "0" give value "0". Date
            // and attachment types are skipped by isNeedDefaultValue.
            if (TextUtils.isEmpty(mData.getValue()) && !TextUtils.isEmpty(mData.getDefaultValue())) {
                mData.setValue(data.getDefaultValue());
            }
        }

        reportItemId = mData.getId();
        // INVISIBLE rather than GONE keeps the marker's layout space when the item is optional.
        mMust.setVisibility(mData.isMustFlag() ? View.VISIBLE : View.INVISIBLE);
        mTitle.setText(mData.getDisplayName());

        // If a remark record exists but its text is empty, remarkContent stays "" and mRemark
        // keeps the visibility the layout gave it. remarkId is kept so the editor targets the
        // existing record.
        if (mData.getItemFieldDto() != null && mData.getItemFieldDto().getRemark() != null) { //获取备注
            remarkId = mData.getItemFieldDto().getRemark().getId();
            remarkContent = "";
            if (!TextUtils.isEmpty(mData.getItemFieldDto().getRemark().getRemark())) {
                mRemark.setVisibility(VISIBLE);
                mRemark.setText(getContext().getString(R.string.remark) + ": " + mData.getItemFieldDto().getRemark().getRemark());
                //设置
                mIvRemark.setImageResource(R.drawable.ico_editreport);
                mTvRemarkText.setTextColor(getContext().getResources().getColor(R.color.color_ball_blue));
                remarkContent = mData.getItemFieldDto().getRemark().getRemark();
            }
        } else {
            // With no remark record, both id and content become empty strings, so the remark
            // editor opens blank.
            mRemark.setVisibility(GONE);
            remarkId = "";
            remarkContent = "";
        }

        if (!isEditable) { //非编辑模式，去掉对应权限按钮
            mIvRemark.setVisibility(GONE);
            mTvRemarkText.setVisibility(GONE);

            mIvPd.setVisibility(GONE);
            mTvQPd.setVisibility(GONE);
        } else {
            // The pd pair needs a menu permission checked against projectId. Without
            // setReportData, projectId is null when this check runs.
            if (MenuAuthUtils.hasPermission(projectId, "21", getContext())) {
                mIvPd.setVisibility(VISIBLE);
                mTvQPd.setVisibility(VISIBLE);
            } else {//无显示权限
                mIvPd.setVisibility(GONE);
                mTvQPd.setVisibility(GONE);
            }
            mIvRemark.setVisibility(VISIBLE);
            mTvRemarkText.setVisibility(VISIBLE);
        }


        // hasQuestion is true only for a non-null, non-empty question list.
        if (mData.getItemFieldDto() != null && mData.getItemFieldDto().getQuestionList() != null && mData.getItemFieldDto().getQuestionList().size() > 0) {
            hasQuestion = true;
        } else {
            hasQuestion = false;
        }

        if (isEditable) {
            // In edit mode, existing questions show the link icon. Otherwise, a permission check
            // decides between the add icon and hiding the pair.
            if (hasQuestion) { //编辑状态，有疑问
                mIvQuestion.setImageResource(R.drawable.ico_linkreport);
                mTvQuestion.setTextColor(getContext().getResources().getColor(R.color.color_ball_blue));
            } else if (MenuAuthUtils.hasPermission(projectId, "18", getContext())) {//编辑状态，发起疑问
                mIvQuestion.setImageResource(R.drawable.ico_addreport);
                mTvQuestion.setTextColor(getContext().getResources().getColor(R.color.contentColor));
            } else {
                mIvQuestion.setVisibility(GONE);
                mTvQuestion.setVisibility(GONE);
            }
        } else {//非编辑状态，有去看，无隐藏
            if (hasQuestion) {
                mIvQuestion.setImageResource(R.drawable.ico_linkreport);
                mTvQuestion.setTextColor(getContext().getResources().getColor(R.color.color_ball_blue));
            } else {
                mIvQuestion.setVisibility(GONE);
                mTvQuestion.setVisibility(GONE);
            }
        }

        //批注
        if (mData.getItemFieldDto() != null &&
                mData.getItemFieldDto().getReportItemRemarkWithReplyDtos() != null &&
                mData.getItemFieldDto().getReportItemRemarkWithReplyDtos().size() > 0) { //有批注显示为去看
            //设置
            mIvPiZhu.setImageResource(R.drawable.ico_seereport);
            mTvPiZhu.setTextColor(getContext().getResources().getColor(R.color.color_ball_blue));
        } else if (isAuditPage && !valueEditFlag && MenuAuthUtils.hasPermission(projectId, "39", mContext)) {
            //增加
            mIvPiZhu.setImageResource(R.drawable.ico_addreport);
            mTvPiZhu.setTextColor(getContext().getResources().getColor(R.color.contentColor));
        } else {
            // Reached when there are no existing comments and the add case fails; that case needs
            // an audit page, valueEditFlag false and the menu permission.
            mTvPiZhu.setVisibility(GONE);
            mIvPiZhu.setVisibility(GONE);
        }

        // Each action's icon and text are toggled together, so checking one view per group is
        // enough. In non-edit mode the remark and pd groups are always gone, so the bar hides
        // whenever there are no questions and no pizhu action.
        if (mTvRemarkText.getVisibility() == GONE && mTvQPd.getVisibility() == GONE && mIvQuestion.getVisibility() == GONE && mTvPiZhu.getVisibility() == GONE) {
            mSeparate.setVisibility(GONE);
            mBottom.setVisibility(GONE);
        }

        // A type not listed here adds no child, so getValue later returns "".
        switch (mData.getType()) {
            case "single_select":
                addRadio(true);
                break;
            case "multi_select":
                addRadio(false);
                break;
            case "label":
            case "readonly":
                // label and readonly both produce a multi-line text input that is never editable
                // and shows the item value.
                addText(false, true, false);
                break;
            case "single_line_text":
                addText(true, false, false);
                break;
            case "single_line_number":
                addText(true, false, true);
                break;
            case "multi_line_text":
                // The voice button appears only for multi-line text in edit mode, since dictation
                // writes only into a TextInputView.
                if (isEditable)
                    mVoiceContainer.setVisibility(VISIBLE);
                addText(false, false, false);
                break;
            case "attachment":
                addAttachment();
                break;
            case "date":
            case "DateToDay":
            case "DateTimeMinute":
            case "DateTimeHour":
                addDate(mData.getType());
                break;
            case "dropdown":
                //选项是否有超出宽度的
                boolean haveLongWord = false;
                // If any option is judged too wide by DimenUtil.isWidthOverScreen with 16, the
                // dropdown becomes a single-choice radio list; getValue accepts either child type.
                if (!TextUtils.isEmpty(mData.getSelectItem())) {
                    String options[] = mData.getSelectItem().split("\n");

                    for (int i = 0; i < options.length; i++) {
                        if (DimenUtil.isWidthOverScreen(options[i], 16)) {
                            haveLongWord = true;
                            break;
                        }
                    }

                }

                if (haveLongWord) {
                    addRadio(true);//单选
                } else {//普通下拉选
                    addData();//普通下拉
                }
                break;
        }

        // Applied last so that it overrides every visibility set above.
        if (isDetail) {
            mBottom.setVisibility(GONE);
            mSeparate.setVisibility(GONE);
        }
    }

    private void addDate(String type) {
        DateSelectView view = new DateSelectView(mContext, isEditable);
        view.setValueFormat(type);
        // The raw type string is passed as the value format, so the four date types share this
        // view.
        view.setValue(mData.getValue());
        mMidContainer.addView(view);
    }

    private void addData() {
        DataSelectView view = new DataSelectView(mContext, isEditable);
        ArrayList<String> options = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.getSelectItem())) {
            // Options are split on "\n": "Yes\nNo" gives [Yes, No], and an empty selectItem gives
            // an empty list.
            String[] optionsArray = mData.getSelectItem().split("\n");
            for (int i = 0; i < optionsArray.length; i++) {
                options.add(optionsArray[i]);
            }
        }
        view.setOptions(options);
        view.setValue(mData.getValue());
        mMidContainer.addView(view);
    }


    private void addRadio(boolean isSingle) {
        RadioSelectView view = new RadioSelectView(mContext, isEditable);
        view.setIsSingle(isSingle);
        ArrayList<String> options = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.getSelectItem())) {
            String[] optionsArray = mData.getSelectItem().split("\n");
            for (int i = 0; i < optionsArray.length; i++) {
                options.add(optionsArray[i]);
            }
        }

        if (!TextUtils.isEmpty(mData.getValue())) {
            // Values are split on "\r\n" while options use "\n". Example: value "Yes\r\nNo" gives
            // [Yes, No].
            String[] valuesArray = mData.getValue().split("\r\n");
            for (int i = 0; i < valuesArray.length; i++) {
                values.add(valuesArray[i]);
                Log.i("radioValue", "value:" + valuesArray[i]);
            }
        }
        view.setOptions(options);
        view.setValues(values);
        mMidContainer.addView(view);
    }

    public void setTitle(TextView title) {
        // Only the field reference changes; the inflated title view stays in the layout, and
        // setData writes the display name into whatever view is held here.
        this.mTitle = title;
    }

    public void addAttachment() {
        // The view receives projectId, so setReportData must come first.
        AttachmentView view = new AttachmentView(mContext, isEditable, projectId);
        view.setValue(mData.getValue());
        view.setId(mData.getId());
        mMidContainer.addView(view);
    }

    public void addText(boolean singleLine, boolean readOnly, boolean isNumber) {
        // The input is editable only when the card is editable and the type is not read-only.
        TextInputView view = new TextInputView(mContext, isEditable && !readOnly);
        view.setSingleLine(singleLine);
        view.setIsNumber(isNumber);
        view.setText(mData.getValue());
        mMidContainer.addView(view);
    }

    public void addLabel() {
        TextInputView view = new TextInputView(mContext, false);
        view.setSingleLine(false);
        view.setIsNumber(false);

        String value = "";
        if (!TextUtils.isEmpty(mData.getSelectItem())) {
            String[] valuesArray = mData.getSelectItem().split("\n");
            for (int i = 0; i < valuesArray.length; i++) {
                // Options are joined with ";" and no separator follows the last one: "A\nB\nC"
                // becomes "A;B;C".
                value += valuesArray[i];
                if (i != valuesArray.length - 1) {//不是最后一个值
                    value += ";";
                }
            }

            Log.i("labellabel", "result:" + value);
            view.setText(value);
        } else {
            view.setText("");
        }

        mMidContainer.addView(view);
    }

    public void setDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }

    /**
     * Must be called before setData. It also overwrites the isAuditPage flag that the constructor
     * set.
     */
    public void setReportData(String id, String projectId, String siteId, String reportId, String configId, String menuId, boolean isAuditPage, String reportTaskStatus, String reportTypeId, boolean valueEditFlag) {
        this.id = id;
        this.projectId = projectId;
        this.siteId = siteId;
        this.reportId = reportId;
        this.configId = configId;
        this.menuId = menuId;
        this.isAuditPage = isAuditPage;
        this.reportTaskStatus = reportTaskStatus;
        this.reportTypeId = reportTypeId;
        this.valueEditFlag = valueEditFlag;
    }


    public String getReportItemId() {
        return reportItemId;
    }

    public String getType() {
        return mData.getType();
    }

    /**
     * Reads only the first child of mMidContainer. It returns "" when there is no data, no child,
     * a child of an unexpected class, or a type missing from this switch, such as label.
     */
    public String getValue() {

        if (mData == null) {
            return "";
        }

        View view = mMidContainer.getChildAt(0);

        if (view == null) {
            return "";
        }

        switch (mData.getType()) {
            case "dropdown":
                // A dropdown may hold either view, depending on the width test in setData.
                if (view instanceof DataSelectView) {
                    return ((DataSelectView) view).getValue();
                } else if (view instanceof RadioSelectView) {
                    return ((RadioSelectView) view).getValue();
                }
                break;
            case "multi_line_text":
            case "single_line_text":
            case "readonly":
            case "single_line_number":
                if (view instanceof TextInputView) {
                    return ((TextInputView) view).getValue();
                }
                break;
            case "single_select":
            case "multi_select":
                if (view instanceof RadioSelectView) {
                    return ((RadioSelectView) view).getValue();
                }
                break;
            case "date":
            case "DateToDay":
            case "DateTimeMinute":
            case "DateTimeHour":
                if (view instanceof DateSelectView) {
                    return ((DateSelectView) view).getValue();
                }
                break;
            case "attachment":
                if (view instanceof AttachmentView) {
                    return ((AttachmentView) view).getValue();
                }
        }
        return "";
    }

    public boolean isMust() {
        return mData.isMustFlag();
    }

    /**
     * Returns false only for the four date types and attachment. Switching on a null type throws
     * NullPointerException, so the item type must be set.
     */
    private boolean isNeedDefaultValue(String type) {
        boolean needDefaultValue = true;
        switch (type) {
            case "DateToDay":
            case "DateTimeHour":
            case "DateTimeMinute":
            case "date":
            case "attachment":
                needDefaultValue = false;
                break;
        }
        return needDefaultValue;
    }


    private static final String TAG = "XunFei";
    // 语音识别对象
    private SpeechRecognizer mAsr;

    /**
     * Called from the constructor, and again from startRecognizer after onDetachedFromWindow has
     * released the recognizer.
     */
    private void initAsr() {
        // 初始化识别对象
        mAsr = SpeechRecognizer.createRecognizer(getContext(), mInitListener);

        // 清空语法和领域参数
        mAsr.setParameter("cloud_grammar", null);
        mAsr.setParameter("subject", null);
        // 设置返回结果格式
        mAsr.setParameter("result_type", "plain");
        // 设置识别引擎
        mAsr.setParameter("engine_type", "cloud");
        // 设置语言
        mAsr.setParameter("language", "zh_cn");
        // 设置语言区域
        mAsr.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mAsr.setParameter("vad_bos", "3000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mAsr.setParameter("vad_eos", "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mAsr.setParameter("asr_ptt", "1");
    }


    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A nonzero code is only logged; the recognizer is kept and used anyway.
            if (code != 0) {
                Log.d(TAG, "初始化失败，错误码：" + code);
            }
        }
    };

    private DialogUtils mLoadDialog;

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.d(TAG, "recognizer onBeginOfSpeech");
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "recognizer error:" + error.getErrorDescription());

            // The waiting dialog closes on error so the user is not left with it open.
            if (mLoadDialog != null) {
                mLoadDialog.dismiss();
            }
            ToastUtils.showShortSafe(error.getErrorDescription());
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.d(TAG, "recognizer onEndOfSpeech");
        }

        @Override
        public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {

            if (results != null) {
                // Partial results accumulate in finalRes until isLast. The input is then set to
                // the prefix plus all pieces: prefix "BP " with pieces "120" and "." gives "BP
                // 120.".
                finalRes += results.getResultString();
                if (isLast) {
                    //设置值
                    View view = mMidContainer.getChildAt(0);
                    if (view != null) {
                        if (view instanceof TextInputView) {
                            Log.i(TAG, "result:" + originRes + finalRes);
                            ((TextInputView) view).setText(originRes + finalRes);
                        }
                    }

                    if (mLoadDialog != null)
                        mLoadDialog.dismiss();
                }
            } else {
                // A null result also closes the dialog, so it cannot stay open after an empty
                // callback.
                if (mLoadDialog != null)
                    mLoadDialog.dismiss();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Only logs the buffer length; volume does not drive any UI.
            Log.d(TAG, "返回音频数据：" + data.length);
        }
    };

    /**
     * originRes holds the input's text captured when recording starts.
     */
    private String originRes = "";
    private String finalRes;

    /**
     * Resets the accumulated text before each session, so results from an earlier dictation are
     * not repeated.
     */
    public void startRecognizer(String value) {

        originRes = value;
        finalRes = "";

        if (mAsr == null) {
            initAsr();
        }
        // On failure, the method returns before the dialog is shown, so no dialog needs to be
        // dismissed.
        int ret = mAsr.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            ToastUtils.showShortSafe("听写失败，错误码：" + ret);
            return;
        }

        // The dialog is created once and reused. It is dismissed on error, on the last or a null
        // result, and on detach.
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(getContext());
        }
        mLoadDialog.showAudioRecognizerDialog();
    }
}
