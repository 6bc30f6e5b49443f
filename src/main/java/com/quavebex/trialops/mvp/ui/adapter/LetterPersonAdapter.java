/*
 * Shows recipient entries as rows with a selection icon, name, email, a separator and an avatar.
 * The avatar is an image from the entry's file URL or, when that URL is empty, a text header built
 * by HeaderUtils from the person's name. When isPerson is false, both avatar views are hidden.
 * Each row stores its position in its tag when bound, and the click listener set up in
 * onCreateViewHolder reads that tag to report the position to the OnItemClickListener. setData
 * swaps the list and refreshes all rows.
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
import com.quavebex.trialops.mvp.entity.LetterSendUsersEntity;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.List;

public class LetterPersonAdapter extends BaseRecyclerAdapter<LetterPersonAdapter.ViewHolder> {
    private List<LetterSendUsersEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Starts true, so avatars are shown until setIsPerson(false) hides both the image and the text
     * header.
     */
    private boolean isPerson = true;

    public LetterPersonAdapter(List<LetterSendUsersEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setIsPerson(boolean isPerson) {
        this.isPerson = isPerson;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // A holder built with itemInit false looks up no views, so its fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_person, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // One listener per created view; it reads the position from the tag instead of capturing
        // it, because a recycled view is bound to different positions over time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    // The Integer tag is the one written by onBindViewHolder for the row currently
                    // shown.
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        LetterSendUsersEntity.DataEntity row = dataSource.get(position);
        // The icon is chosen on every bind, so a recycled row never keeps another entry's
        // selection state.
        holder.mSelect.setImageResource(row.isSelected() ? R.drawable.ico_select_focus : R.drawable.ico_select_un);
        if (isPerson) {
            // An empty or null file URL falls back to the text header; otherwise the URL is loaded
            // and the header is hidden.
            if (TextUtils.isEmpty(row.getValue().getFileUrl())) {
                holder.mHeaderImg.setVisibility(View.GONE);
                holder.mHeaderText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mHeaderText, View.VISIBLE);
                HeaderUtils.setHeaderText(holder.mHeaderText, row.getValue().getPersonName());
            } else {
                holder.mHeaderImg.setVisibility(View.VISIBLE);
                String url = row.getValue().getFileUrl();
                holder.mHeaderImg.setImageURI(url);
                holder.mHeaderText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
            }
        } else {
            holder.mHeaderImg.setVisibility(View.GONE);
            holder.mHeaderText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mHeaderText, View.GONE);
        }
        // Read back by the click listener set in onCreateViewHolder.
        holder.itemView.setTag(position);
        holder.mName.setText(row.getValue().getPersonName());
        // Email is made visible on each bind, whatever its text.
        holder.mEmail.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.mEmail, View.VISIBLE);
        holder.mEmail.setText(row.getValue().getPersonEmail());

        // The separator is hidden only under the last row: with three entries, position 2 hides it
        // and positions 0 and 1 show it.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }


    /**
     * Unlike the constructor, this also redraws every row.
     */
    public void setData(List<LetterSendUsersEntity.DataEntity> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        ImageView mSelect;
        View mSeparate;
        SimpleDraweeView mHeaderImg;
        TextView mHeaderText;
        TextView mEmail;

        /**
         * Only holders created with itemInit true have their views looked up.
         */
        public ViewHolder(View itemView, Boolean itemInit) {
            super(itemView);

            if (itemInit) {
                mSelect = itemView.findViewById(R.id.iv_select);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = itemView.findViewById(R.id.tv_name);

                mHeaderImg = itemView.findViewById(R.id.iv_avatar);
                mHeaderText = itemView.findViewById(R.id.tv_header);
                mEmail = itemView.findViewById(R.id.tv_email);

            }
        }
    }
}
