/*
 * Shows sites as a filter list where each row's check icon follows the select flag stored on the
 * site entity itself. The adapter only reads that flag; a click passes the row position from the
 * card tag to the listener, and the caller is expected to change flags and then call setData or a
 * notify method to redraw.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SiteEntity;

import java.util.List;

public class SiteFilterAdapter extends BaseRecyclerAdapter<SiteFilterAdapter.ViewHolder> {

    private Context mContext;
    private List<SiteEntity.InnerData.DataEntity> dataSource;
    /**
     * Receives the bound position of a clicked row.
     */
    private OnItemClickListener mListener;

    public SiteFilterAdapter(List<SiteEntity.InnerData.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders created here skip the view lookups, so their fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter_site, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    // The tag holds the position written during the latest bind of this card.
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
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is selected.
        if (dataEntity.isSelect()) {
            holder.mSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mSelect.setVisibility(View.INVISIBLE);
        }
        // An empty secondary code gives no prefix; otherwise code A01 and alias North produce
        // "(A01)North".
        String name = TextUtils.isEmpty(dataEntity.getsecondaryCode()) ? "" : ("(" + dataEntity.getsecondaryCode() + ")");
        String aliasName = dataEntity.getAliasName();
        holder.mSiteName.setText(name + aliasName);
    }

    /**
     * Replaces the list reference and redraws all rows, picking up any changed select flags.
     */
    public void setData(List<SiteEntity.InnerData.DataEntity> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mSiteName; //中心名称
        ImageView mSelect; //选中

        public ViewHolder(View view, Boolean isItem) {
            super(view);
            if (isItem) {
                mSelect = view.findViewById(R.id.iv_select);
                mSiteName = view.findViewById(R.id.tv_site_name);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data rows, straight from the current list's size.
        return dataSource.size();
    }
}
