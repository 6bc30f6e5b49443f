/*
 * Binds approval task rows into RecyclerView cells for a pull-to-refresh list built on
 * BaseRecyclerAdapter. Each bind looks up the row's project and site in CacheUtils to build their
 * labels, and picks a text or image avatar. It also shows or hides the inspection name, status,
 * overdue badge and urgent icon from the row's fields. onBindViewHolder stores the adapter
 * position as the item view's tag, and the click listener set in onCreateViewHolder reads it back.
 * setIsAll and setData change state read on the next bind, but only setData triggers a redraw.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;
import java.util.List;

public class ApproveListAdapter extends BaseRecyclerAdapter<ApproveListAdapter.ViewHolder> {

	/**
	 * Rows shown in order; setData replaces the whole list, and its size is the item count.
	 */
	private List<ApproveTaskEntity.DataEntity.Row> dataSource;
	/**
	 * Receives the clicked row's adapter position; while null, clicks do nothing.
	 */
	private OnItemClickListener mListener;
	private Context mContext;
	/**
	 * When false, every bound row hides its status label; changing it does not redraw rows already
	 * bound.
	 */
	private boolean isAll;

	public ApproveListAdapter(List<ApproveTaskEntity.DataEntity.Row> dataSource,
							  Context context) {
		this.dataSource = dataSource;
		mContext = context;
	}

	public void setOnItemClickListener(OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	public void setIsAll(boolean isAll) {
		this.isAll = isAll;
	}

	/**
	 * Builds a holder without looking up any child views, so all its view fields stay null and
	 * binding it would dereference them.
	 */
	@Override
	public ApproveListAdapter.ViewHolder getViewHolder(View view) {
		return new ViewHolder(view, false);
	}

	@Override
	public ApproveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, boolean header) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.cell_approve, parent, false);
		        final ApproveListAdapter.ViewHolder vh = new ApproveListAdapter.ViewHolder(v, true);
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						if (mListener != null) {
							mListener.onItemClick((Integer) view.getTag());
						}
					}
				});
		        return vh;
	}

	@Override
	public void onBindViewHolder(ApproveListAdapter.ViewHolder holder, int position, boolean isItem) {

		ApproveTaskEntity.DataEntity.Row bean = dataSource.get(position);

		String projectId = bean.getProjectId();
		String siteId = bean.getSiteId();
		// A cache miss for the project or site leaves code and name empty, so the label shows only
		// its prefix.
		ProjectV2Entity.InnerData.DataEntity projectData
				= CacheUtils.getProjectInfoById(mContext,projectId);
		String projectCode = "";
		String projectName = "";
		if (projectData != null) {
			projectCode = projectData.getProgramCode();
			projectName = projectData.getProjectName();
		}
		String siteCode = "";
		String siteName = "";
		SiteEntity.InnerData.DataEntity siteData
				= CacheUtils.getSiteInfoById(mContext,siteId);
		if (siteData != null) {
			siteCode = siteData.getsecondaryCode();
			siteName = siteData.getAliasName();
		}

		// The click listener casts this tag to Integer, so it is set on every bind as holders are
		// reused.
		holder.itemView.setTag(position);

		holder.mNumber.setText(bean.getNumber());

		holder.mType.setText(bean.getFormTypeName());
		holder.mProject.setText("项      目: " + projectCode + "  " + projectName);
		// The site code is wrapped in parentheses only when present: code "S01" and name "X" give
		// "(S01)X", and an empty code gives just the name after the prefix.
		if(!TextUtils.isEmpty(siteCode))
		holder.mSite.setText("中      心: (" + siteCode + ")" + siteName);
		else
			holder.mSite.setText("中      心: " + siteName);
		// An empty file URL means a text avatar built from the last submitter's name; otherwise
		// the image view loads the URL.
		if(TextUtils.isEmpty(bean.getFileUrl())) {
			holder.mAvatarText.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.mAvatarText, View.VISIBLE);
			holder.mAvatarImage.setVisibility(View.GONE);
			HeaderUtils.setHeaderText(holder.mAvatarText, bean.getLastSubmitUserName());
		}
		else {
			holder.mAvatarText.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
			holder.mAvatarImage.setVisibility(View.VISIBLE);
			holder.mAvatarImage.setImageURI(bean.getFileUrl());
		}
		holder.mUserName.setText(bean.getLastSubmitUserName());

		String formTypeCode = bean.getFormTypeCode();

		// formTypeCode must be non-null, since a switch on a null String throws
		// NullPointerException. Only the three MI codes show the inspection name; every other
		// code, listed or not, hides it.
		switch (formTypeCode) {

			case "MI01":
			case "MI02":
			case "MI03":
				holder.mInspectType.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(holder.mInspectType, View.VISIBLE);
				holder.mInspectType.setText(bean.getInspectName());
				break;
			case "SAE":
			case "PD":
			default:
				holder.mInspectType.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mInspectType, View.GONE);
				break;
		}

		// Each listed operation sets both color and text; only the pending state uses the contact
		// color.
		switch (bean.getTaskOperation()) {
			case "APPROVE":
				holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_report));
				holder.mStatus.setText(R.string.approve_accepted);
				break;
			case "REJECT":
				holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_report));
				holder.mStatus.setText(R.string.approve_rejected);
				break;
			case "ASSINGN":
				holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_report));
				holder.mStatus.setText(R.string.approve_assigned);
				break;
			case "PENDING":
				holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.color_contact));
				holder.mStatus.setText(R.string.approve_pending);
				break;
		}

		if (!isAll) {
			holder.mStatus.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mStatus, View.GONE);
		} else {
			holder.mStatus.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.mStatus, View.VISIBLE);
		}

		// The overdue badge shows only for pending rows with a positive delay. The count is capped
		// for display: 5 gives "5" and 150 gives "99+", placed between the overdue and day
		// strings.
		if (bean.getDelayDay() > 0
				&& "PENDING".equals(bean.getTaskOperation())) {
			String tag = mContext.getString(R.string.day);
			String day = bean.getDelayDay() > 99 ? "99+" : String.valueOf(bean.getDelayDay());
			holder.mChaoShen.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.mChaoShen, View.VISIBLE);
			holder.mChaoShen.setBackgroundColor(
					mContext.getResources().getColor(R.color.chao_bac));
			holder.mChaoShen.setText(mContext.getString(R.string.chaoqi) + day + tag);
			holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.chao));
		} else {
			holder.mChaoShen.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
		}


		// A start time of 0 means none and clears the text, so a recycled view keeps no older
		// row's date; otherwise the millisecond value is formatted with pattern MM/dd through
		// DateUtils.
		if(bean.getStartTime() != 0) {
			String date = DateUtils.getTimeByFormatWithWeek(new Date(
					bean.getStartTime()), "MM/dd",mContext);
			holder.mStartDate.setText("(" + mContext.getString(R.string.submit_date) + ": " + date + ")");
		}
		else {
			holder.mStartDate.setText("");
		}

		// Only isUrgent equal to 1 shows the icon; any other value hides it.
		holder.mUrgent.setVisibility(bean.getIsUrgent() == 1 ? View.VISIBLE : View.GONE);

		// Only the first row gets a 15dp top margin. Resetting the others to 0 matters because a
		// holder that once showed row 0 may be reused lower down. The cast succeeds only if the
		// container is laid out directly by the RecyclerView.
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
		if (position == 0) {
			layoutParams.topMargin = (int)DimenUtil.dp2px(15);
		}
		else{
			layoutParams.topMargin = 0;
		}
		holder.mContainer.setLayoutParams(layoutParams);


	}

	/**
	 * Keeps the passed list itself, without copying it, and redraws every row.
	 */
	public void setData(List<ApproveTaskEntity.DataEntity.Row> items) {
		dataSource = items;
		notifyDataSetChanged();
	}

	@Override
	public int getAdapterItemCount() {
		return dataSource.size();//数据源的数量
	}


	/**
	 * Holds the cell's child views, which are looked up only when isItem is true.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		 View mSeparate;
		 TextView mType;
		 TextView mNumber;
		 TextView mInspectType;
		 TextView mStartDate;
		 ImageView mUrgent;
		 TextView mProject;
		 TextView mSite;
		 TextView mAvatarText;
		 SimpleDraweeView mAvatarImage;
		 TextView mUserName;
		 TextView mSerious;
		 TextView mStatus;
		 TextView mChaoShen;
		RelativeLayout mContainer;

		public ViewHolder(View v, Boolean isItem) {
			super(v);
			if (isItem) {
				mType = (TextView) v.findViewById(R.id.tv_type);
				mNumber = (TextView) v.findViewById(R.id.tv_number);
				mSeparate = v.findViewById(R.id.v_separate);
				mUrgent = (ImageView)v.findViewById(R.id.iv_urgent);
				mInspectType = (TextView) v.findViewById(R.id.tv_inspect_type);
				mStartDate = (TextView) v.findViewById(R.id.tv_start_date);
				mProject = (TextView) v.findViewById(R.id.tv_project);
				mSerious = (TextView) v.findViewById(R.id.tv_serious);
				mSite = (TextView) v.findViewById(R.id.tv_site);
				mAvatarImage = (SimpleDraweeView) v.findViewById(R.id.iv_avatar);
				mAvatarText = (TextView) v.findViewById(R.id.tv_header);
				mUserName = (TextView) v.findViewById(R.id.tv_user_name);
				mStatus = (TextView) v.findViewById(R.id.tv_status);
				mChaoShen = (TextView)v.findViewById(R.id.tv_chao_shen);
				mContainer = (RelativeLayout)v.findViewById(R.id.ll_container);

			}
		}
	}
}
