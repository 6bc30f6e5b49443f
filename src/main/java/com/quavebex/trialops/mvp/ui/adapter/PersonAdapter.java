/*
 * Binds a list of InspectEntity option entries to cell_person rows in the refreshview
 * BaseRecyclerAdapter, each showing a selection icon, the name, an optional avatar and a
 * separator. Each bind writes the row position into the row view's tag, and the one click listener
 * added at creation reads that tag back and passes it to OnItemClickListener. setIsPerson turns
 * avatars on or off for every row, and setData swaps the backing list and redraws all rows.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.List;

/**
 * Description: Person option list data source
 */

public class PersonAdapter extends BaseRecyclerAdapter<PersonAdapter.ViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder and for the item count; setData replaces
     * it as a whole.
     */
    private List<InspectEntity.DataEntity.Options> dataSource;
    private Context mContext;

    private OnItemClickListener mListener;
    /**
     * True by default, so rows show an avatar or name header; when false both avatar views are
     * hidden. Setting it does not redraw rows, so it takes effect on the next bind.
     */
    private boolean isPerson = true;

    public PersonAdapter(List<InspectEntity.DataEntity.Options> dataSource,
                         Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setIsPerson(boolean isPerson) {
        this.isPerson = isPerson;
    }

    /**
     * Passes false for item, so none of the holder's view fields are looked up and they all stay
     * null.
     */
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_person, parent, false);
        final ViewHolder holder = new ViewHolder(itemView, true);
        // Holders are recycled, so the listener cannot capture a fixed position; it reads the tag
        // that the latest bind stored.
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

        InspectEntity.DataEntity.Options bean = dataSource.get(position);
        holder.mSelect.setImageResource(bean.isSelected() ? R.drawable.ico_select_focus : R.drawable.ico_select_un);
        if (isPerson) {
            // An empty file URL means no picture, so the image view is hidden and a text header
            // built from the name is shown; otherwise the image loads from the URL and the text
            // header is hidden.
            if (TextUtils.isEmpty(bean.getFileUrl())) {
                holder.mHeaderImg.setVisibility(View.GONE);
                holder.mHeaderText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mHeaderText, View.VISIBLE);
                HeaderUtils.setHeaderText(holder.mHeaderText, bean.getName());
            } else {
                holder.mHeaderImg.setVisibility(View.VISIBLE);
                holder.mHeaderImg.setImageURI(bean.getFileUrl());
                holder.mHeaderText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
            }
        } else {
            holder.mHeaderImg.setVisibility(View.GONE);
            holder.mHeaderText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
        }

        // Must be set on every bind, or a recycled view keeps its earlier row's tag and clicks
        // report that old position.
        holder.itemView.setTag(position);
        holder.mName.setText(bean.getName());
        // Only the last row hides its separator: with three items, position 2 hides it while 0 and
        // 1 show it. Both branches set visibility because a recycled view may carry the other
        // state.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mSelect;
        TextView mName;
        TextView mHeaderText;
        TextView mEmail;
        SimpleDraweeView mHeaderImg;
        View mSeparate;

        public ViewHolder(View itemView, Boolean item) {
            super(itemView);
            if (item) {
                mSelect = itemView.findViewById(R.id.iv_select);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = itemView.findViewById(R.id.tv_name);
                mHeaderImg = itemView.findViewById(R.id.iv_avatar);
                mHeaderText = itemView.findViewById(R.id.tv_header);
                mEmail = itemView.findViewById(R.id.tv_email);
            }
        }
    }

    /**
     * Stores the given list reference, then redraws every row.
     */
    public void setData(List<InspectEntity.DataEntity.Options> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
