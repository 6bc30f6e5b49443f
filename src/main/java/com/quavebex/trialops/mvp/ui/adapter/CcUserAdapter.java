/*
 * Binds selectable user options into RecyclerView cells. An option whose value is "-1" is drawn as
 * an add cell instead of a user. Real users get a text avatar from their name via HeaderUtils when
 * no file URL is set, or an image loaded from that URL. The click listener set in
 * onCreateViewHolder reports the position that onBindViewHolder stores in the item view's tag, the
 * add cell included.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.List;

public class CcUserAdapter extends BaseRecyclerAdapter<CcUserAdapter.ViewHolder> {

	/**
	 * Options in display order; an entry with value "-1" is the add cell, and every entry needs a
	 * non-null value because equals is called on it.
	 */
	private List<InspectEntity.DataEntity.Options> dataSource;
	private OnItemClickListener mListener;
	private Context mContext;

	public CcUserAdapter(List<InspectEntity.DataEntity.Options> dataSource,
						 Context context) {
		this.dataSource = dataSource;
		mContext = context;
	}

	public void setOnItemClickListener(OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	@Override
	public CcUserAdapter.ViewHolder getViewHolder(View view) {
		// Leaves every view field null, because no child views are looked up when isItem is false.
		return new ViewHolder(view, false);
	}

	@Override
	public CcUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, boolean header) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.cell_cc_user, parent, false);
		        // The listener reads the position from the view tag at click time, so recycled
		        // holders report their current row.
		        final CcUserAdapter.ViewHolder vh = new CcUserAdapter.ViewHolder(v, true);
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
	public void onBindViewHolder(CcUserAdapter.ViewHolder holder, int position, boolean isItem) {

		InspectEntity.DataEntity.Options bean = dataSource.get(position);

		// Set before the add-cell check, so tapping the add cell reports its position like any
		// user cell.
		holder.itemView.setTag(position);

		// value "-1" marks the "add" placeholder cell
		if(bean.getValue().equals("-1")){
			// The add cell hides both avatar forms and clears the name, so a recycled user cell
			// keeps none of its earlier content.
			holder.mHeaderImg.setVisibility(View.GONE);
			holder.mHeaderText.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
			holder.mAdd.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.mAdd, View.VISIBLE);
			holder.mName.setText("");
		} else {
			holder.mAdd.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mAdd, View.GONE);
			// An empty file URL gives a text avatar built from the name; otherwise the image view
			// loads the URL.
			if(TextUtils.isEmpty(bean.getFileUrl())) {
				holder.mHeaderImg.setVisibility(View.GONE);
				holder.mHeaderText.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(holder.mHeaderText, View.VISIBLE);
				HeaderUtils.setHeaderText(holder.mHeaderText, bean.getName());
				holder.mName.setText(bean.getName());
			}else {
				holder.mHeaderImg.setVisibility(View.VISIBLE);
				holder.mHeaderText.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
				holder.mName.setText(bean.getName());
				holder.mHeaderImg.setImageURI(bean.getFileUrl());
			}
		}
	}

	/**
	 * Keeps the passed list without copying it and redraws every cell.
	 */
	public void setData(List<InspectEntity.DataEntity.Options> items) {
		dataSource = items;
		notifyDataSetChanged();
	}

	@Override
	public int getAdapterItemCount() {
		return dataSource.size();//数据源的数量
	}


	/**
	 * Child views are looked up only for item holders built by onCreateViewHolder.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		 TextView mName;
		 TextView mHeaderText;
		 SimpleDraweeView mHeaderImg;
		 LinearLayout mAdd;

		public ViewHolder(View v, Boolean isItem) {
			super(v);
			if (isItem) {
				mName = (TextView) v.findViewById(R.id.tv_name);
				mHeaderImg = (SimpleDraweeView) v.findViewById(R.id.iv_avatar);
				mHeaderText = (TextView) v.findViewById(R.id.tv_avatar);
				mAdd = (LinearLayout) v.findViewById(R.id.ll_add);
			}
		}
	}
}
