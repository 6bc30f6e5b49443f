/*
 * Lists rows in a refreshable RecyclerView as a simple cell holding a name and a number, with a
 * divider between rows. onBindViewHolder writes the row position into the item view's tag. The
 * click handler set in onCreateViewHolder reads that tag back and passes it to the
 * OnItemClickListener, if one is set. setData replaces the list and redraws all rows.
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
import com.quavebex.trialops.mvp.entity.PdListEntity;

import java.util.List;

public class PdCopyAdapter extends BaseRecyclerAdapter<PdCopyAdapter.ViewHolder> {

    private List<PdListEntity.DataEntity.Row> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public PdCopyAdapter(List<PdListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pd_copy, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    // Unboxes the tag stored during binding; the position indexes the current
                    // dataSource, so it is only meaningful until the next setData.
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        PdListEntity.DataEntity.Row row = dataSource.get(position);
        holder.itemView.setTag(position);
        // The row's description fills the name field and its number fills the code field.
        holder.mName.setText(row.getDescript());
        holder.mCode.setText(row.getNumber());
        // Only the last row hides its separator: with three rows, positions 0 and 1 show it and
        // position 2 hides it. Both branches set visibility because holders are recycled between
        // positions.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    public void setData(List<PdListEntity.DataEntity.Row> data) {
        // Since the last-row check reads dataSource.size(), the full redraw also restores the
        // separator on the row that used to be last.
        dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mSeparate;
        TextView mName;
        TextView mCode;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mCode = (TextView) itemView.findViewById(R.id.tv_code);
            }
        }
    }
}
