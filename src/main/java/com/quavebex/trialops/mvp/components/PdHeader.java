/*
 * Shows the latest approval step of a task: the approver's avatar or a text badge made from their
 * name, their name, a status line with a matching seal icon, and up to two detail lines. setData
 * drives all of this from one entity. It hides the whole container when the entity is null or when
 * its instance status is not one of the handled codes.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.LastTaskEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;

public class PdHeader extends LinearLayout {

	@BindView(R.id.ll_container)
	RelativeLayout  mContainer;
	@BindView(R.id.tv_name)
	TextView        mName;
	@BindView(R.id.iv_avatar)
	SimpleDraweeView mImgHeader;
	@BindView(R.id.tv_header)
	TextView        mTvHeader;
	@BindView(R.id.tv_status)
	TextView        mStatus;
	@BindView(R.id.tv_content1)
	TextView        mContent1;
	@BindView(R.id.tv_content2)
	TextView        mContent2;
	@BindView(R.id.iv_right_icon)
	ImageView       mRight;
	private Context context;

	public PdHeader(Context context) {
		this(context, null);
	}

	public PdHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The header inflates comp_inspect_header into itself and binds right after, so every
		// field is ready once the constructor returns.
		LayoutInflater.from(context).inflate(R.layout.comp_inspect_header, this);
		ButterKnife.bind(this);
	}

	/**
	 * 填充页面数据
	 */
	public void setData(LastTaskEntity.DataEntity entity) {
		//如果不存在需要现实的数据
		if (entity == null) {
			mContainer.setVisibility(GONE);
			VdsAgent.onSetViewVisibility(mContainer, GONE);
			return;
		}
		// The container is made visible again on each call, so a header hidden by a null entity or
		// an unknown status comes back when valid data arrives.
		mContainer.setVisibility(VISIBLE);
		VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
		// 头像
		if (!TextUtils.isEmpty(entity.getFileUrl())) {
			// A non-empty file URL loads the image and hides the text badge. A null or empty URL
			// instead shows text that HeaderUtils builds from the user name.
			mImgHeader.setVisibility(VISIBLE);
			mTvHeader.setVisibility(GONE);
			VdsAgent.onSetViewVisibility(mTvHeader, GONE);
			mImgHeader.setImageURI(entity.getFileUrl());
		} else {
			mImgHeader.setVisibility(GONE);
			mTvHeader.setVisibility(VISIBLE);
			VdsAgent.onSetViewVisibility(mTvHeader, VISIBLE);
			HeaderUtils.setHeaderText(mTvHeader, entity.getUserName());
		}
		// 审批人姓名
		mName.setText(entity.getUserName());

		// 流程状态(-2/审批中
		// -1/撤回
		// 0/驳回
		// 1/通过
		// 3/通过后撤回)
		// 其他状态隐藏
		switch (entity.getInstanceStatus()) {
			// Each handled status sets the seal icon, the status text and the visibility of both
			// detail lines, because the same views are reused and each call must overwrite what an
			// earlier status left.
			case -2:
				// 待审批
				mRight.setImageResource(R.drawable.seal_approve);
				mContent1.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
				mContent2.setVisibility(GONE);
				VdsAgent.onSetViewVisibility(mContent2, GONE);
				mStatus.setText(context.getString(R.string.approving));
				// 提交时间
				String startString = context.getString(R.string.submit_now);
				// The start time goes to Date(long), which reads it as milliseconds since the
				// epoch. It is shown after the submit label as year/month/day with 24-hour time.
				String timeByFormat = DateUtils.getTimeByFormat(new Date(entity.getProcessStartTime()), "yyyy/MM/dd HH:mm");
				mContent1.setText(startString + " " + timeByFormat);
				break;
			case -1:
				// 撤回
				mRight.setImageResource(R.drawable.ico_revoke);
				mContent1.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
				mContent2.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
				mStatus.setText(context.getString(R.string.revoke_approve));
				mContent1.setText(context.getString(R.string.approve_message));
				// The withdrawn status always shows the nothing placeholder, even when the entity
				// carries an approval message.
				mContent2.setText(R.string.nothing);
				break;
			case 0:
				// 驳回
				mRight.setImageResource(R.drawable.seal_fail);
				mContent1.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
				mContent2.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
				mStatus.setText(context.getString(R.string.approve_reject));
				mContent1.setText(context.getString(R.string.approve_message));
				// A null or empty approval message falls back to the nothing string, so the second
				// line is not blank for reject, pass or revoke after pass.
				if (TextUtils.isEmpty(entity.getApprovalMessage())) {
					mContent2.setText(R.string.nothing);
				} else {
					mContent2.setText(entity.getApprovalMessage());
				}
				break;
			case 1:
				// 通过
				mRight.setImageResource(R.drawable.seal_pass);
				mContent1.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
				mContent2.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
				mStatus.setText(context.getString(R.string.approve_pass));
				mContent1.setText(context.getString(R.string.approve_message));
				if (TextUtils.isEmpty(entity.getApprovalMessage())) {
					mContent2.setText(R.string.nothing);
				} else {
					mContent2.setText(entity.getApprovalMessage());
				}
				break;
			case 3:
				// 通过后撤回
				mRight.setImageResource(R.drawable.ico_pass_revoke);
				mContent1.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent1, VISIBLE);
				mContent2.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(mContent2, VISIBLE);
				mStatus.setText(context.getString(R.string.pass_revoke));
				mContent1.setText(context.getString(R.string.approve_message));
				if (TextUtils.isEmpty(entity.getApprovalMessage())) {
					mContent2.setText(R.string.nothing);
				} else {
					mContent2.setText(entity.getApprovalMessage());
				}
				break;
			default:
				// An unknown status, such as 2, hides the container after the avatar and name were
				// already filled in. The icon and detail lines keep whatever an earlier call set.
				mContainer.setVisibility(GONE);
				VdsAgent.onSetViewVisibility(mContainer, GONE);
		}
	}
}
