/*
 * Lays out a timeline of visits in a RecyclerView, with one cell_visit row for each
 * VisitListEntity.DataEntity in the list. onBindViewHolder stores the row position as the item
 * view's tag, and the click listener set in onCreateViewHolder reads that tag back to report the
 * tapped position to OnItemClickListener. Rows draw connector views above and below a status
 * marker, and those connectors are hidden at the list ends and for visit type 2. Through
 * DragHolderCallBack, onSelect highlights a row and records its position in show, and onClear
 * rebinds every row to remove that highlight.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.drag.DragHolderCallBack;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * visit list adapter
 */
public class VisitListAdapter extends BaseRecyclerAdapter<VisitListAdapter.ViewHolder> {

    /**
     * Swapped only by setData, which does not notify the adapter.
     */
    private List<VisitListEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;//列表项点击事件
    /**
     * Holds at most one entry, the position of the last row selected by onSelect, with the
     * position as both key and value.
     */
    public SparseArray<Integer> show = new SparseArray<>();

    public VisitListAdapter(List<VisitListEntity.DataEntity> data, Context context) {
        this.dataSource = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders created here pass isItem false, so all their view fields stay null and the bind
        // code below cannot be used on them.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_visit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view,true);
        // One listener per created view; it relies on the Integer tag that onBindViewHolder
        // writes, so it always reports the position from the most recent bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        VisitListEntity.DataEntity itemData = dataSource.get(position);
        holder.itemView.setTag(position);
        // Both branches set the background and marker shape, so a recycled holder never keeps the
        // look of its previous item.
        if (itemData.isOperateFlag()) {//可操作
            holder.mContainer.setBackgroundResource(R.color.white);
            holder.mMore.setVisibility(View.VISIBLE);
            holder.mStatusContainer.setBackgroundResource(R.drawable.shape_empty_ball);
        } else {
            holder.mContainer.setBackgroundResource(R.color.color_visit_bac);
            holder.mMore.setVisibility(View.GONE);
            holder.mStatusContainer.setBackgroundResource(R.drawable.shape_empty_ball_2);
            // The status icon's final visibility is decided again further down by the end flag and
            // actual date.
            holder.mStatus.setVisibility(View.GONE);
        }
        holder.mName.setText(itemData.getVisitFullName());
        String planStartDateString = "";
        String planEndDateString = "";
        String realDateString = "";
        // The nullable date values go through new Date and are read as millisecond timestamps.
        if (itemData.getPlanStartDate() != null) {
            planStartDateString = DateUtils.getTimeByFormat(new Date(itemData.getPlanStartDate()), "yyyy/MM/dd");
        }
        if (itemData.getPlanEndDate() != null) {
            planEndDateString = DateUtils.getTimeByFormat(new Date(itemData.getPlanEndDate()), "yyyy/MM/dd");
        }
        // Only when both ends are missing does the row show "--"; if just one is known, that side
        // of the " ~ " is left blank.
        if (TextUtils.isEmpty(planStartDateString) && TextUtils.isEmpty(planEndDateString)) {
            holder.mPlanDate.setText("--");
        } else {
            holder.mPlanDate.setText(planStartDateString + " ~ " + planEndDateString);
        }
        if (itemData.getActualDate() != null) {
            realDateString = DateUtils.getTimeByFormat(new Date(itemData.getActualDate()), "yyyy/MM/dd");
            holder.mRealDate.setText(realDateString);
        } else {
            holder.mRealDate.setText("--");
        }
        // The last row hides its separator and makes the lower connector INVISIBLE so that it
        // still keeps its space; with a single item, the check below for position 0 also hides the
        // upper connector.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
            holder.mBottom.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mBottom, View.INVISIBLE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
            holder.mBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mBottom, View.VISIBLE);
        }
        if (position == 0) {
            holder.mTop.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTop, View.INVISIBLE);
        } else {
            holder.mTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTop, View.VISIBLE);
        }
        //最后一个访视
        if (itemData.getEndFlag() == 1) {
            holder.mStatus.setVisibility(View.VISIBLE);
            holder.mStatus.setImageResource(R.drawable.ico_line_end);
        } else {
            //是否已完成
            if (itemData.getActualDate() != null) {
                holder.mStatus.setVisibility(View.VISIBLE);
                holder.mStatus.setImageResource(R.drawable.ico_line_success);
            } else {
                holder.mStatus.setVisibility(View.GONE);
            }
        }
        //是否为筛选期访视
        if (itemData.getVisitType() == 2) {
            holder.mTop.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTop, View.INVISIBLE);
            holder.mBottom.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mBottom, View.INVISIBLE);
            holder.mStatusContainer.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mStatusContainer, View.INVISIBLE);
        } else {
            holder.mStatusContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mStatusContainer, View.VISIBLE);
        }
    }

    /**
     * Only replaces the list reference; the caller must notify the adapter for the rows to
     * refresh.
     */
    public void setData(List<VisitListEntity.DataEntity> list) {
        this.dataSource = list;
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragHolderCallBack {

        LinearLayout mContainer;
        ImageView mMore;
        RelativeLayout mStatusContainer;
        ImageView mStatus;
        View mTop;
        View mBottom;
        TextView mName;
        TextView mPlanDate;
        TextView mRealDate;
        View mSeparate;

        /**
         * When isItem is false, no views are looked up and every field below stays null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mContainer = itemView.findViewById(R.id.ll_container);
                mTop = itemView.findViewById(R.id.v_top);
                mStatus = itemView.findViewById(R.id.iv_status);
                mBottom = itemView.findViewById(R.id.v_bottom);
                mStatusContainer = itemView.findViewById(R.id.rl_status);
                mName = itemView.findViewById(R.id.tv_name);
                mPlanDate = itemView.findViewById(R.id.plan_date);
                mRealDate = itemView.findViewById(R.id.real_date);
                mMore = itemView.findViewById(R.id.iv_more);
                mSeparate = itemView.findViewById(R.id.v_separate);
            }
        }

        @Override
        public void onSelect() {
            // The null check skips holders made by getViewHolder. The highlight stays until
            // onClear triggers a full rebind.
            if (mContainer != null) {
                mContainer.setBackgroundResource(R.drawable.shape_module_card_select_bac_no_border);
                show.clear();
                show.put(getAdapterPosition(),getAdapterPosition());
            }
        }

        @Override
        public void onClear() {
            // A full rebind redraws every row from its data, which resets the background that
            // onSelect set.
            VisitListAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // Only reports the click to VdsAgent; the row's own click handling is the listener
            // attached in onCreateViewHolder.
            VdsAgent.onClick(this, v);
        }
    }
}
