/*
 * Shows filter options as cell_filter_type rows whose look follows each FilterEntity's selected
 * flag, and passes the tapped position to an optional OnItemClickListener. The adapter only reads
 * the flag, so a changed flag appears once the rows are rebound, for example through setData.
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
import com.quavebex.trialops.mvp.entity.FilterEntity;

import java.util.List;

/**
 * 功能：类型过滤 Adapter
 */

public class TypeFilterAdapter extends BaseRecyclerAdapter<TypeFilterAdapter.ViewHolder> {

    private Context mContext;
    private List<FilterEntity> dataSource;
    private OnItemClickListener mListener;

    public TypeFilterAdapter(List<FilterEntity> data, Context context) {
        dataSource = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter_type, parent, false);
        final ViewHolder holder = new ViewHolder(itemView, true);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    // The tag holds the Integer position from the latest bind of this view.
                    mListener.onItemClick((int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean fromHeader) {
        FilterEntity data = dataSource.get(position);
        holder.itemView.setTag(position);
        // Both branches set the text color and background, because a reused holder would otherwise
        // keep the previous row's selected look.
        if (data.isSelected()) {
            // 选中
            holder.mContent.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mContent.setBackgroundResource(R.drawable.shape_filter_selected);
        } else {
            holder.mContent.setTextColor(mContext.getResources().getColor(R.color.contentTitle));
            holder.mContent.setBackgroundResource(R.drawable.shape_filter_unselected);
        }
        holder.mContent.setText(data.getContent());
    }

    /**
     * 设置数据源
     *
     * @param data 数据
     */
    public void setData(List<FilterEntity> data) {
        // Holds the passed list object itself. notifyDataSetChanged rebinds all rows, which is how
        // changed selection flags get drawn.
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mContent;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            // Only holders from onCreateViewHolder pass true. With false, mContent stays null.
            if (isItem) {
                mContent = itemView.findViewById(R.id.tv_content);
            }
        }
    }
}
