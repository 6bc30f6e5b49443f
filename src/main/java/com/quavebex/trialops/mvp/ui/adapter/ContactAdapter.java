/*
 * Lists contacts from ContactEntity.DataEntity in cell_contact_list rows. Each row shows an avatar
 * image or initials, a name highlighted against the entry's search text, and phone and person
 * icons. A row tap goes through one listener per view that reads the position from the view's tag.
 * Phone and person taps use listeners set at bind time that capture the position. The hasMore flag
 * is set from outside and decides whether the last of exactly three rows keeps its separator.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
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
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.SearchUtils;

import java.util.List;

public class ContactAdapter extends
        BaseRecyclerAdapter<ContactAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactEntity.DataEntity> dataSource;
    private OnItemClickListener mListener;
    private OnItemClickListener mPhoneListener;
    private OnItemClickListener mPersonListener;
    /**
     * Read only while binding. setHasMore does not notify the adapter, so a change shows only when
     * rows are next bound, for example after setData.
     */
    private boolean hasMore = false;

    public ContactAdapter(List<ContactEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setPhoneClickListener(OnItemClickListener listener) {
        this.mPhoneListener = listener;
    }

    public void setPersonClickListener(OnItemClickListener listener) {
        this.mPersonListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contact_list,
                parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // Built once per inflated view. It reads the position from the tag at click time, so it
        // stays correct when the view is recycled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null)
                    mListener.onItemClick((int) view.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // Set first so the tag already holds this row's position before any click can reach the
        // handler.
        holder.itemView.setTag(position);
        ContactEntity.DataEntity entity = dataSource.get(position);
        // An empty file URL shows initials from HeaderUtils instead of the image. Both views are
        // set in each branch because holders are reused.
        if (TextUtils.isEmpty(entity.getFileUrl())) {
            holder.mTvHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.VISIBLE);
            holder.mImgHeader.setVisibility(View.GONE);
            HeaderUtils.setHeaderText(holder.mTvHeader, entity.getUserName());
        } else {
            holder.mTvHeader.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.GONE);
            holder.mImgHeader.setVisibility(View.VISIBLE);
            holder.mImgHeader.setImageURI(entity.getFileUrl());
        }

        // With no search text the plain name is shown; otherwise SearchUtils builds a
        // SpannableString from the name and the search term.
        if (TextUtils.isEmpty(entity.getSearch())) {
            holder.mName.setText(entity.getUserName());
        } else {
            SpannableString name = SearchUtils.getSearchResult(entity.getUserName(),
                    entity.getSearch());
            holder.mName.setText(name);
        }

        // The position is captured here and the listener is replaced on each bind, so a reused
        // holder reports its current row.
        holder.mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mPhoneListener != null)
                    mPhoneListener.onItemClick(position);
            }
        });
        holder.mPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mPersonListener != null)
                    mPersonListener.onItemClick(position);
            }
        });

        if (dataSource.size() > 3) {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        } else if (position != dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        } else {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        }

        // Example: three rows with hasMore true keep the separator on all three rows. With hasMore
        // false, or any other row count, only the last position hides it; with five rows, position
        // 4 is GONE.
        if (dataSource.size() == 3 && hasMore) {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        } else if (position != dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        } else {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImgHeader;
        TextView mTvHeader;
        TextView mName;
        ImageView mPhone;
        ImageView mPerson;
        View mSeparate;

        /**
         * Only item holders (isItem true) look up child views; header and footer holders keep
         * every field null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mImgHeader = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mTvHeader = (TextView) itemView.findViewById(R.id.tv_header);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mPhone = (ImageView) itemView.findViewById(R.id.iv_phone);
                mPerson = (ImageView) itemView.findViewById(R.id.iv_person);
            }
        }
    }

    /**
     * Callers should set this before setData so the new flag applies when the rows are rebound.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 更新数据源
     *
     * @param data 数据对象List
     */
    public void setData(List<ContactEntity.DataEntity> data) {
        // Swaps the list reference and rebinds every row. Separator decisions depend on the list
        // size, so they are recomputed here.
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
