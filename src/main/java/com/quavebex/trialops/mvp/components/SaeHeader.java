/*
 * Shows an approval panel for a task's DataEntity: an avatar image or text header, the user name,
 * a status icon and status text, and up to two content lines. Both constructors inflate
 * comp_inspect_header into this layout before binding, so setData works once construction is done.
 * setData chooses what to show from the file URL and the instance status, with a VdsAgent call
 * after many of the visibility changes.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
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

public class SaeHeader extends LinearLayout {


    /**
     * Used only to resolve strings inside setData.
     */
    private Context context;

    /**
     * Package-private so the generated binder can assign these views.
     */
    RelativeLayout mContainer;
    TextView mName;
    SimpleDraweeView mImgHeader;
    TextView mTvHeader;

    TextView mStatus;
    TextView mContent1;
    TextView mContent2;
    ImageView mRight;

    /**
     * Delegates with null attributes, so both paths inflate and bind the same way.
     */
    public SaeHeader(Context context) {
        this(context, null);
    }

    /**
     * Inflation must come before binding, because binding finds the children by id.
     */
    public SaeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.comp_inspect_header, this);
        ButterKnife.bind(this);
    }

    /**
     * This method hides mContainer for an unlisted status and shows it for other data. Null data
     * hides it and returns before any field is read.
     */
    public void setData(LastTaskEntity.DataEntity data) {
        if (data == null) {
            mContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContainer, GONE);
            return;
        }
        mContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
        // A non-empty URL loads the image; otherwise HeaderUtils fills the text header from the
        // user name.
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

        // Statuses -1, 0 and 1 show both content lines; -2 shows the submission time; any other
        // value, including 3, hides the container.
        switch (data.getInstanceStatus()) {
            case -1: // revoke
                mRight.setImageResource(R.drawable.ico_revoke);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mStatus.setText(context.getString(R.string.revoke_approve));
                mContent1.setText(context.getString(R.string.approve_message));
                // For -1 the nothing string is always shown, whatever the approval message is.
                mContent2.setText(R.string.nothing);
                break;
            case 0: // reject
                mRight.setImageResource(R.drawable.seal_fail);
                mContent1.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
                mContent2.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
                mStatus.setText(context.getString(R.string.approve_reject));
                mContent1.setText(context.getString(R.string.approve_message));
                // A null or empty message falls back to the nothing string.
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
            // mContent2 is hidden, and mContent1 shows submit_now, a space, then the start time
            // given to Date as epoch milliseconds and formatted as yyyy/MM/dd HH:mm.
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
            // The avatar and name are already set but are hidden along with the container.
            default:
                mContainer.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(mContainer, GONE);
                break;
        }
    }
}
