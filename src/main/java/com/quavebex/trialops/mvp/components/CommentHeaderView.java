/*
 * Shows how many comments in a list are open and, on a tap, opens CommentListActivity with that
 * list and the report context. setData fills the count and decides visibility. setReportData and
 * the single setters only store values, which onClick later copies into the Intent extras. Every
 * value the next screen needs must therefore be set before the user taps, and the view stays
 * hidden until setData gets a non-empty list.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentListActivity;

import java.util.ArrayList;

public class CommentHeaderView extends LinearLayout {
    TextView mNumber;
    View mSeparate;
    /**
     * Passed whole to the next screen as a Serializable extra, so its elements must be
     * serializable.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> mDataList;

    private boolean isAuditPage = false;
    private String  id;
    private String  menuId;
    private String  configId;
    private String  projectId;
    private String  siteId;
    private String  reportId;
    private String  reportFormId;
    private String  reportTaskStatus;
    private String  formTypeCodeEnum;
    private String  subjectId;
    private String  markTo;
    private String  formTypeId;
    private       boolean hideAdd;
    private       String  remarkEnum;
    private Context mContext;
    /**
     * Fixed at construction; decides whether setData shows mSeparate.
     */
    private boolean isShowSeparate;

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.ll_container) {
            Intent intent = new Intent(mContext, CommentListActivity.class);
            intent.putExtra("data", mDataList);
            intent.putExtra("projectId", projectId);
            intent.putExtra("siteId", siteId);
            intent.putExtra("reportId", reportId);
            intent.putExtra("configId", configId);
            intent.putExtra("menuId", menuId);
            intent.putExtra("isAuditPage", isAuditPage);
            intent.putExtra("id", id);
            intent.putExtra("reportFormId", reportFormId);
            intent.putExtra("reportTaskStatus", reportTaskStatus);
            intent.putExtra("remarkEnum", remarkEnum);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("markTo", markTo);
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the "MI02"
            // code.
            if (TextUtils.isEmpty(formTypeCodeEnum)) {
                intent.putExtra("formTypeCodeEnum", "MI02");
            } else {
                intent.putExtra("formTypeCodeEnum", formTypeCodeEnum);
            }
            intent.putExtra("hideAdd", hideAdd);
            // remarkEnum comes from setReportData and must be non-null here, because a switch on a
            // null String throws NullPointerException.
            switch (remarkEnum) {
                case "ICF":
                case "CM":
                case "SAE":
                case "AE":
                    intent.putExtra("variableType", "");
                    break;
                case "PD":
                    // For "PD" with no reportId (for example, reportId null), the extras get
                    // variableType "PD" plus formTypeId. With a reportId they get an empty
                    // variableType and no formTypeId at all.
                    if (TextUtils.isEmpty(reportId)) {
                        intent.putExtra("variableType", "PD");
                        intent.putExtra("formTypeId", formTypeId);
                    } else {
                        intent.putExtra("variableType", "");
                    }
                    break;
                case "MULTI_COMMENT":
                    intent.putExtra("variableType", "2");
                    break;
                case "QUESTION_COMMENT":
                    intent.putExtra("variableType", "3");
                    break;
                // Any code not listed above, including an empty string, gets "MENU".
                default:
                    intent.putExtra("variableType", "MENU");
                    break;
            }
            mContext.startActivity(intent);
        }
    }

    public CommentHeaderView(Context context) {
        this(context, false);
    }

    public CommentHeaderView(Context context, boolean isShowSeparate) {
        super(context);
        mContext = context;
        this.isShowSeparate = isShowSeparate;
        // init runs after mContext is set, because inflation uses it.
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.comp_comment_header, this);
        ButterKnife.bind(this);
    }

    public void setData(ArrayList<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos> dataList) {
        // A null or empty list hides the whole header and leaves mDataList and the shown count
        // unchanged.
        if (dataList == null || dataList.size() == 0) {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
            mDataList = dataList;
            int num = 0;
            // Counts only open comments: for three remarks with open flags true, false and true,
            // num is 2. With none open, the count text is empty rather than "0".
            for (int i = 0; i < mDataList.size(); i++) {
                // isOpenFlag:true公开
                if (mDataList.get(i).getComment().isOpenFlag()) {
                    num += 1;
                }
            }
            mNumber.setText(num == 0 ? "" : String.valueOf(num));
            // The separator follows the constructor flag and is updated only for a non-empty list.
            if (isShowSeparate) {
                mSeparate.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mSeparate, VISIBLE);
            } else {
                mSeparate.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mSeparate, GONE);
            }
        }

    }

    /**
     * Stores values only; nothing is redrawn, and the next tap reads them.
     */
    public void setReportData(String id, String projectId, String siteId, String reportId, String configId, String menuId, boolean isAuditPage,
                              String reportTaskStatus, String remarkEnum, String reportFormId) {
        this.id                 = id;
        this.projectId          = projectId;
        this.siteId             = siteId;
        this.reportId           = reportId;
        this.configId           = configId;
        this.menuId             = menuId;
        this.isAuditPage        = isAuditPage;
        this.reportTaskStatus   = reportTaskStatus;
        this.remarkEnum         = remarkEnum;
        this.reportFormId       = reportFormId;
    }

    public void setHideAdd(boolean hideAdd) {
        this.hideAdd = hideAdd;
    }

    public void setFormTypeId(String formTypeId) {
        this.formTypeId = formTypeId;
    }

    public void setFormTypeCodeEnum(String formTypeCodeEnum) {
        this.formTypeCodeEnum = formTypeCodeEnum;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setMarkTo(String markTo) {
        this.markTo = markTo;
    }
}
