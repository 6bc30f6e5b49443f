/*
 * Binds a list of ChatHistoryEntity items to cell_chat_history rows, picking the avatar, title and
 * project label by the entity's type, and the second line by its history count and search text.
 * Row clicks go to mListener with the adapter position, read from the item view's tag that
 * onBindViewHolder writes on every bind. setData swaps the whole list and redraws. setHasMore only
 * changes how the separator is chosen, so it shows on the next bind. Holders built through
 * getViewHolder look up no views.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ChatHistoryEntity;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.SearchUtils;

import java.util.List;

public class ChatHistoryAdapter extends BaseRecyclerAdapter

<ChatHistoryAdapter.ViewHolder>

{

    private Context mContext;

    private OnItemClickListener mListener;

    /**
     * Holds the caller's list reference, so changes made to it outside show once the adapter is
     * refreshed. It must not be null, since the item count and every bind read it.
     */
    private List<ChatHistoryEntity> dataSource;

    /**
     * Read only by the separator rule in onBindViewHolder. Setting it does not notify the adapter.
     */
    private boolean hasMore = false;

    public ChatHistoryAdapter(List<ChatHistoryEntity> dataSource, Context context) {

        this.dataSource = dataSource;

        mContext = context;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        mListener = itemClickListener;

    }

    public void setHasMore(boolean has) {
        hasMore = has;
    }

    /**
     * Builds a holder with isItem false, so every view field stays null. onBindViewHolder
     * dereferences those fields, so such holders only fit views that are not bound there.
     */
    @Override
    public ViewHolder getViewHolder(View view) {

        return new ViewHolder(view, false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean
            isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .cell_chat_history, parent, false);

        final ViewHolder vh = new ViewHolder(view, true);

        // Set once per created view. It reads the tag at click time, so a recycled view reports
        // the position of its latest bind rather than the one it was created for.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                if (mListener != null) {

                    mListener.onItemClick((Integer) v.getTag());

                }

            }

        });

        return vh;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {

        // The row click listener reads this tag back and casts it to Integer, so the tag must stay
        // an Integer position.
        holder.itemView.setTag(position);

        ChatHistoryEntity entity = dataSource.get(position);

        // Holders are recycled, so both headers are hidden first and each branch below turns on
        // only the one it needs.
        holder.mImageHeader.setVisibility(View.GONE);

        holder.mHeader.setVisibility(View.GONE);

        VdsAgent.onSetViewVisibility(holder.mHeader, View.GONE);

        // Type 0 shows the entity title with no project label, plus either the image at fileUrl
        // or, if that URL is null or empty, a text header made from the title. Every other type
        // uses the group remark if one exists.
        if (entity.getType() == 0) {

            holder.mProject.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mProject, View.GONE);

            holder.mTitle.setText(entity.getTitle());

            if (TextUtils.isEmpty(entity.getFileUrl())) {

                holder.mHeader.setVisibility(View.VISIBLE);

                VdsAgent.onSetViewVisibility(holder.mHeader, View.VISIBLE);

                HeaderUtils.setHeaderText(holder.mHeader, entity.getTitle());

            } else {

                holder.mImageHeader.setVisibility(View.VISIBLE);

                holder.mImageHeader.setImageURI(entity.getFileUrl());

            }

        } else {

            String id = entity.getId();

            String remark = HuanxingUtils.getGroupRemarkNameById(mContext, id);

            if (TextUtils.isEmpty(remark)) {

                holder.mTitle.setText(entity.getTitle());

            } else {

                holder.mTitle.setText(remark);

            }

            holder.mProject.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mProject, View.VISIBLE);

            holder.mHeader.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mHeader, View.VISIBLE);

            // The text header is built from the entity title even when a non-empty remark replaced
            // the title text above.
            HeaderUtils.setHeaderText(holder.mHeader, entity.getTitle());

        }

        // Hidden on every bind so a recycled row does not keep it. Of the branches below, only the
        // SearchUtils call is handed the hint view.
        holder.mHint.setVisibility(View.GONE);

        VdsAgent.onSetViewVisibility(holder.mHint, View.GONE);

        // A count above 1 replaces the last message with the formatted related_chat_history
        // string. For example, 5 is passed to String.format, while 1 or 0 falls through to the
        // last message, highlighted through SearchUtils when a search term is set.
        if (entity.getHistoryNum() > 1) {

            String s = mContext.getString(R.string.related_chat_history);

            String ss = String.format(s, entity.getHistoryNum());

            holder.mContent.setText(ss);

        } else {

            if (TextUtils.isEmpty(entity.getSearch())) {

                holder.mContent.setText(entity.getLastHistory());

            } else {

                SearchUtils.setChatHistory(mContext, entity.getLastHistory(),

                        entity.getSearch(),

                        holder.mContent, holder.mHint);

            }

        }

        // Because && binds tighter than ||, this reads (size == 3 && hasMore) || not last. With 3
        // items and hasMore true, all three rows show a separator. With 3 items and hasMore false,
        // or with 4 items, the last row hides it.
        if (dataSource.size() == 3 && hasMore || position != (dataSource.size() - 1)) {

            holder.mSeparate.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);

        } else {

            holder.mSeparate.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);

        }

    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<ChatHistoryEntity> data) {

        dataSource = data;

        notifyDataSetChanged();

    }

    @Override
    public int getAdapterItemCount() {

        return dataSource.size();

    }

    /**
     * Its view fields are filled only when the constructor gets isItem true; otherwise all of them
     * stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImageHeader;

        TextView mHeader;

        TextView mTitle;

        TextView mProject;

        View mSeparate;

        TextView mContent;

        TextView mHint;

        public ViewHolder(View itemView, Boolean isItem) {

            super(itemView);

            if (isItem) {

                mImageHeader = itemView.findViewById(R.id.iv_avatar);

                mSeparate = itemView.findViewById(R.id.v_separate);

                mTitle = itemView.findViewById(R.id.tv_title);

                mHeader = itemView.findViewById(R.id.iv_text_header);

                mProject = itemView.findViewById(R.id.tv_project);

                mContent = itemView.findViewById(R.id.tv_content);

                mHint = itemView.findViewById(R.id.tv_hint);

            }

        }

    }

}
