/*
 * Shows a header with a title, a value and a status dot, plus an approval panel filled from a
 * task's DataEntity. The constructor inflates report_header into this layout and then binds the
 * child views, so the setters work only after construction. Clicks on ll_real_do reach onClick,
 * which drops repeated clicks through Application.antiShake and forwards the rest to the
 * OnItemClick listener, if one is set. setData shows either an avatar image or a text header, then
 * picks the icon, status and message lines from the instance status. A VdsAgent call follows many
 * of the visibility changes.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;

public class ReportHeaderView extends LinearLayout {
    /**
     * Kept for reading colours and strings in setValue and setData.
     */
    Context context;

    /**
     * Left package-private so the generated binder can assign these views directly.
     */
    TextView mTitle;
    TextView mValue;
    View mPoint;

    RelativeLayout mApproveHeader;
    TextView mName;
    SimpleDraweeView mImgHeader;
    TextView mTvHeader;
    TextView mStatus;
    TextView mContent1;
    TextView mContent2;
    ImageView mRight;


    /**
     * VdsAgent records the click first; if antiShake reports a repeat click on the same id, the
     * method returns early; only ll_real_do is handled, and a null listener makes the click a
     * no-op.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) { // 判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.ll_real_do:
                if (listener != null) listener.onClick();
                break;
        }
    }

    /**
     * There is no (Context, AttributeSet) constructor, so the layout inflater cannot create this
     * view from XML and it has to be built in code.
     */
    public ReportHeaderView(Context context) {
        super(context);
        this.context = context;
        // Inflation must come before binding, because binding finds the inflated children by id.
        LayoutInflater.from(context).inflate(R.layout.report_header, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * A null or empty value shows the not_start string in contentColorDark; any other value is
     * shown in contentTitle.
     */
    public void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            mValue.setText(R.string.not_start);
            mValue.setTextColor(context.getResources().getColor(R.color.contentColorDark));
        } else {
            mValue.setText(value);
            mValue.setTextColor(context.getResources().getColor(R.color.contentTitle));
        }
    }

    /**
     * Only 1 gives the green dot; any other value, such as 0 or 2, gives the grey one.
     */
    public void setPoint(int doDone) {
        if (doDone == 1)
            mPoint.setBackgroundResource(R.drawable.shape_ball_green_small);
        else
            mPoint.setBackgroundResource(R.drawable.shape_ball_grey_small);
    }

    public interface OnItemClick {
        void onClick();
    }

    private OnItemClick listener;

    public void setOnItemClickListener(OnItemClick listener) {
        this.listener = listener;
    }

    /**
     * The panel is shown first so that a GONE left by an earlier call does not persist; null data
     * then hides it again and returns before any getter is called.
     */
    public void setData(LastTaskEntity.DataEntity data) {
        mApproveHeader.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mApproveHeader, VISIBLE);
        if (data == null) {
            mApproveHeader.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mApproveHeader, GONE);
            return;
        }

        // A non-empty file URL loads the image and hides the text header; otherwise the text
        // header is filled by HeaderUtils from the user name.
        if (!TextUtils.isEmpty(data.getFileUrl())) {
            mImgHeader.setVisibility(VISIBLE);
            mTvHeader.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mTvHeader, GONE);
            mImgHeader.setImageURI(data.getFileUrl());
        } else {
            mImgHeader.setVisibility(GONE);
            mTvHeader.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mTvHeader, VISIBLE);
            HeaderUtils.setHeaderText(mTvHeader, data.getUserName());
        }
        mName.setText(data.getUserName());

        // Statuses -1, 0, 1 and 3 show both content lines, labelled approve_message, with the
        // approval message or the nothing string; -2 shows the submission time; any other value,
        // such as 2, hides the whole panel.
        switch (data.getInstanceStatus()) {
            case -1: // revoke
                mRight.setImageResource(R.drawable.ico_revoke);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mContent1.setText(context.getString(R.string.approve_message));
                mStatus.setText(context.getString(R.string.revoke_approve));
                // A null or empty message falls back to the nothing string, so the second line is
                // never blank.
                if (TextUtils.isEmpty(data.getApprovalMessage())) {
                    mContent2.setText(R.string.nothing);
                } else {
                    mContent2.setText(data.getApprovalMessage());
                }
                break;
            case 0: // reject
                mRight.setImageResource(R.drawable.seal_fail);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mStatus.setText(context.getString(R.string.approve_reject));
                mContent1.setText(context.getString(R.string.approve_message));
                if (TextUtils.isEmpty(data.getApprovalMessage())) {
                    mContent2.setText(R.string.nothing);
                } else {
                    mContent2.setText(data.getApprovalMessage());
                }
                break;
            case 1: // pass
                mRight.setImageResource(R.drawable.seal_pass);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mStatus.setText(context.getString(R.string.approve_pass));
                mContent1.setText(context.getString(R.string.approve_message));
                if (TextUtils.isEmpty(data.getApprovalMessage())) {
                    mContent2.setText(R.string.nothing);
                } else {
                    mContent2.setText(data.getApprovalMessage());
                }
                break;
            case 3: // pass revoke
                mRight.setImageResource(R.drawable.ico_pass_revoke);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mStatus.setText(context.getString(R.string.pass_revoke));
                mContent1.setText(context.getString(R.string.approve_message));
                if (TextUtils.isEmpty(data.getApprovalMessage())) {
                    mContent2.setText(R.string.nothing);
                } else {
                    mContent2.setText(data.getApprovalMessage());
                }
                break;
            // mContent2 is hidden, and mContent1 shows submit_now, a space, then the process start
            // time given to Date as epoch milliseconds and formatted as yyyy/MM/dd HH:mm.
            case -2: // submit
                mRight.setImageResource(R.drawable.seal_approve);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mContent2, GONE);
                mStatus.setText(context.getString(R.string.approving));
                String status = context.getString(R.string.submit_now);
                String time = DateUtils.getTimeByFormat(new Date(data.getProcessStartTime()), "yyyy/MM/dd HH:mm");
                mContent1.setText(status + " " + time);
                break;
            // The avatar and name set above stay in place but are hidden along with the panel.
            default:
                mApproveHeader.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mApproveHeader, GONE);
                break;
        }
    }
}
