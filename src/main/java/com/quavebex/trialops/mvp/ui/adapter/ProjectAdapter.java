/*
 * Binds project entries to cell_project rows that show the project name and program code,
 * highlighting the row whose project id matches the cached default project. Each bind stores the
 * row position as the view tag, and the click listener set once at creation reads it back for
 * OnItemClickListener. setIsExitToReload turns the highlight off for all rows, and setData swaps
 * the backing list and redraws everything.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.utils.CacheUtils;

import java.util.List;

/**
 * Description: Project list data source
 */

public class ProjectAdapter extends BaseRecyclerAdapter<ProjectAdapter.ViewHolder> {

    private List<ProjectV2Entity.InnerData.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * When true no row is highlighted, not even the default project; a change shows only on rows
     * bound afterwards.
     */
    private boolean isExitToReload = false;

    public ProjectAdapter(List<ProjectV2Entity.InnerData.DataEntity> dataSource,
                          Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setIsExitToReload(boolean isExistToReload) {
        this.isExitToReload = isExistToReload;
    }

    /**
     * Passes false for item, so the holder's view fields are never looked up and stay null.
     */
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_project, parent, false);
        final ViewHolder holder = new ViewHolder(itemView, true);
        // The position comes from the view tag, not from a captured value, because the holder is
        // reused for other rows.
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
        // Read from the cache on every bind, so a new default project shows up as rows are
        // rebound.
        String defaultProjectId = CacheUtils.getDefaultProjectId(mContext);
        ProjectV2Entity.InnerData.DataEntity bean = dataSource.get(position);
        // All three must hold: a non-empty cached id, equal to this row's project id, and the
        // reload flag off. With cached id "A" and rows "A" and "B", only "A" gets the shen color;
        // an empty cache highlights nothing.
        if (!TextUtils.isEmpty(defaultProjectId)
                && defaultProjectId.equals(bean.getProjectId())
                && !isExitToReload) {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.shen));
            holder.mCode.setTextColor(mContext.getResources().getColor(R.color.shen));
        } else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.contentColorDark));
            holder.mCode.setTextColor(mContext.getResources().getColor(R.color.contentColor));
        }
        // Refreshed each bind so clicks on a recycled view report the current position.
        holder.itemView.setTag(position);
        holder.mName.setText(bean.getProjectName());
        holder.mCode.setText(bean.getProgramCode());

        // The last row, at position size minus one, hides its separator; every other row shows it,
        // set explicitly in case the view was recycled.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mCode;
        View mSeparate;

        public ViewHolder(View itemView, Boolean item) {
            super(itemView);
            if (item) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = itemView.findViewById(R.id.tv_name);
                mCode = itemView.findViewById(R.id.tv_code);
            }
        }
    }

    /**
     * Keeps the given list reference and redraws all rows.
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
