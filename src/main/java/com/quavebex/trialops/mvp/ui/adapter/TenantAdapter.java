/*
 * Lists tenants by name, one cell_tenant row each, and reports the tapped row's position to an
 * optional OnItemClickListener. onBindViewHolder stores the position as the row tag, and the click
 * handler attached in onCreateViewHolder reads that tag back. setData replaces the list and
 * rebinds all rows.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;

import java.util.List;

/**
 * 功能：租户 Adapter
 */

public class TenantAdapter extends BaseRecyclerAdapter<TenantAdapter.ViewHolder> {

    private Context mContext;
    private List<TenantSoftEntity.DataEntity> dataSource;
    private OnItemClickListener mListener;

    public TenantAdapter(List<TenantSoftEntity.DataEntity> data, Context context) {
        dataSource = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // isItem false skips the view lookups, leaving mSeparate and mName null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_tenant, parent, false);
        final ViewHolder holder = new ViewHolder(itemView, true);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    // Reads the Integer position set by the latest bind of this view. Clicks are
                    // dropped while no listener is set.
                    mListener.onItemClick((int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean fromHeader) {
        TenantSoftEntity.DataEntity data = dataSource.get(position);
        holder.itemView.setTag(position);
        holder.mName.setText(data.getTenantName());
        // The divider is hidden only under the last row. It is set both ways because reused
        // holders keep their old state. After setData grows the list, the old last row gets its
        // divider back when it is rebound.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    /**
     * 设置数据源
     *
     * @param data 数据
     */
    public void setData(List<TenantSoftEntity.DataEntity> data) {
        // Holds the given list object itself and redraws every row.
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // The row count comes straight from the list, so the list must not be null.
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mSeparate;
        TextView mName;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
