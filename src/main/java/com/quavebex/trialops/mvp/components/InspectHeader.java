/*
 * Shows the latest approval step of a task: an avatar or text header, the user name, a status
 * line, up to two detail lines, and a seal image chosen by instance status. setData redraws all of
 * these from a LastTaskEntity.DataEntity. The revoke-approve flag and reason must be set before
 * setData, because setData reads them only in the -2 branch. The constructor inflates
 * comp_inspect_header and binds the views, and both the setters and setData rely on that.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;

public class InspectHeader extends LinearLayout {
    RelativeLayout mContainer;
    TextView       mName;
    SimpleDraweeView mImgHeader;
    TextView       mTvHeader;
    TextView       mStatus;
    TextView       mContent1;
    TextView       mContent2;
    ImageView      mRight;
    private Context context;
    /**
     * Read only when the status is -2, where it switches the display from plain approving to
     * revoke-approving.
     */
    private boolean isPlanRevokeApprove = false;
    /**
     * Shown as the second detail line in the -2 revoke state, and only when non-empty.
     */
    private String planRevokeApproveReason = "";
    /**
     * Captured once from the layout, so setData can undo the red text that a revoke reason leaves
     * behind.
     */
    private ColorStateList content2DefaultColors;

    public InspectHeader(Context context) {
        this(context, null);
    }

    public InspectHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.comp_inspect_header, this);
        ButterKnife.bind(this);
    }

    public void setPlanRevokeApproveReason(String reason) {
        planRevokeApproveReason = reason;
    }

    public void setPlanRevokeApprove(boolean isPlanRevokeApprove) {
        this.isPlanRevokeApprove = isPlanRevokeApprove;
    }

    public void setData(LastTaskEntity.DataEntity dataEntity) {
        // A non-null entity makes mContainer VISIBLE again. A null entity or an unknown status
        // hides it.
        if (dataEntity == null) {
            mContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContainer, GONE);
        } else {
            mContainer.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
            // Reading the colors only on the first non-null call keeps the layout's original
            // colors. Reading them on every call would pick up the red left by a previous revoke.
            if (content2DefaultColors == null) {
                content2DefaultColors = mContent2.getTextColors();
            }
            mContent2.setTextColor(content2DefaultColors);
            // A non-empty fileUrl shows the loaded avatar image; otherwise HeaderUtils fills the
            // text header from the user name.
            if (!TextUtils.isEmpty(dataEntity.getFileUrl())) {
                mImgHeader.setVisibility(VISIBLE);
                mTvHeader.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mTvHeader, GONE);
                mImgHeader.setImageURI(dataEntity.getFileUrl());
            } else {
                mImgHeader.setVisibility(GONE);
                mTvHeader.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mTvHeader, VISIBLE);
                HeaderUtils.setHeaderText(mTvHeader, dataEntity.getUserName());
            }
            mName.setText(dataEntity.getUserName());
            // 流程状态:-2发起审核 -1中止 0:不通过 1:已通过 3:撤回通过
            switch (dataEntity.getInstanceStatus()) {
                // For -2 with isPlanRevokeApprove false, the seal is seal_approve, mContent2 is
                // hidden, and mContent1 shows the submit text with the start time. With the flag
                // true, the seal is seal_revoke_approve, and the reason line appears only if a
                // reason was set.
                case -2:
                    if (isPlanRevokeApprove) {
                        mRight.setImageResource(R.drawable.seal_revoke_approve);
                        mContent1.setVisibility(VISIBLE);
                        VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                        if (!TextUtils.isEmpty(planRevokeApproveReason)) {
                            mContent2.setVisibility(VISIBLE);
                            VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                            String revokeReason = context.getString(R.string.revoke_reason) + ": " + planRevokeApproveReason;
                            mContent2.setText(revokeReason);
                            // The red text stays until the next setData call resets it to
                            // content2DefaultColors.
                            mContent2.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            mContent2.setVisibility(GONE);
                            VdsAgent.onSetViewVisibility(mContent2, GONE);
                        }
                        mStatus.setText(context.getString(R.string.revoke_approving));
                        String submitNow = context.getString(R.string.submit_now);
                        // processStartTime is taken as epoch milliseconds and formatted as
                        // year/month/day with a 24-hour time.
                        String time = DateUtils.getTimeByFormat(new Date(dataEntity.getProcessStartTime()), "yyyy/MM/dd HH:mm");
                        mContent1.setText(submitNow + " " + time);
                    } else {
                        // 审批中的印章
                        mRight.setImageResource(R.drawable.seal_approve);
                        mContent1.setVisibility(VISIBLE);
                        VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                        mContent2.setVisibility(GONE);
                        VdsAgent.onSetViewVisibility(mContent2, GONE);
                        mStatus.setText(context.getString(R.string.approving));
                        String submitNow = context.getString(R.string.submit_now);
                        String time = DateUtils.getTimeByFormat(new Date(dataEntity.getProcessStartTime()), "yyyy/MM/dd HH:mm");
                        mContent1.setText(submitNow + " " + time);
                    }
                    break;
                case 0: // 审批驳回
                    mRight.setImageResource(R.drawable.seal_fail);
                    mContent1.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                    mContent2.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                    mStatus.setText(context.getString(R.string.approve_reject));
                    mContent1.setText(context.getString(R.string.approve_message));
                    // An empty approval message shows the nothing string instead of a blank line;
                    // statuses 1 and 3 follow the same rule.
                    if (TextUtils.isEmpty(dataEntity.getApprovalMessage())) {
                        mContent2.setText(R.string.nothing);
                    } else {
                        mContent2.setText(dataEntity.getApprovalMessage());
                    }
                    break;
                case 1: // 审批通过
                    mRight.setImageResource(R.drawable.seal_pass);
                    mContent1.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                    mContent2.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                    mStatus.setText(context.getString(R.string.approve_pass));
                    mContent1.setText(context.getString(R.string.approve_message));
                    if (TextUtils.isEmpty(dataEntity.getApprovalMessage())) {
                        mContent2.setText(R.string.nothing);
                    } else {
                        mContent2.setText(dataEntity.getApprovalMessage());
                    }
                    break;
                case -1: // 流程作废 撤回审批
                    mRight.setImageResource(R.drawable.ico_revoke);
                    mContent1.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                    mContent2.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                    mStatus.setText(context.getString(R.string.revoke_approve));
                    mContent1.setText(context.getString(R.string.approve_message));
                    // Unlike statuses 0, 1 and 3, this case ignores the approval message and
                    // always shows the nothing string.
                    mContent2.setText(R.string.nothing);
                    break;
                case 3: // 撤回通过
                    mRight.setImageResource(R.drawable.ico_pass_revoke);
                    mContent1.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                    mContent2.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                    mStatus.setText(context.getString(R.string.pass_revoke));
                    mContent1.setText(context.getString(R.string.approve_message));
                    if (TextUtils.isEmpty(dataEntity.getApprovalMessage())) {
                        mContent2.setText(R.string.nothing);
                    } else {
                        mContent2.setText(dataEntity.getApprovalMessage());
                    }
                    break;
                default:
                    // The inner views keep the text and seal from the previous call; they are only
                    // hidden along with the container.
                    mContainer.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(mContainer, GONE);
                    break;
            }
        }
    }
}
