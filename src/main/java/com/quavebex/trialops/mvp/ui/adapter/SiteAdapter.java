/*
 * Lists sites by name with an optional secondary code in parentheses, colouring the site whose id
 * equals the one given to the constructor as the current one. Clicks reach the listener through
 * the position stored in each card's tag at bind time, and setData swaps the list and rebinds
 * everything.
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
import com.quavebex.trialops.mvp.entity.SiteEntity;

import java.util.List;

public class SiteAdapter extends BaseRecyclerAdapter<SiteAdapter.ViewHolder> {

    private Context mContext;
    private List<SiteEntity.InnerData.DataEntity> dataSource;
    private OnItemClickListener mListener;
    /**
     * Id of the site to highlight; it never changes after construction, so a new selection needs a
     * new adapter.
     */
    private String siteId;
    public SiteAdapter(List<SiteEntity.InnerData.DataEntity> dataSource, Context context, String siteId) {
        this.dataSource = dataSource;
        this.mContext = context;
        this.siteId = siteId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built here skip the view lookups, so their fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_site, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // Attached once per created card; the tag read inside is refreshed on each bind, so a
        // recycled card reports its current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        SiteEntity.InnerData.DataEntity dataEntity = dataSource.get(position);
        holder.itemView.setTag(position);
        // Compares each row's id to the stored id; a null stored id matches no row, so every name
        // keeps the default colour.
        if (dataEntity.getSiteId().equals(siteId)){
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.shen));
        } else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black_dark_title));
        }
        // A code of A01 with alias North renders as "(A01)North"; without a code only the alias is
        // shown.
        if (TextUtils.isEmpty(dataEntity.getsecondaryCode())) {
            holder.mName.setText(dataEntity.getAliasName());
        } else {
            holder.mName.setText("(" + dataEntity.getsecondaryCode() + ")" + dataEntity.getAliasName());
        }
        // The separator is hidden only for the last row, e.g. with 4 sites position 3 has none;
        // the else branch restores it on recycled cards.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    /**
     * Keeps the caller's list reference and rebinds all cards, which also moves the hidden
     * separator to the new last row.
     */
    public void setData(List<SiteEntity.InnerData.DataEntity> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName; // 中心名称
        View mSeparate; // 分隔线

        public ViewHolder(View view, Boolean isItem) {
            super(view);
            if (isItem) {
                mSeparate = view.findViewById(R.id.v_separate);
                mName = view.findViewById(R.id.tv_name);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
