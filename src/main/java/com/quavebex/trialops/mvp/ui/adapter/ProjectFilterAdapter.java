/*
 * Binds project entries to cell_filter_project rows that show only the program code and mark which
 * entries are selected. Selection comes from each bean's isSelected flag, so the caller changes
 * the beans and rebinds to move it. The position stored in the view tag on bind is what the click
 * listener, set once at creation, passes to OnItemClickListener. setData replaces the list and
 * redraws all rows.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;

import java.util.List;

/**
 * Description: Filter project list data source
 */

public class ProjectFilterAdapter extends BaseRecyclerAdapter<ProjectFilterAdapter.ViewHolder> {

    private List<ProjectV2Entity.InnerData.DataEntity> dataSource;
    private Context mContext;

    private OnItemClickListener mListener;

    public ProjectFilterAdapter(List<ProjectV2Entity.InnerData.DataEntity> dataSource,
                                Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Passes false for item, so the bar, code and container fields are never looked up and stay
     * null.
     */
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter_project, parent, false);
        final ViewHolder holder = new ViewHolder(itemView, true);
        // Reads the position from the tag set in onBindViewHolder, since this listener stays
        // attached while the holder is reused for other rows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    int position = (int) view.getTag();
                    mListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean header) {
        ProjectV2Entity.InnerData.DataEntity bean = dataSource.get(position);
        // Set on every bind so a recycled view does not report the position of the row it showed
        // before.
        holder.itemView.setTag(position);
        // Selected rows get a visible bar and white background, others a hidden bar and the
        // color_add_person_bac background. INVISIBLE keeps the bar's space in the layout, and both
        // branches set bar and background because holders are recycled.
        if (bean.isSelected()) {
            holder.mSelectBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSelectBar, View.VISIBLE);
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mSelectBar.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSelectBar, View.INVISIBLE);
            holder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.color_add_person_bac));
        }
        holder.mProgramCode.setText(bean.getProgramCode());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mProgramCode;
        View mSelectBar;
        RelativeLayout mContainer;

        public ViewHolder(View itemView, Boolean item) {
            super(itemView);
            if (item) {
                mSelectBar = itemView.findViewById(R.id.v_select_bar);
                mProgramCode = itemView.findViewById(R.id.tv_program_code);
                mContainer = itemView.findViewById(R.id.ll_container);
            }
        }
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every row.
     */
    public void setData(List<ProjectV2Entity.InnerData.DataEntity> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
