/*
 * Lists the replies under one comment in cell_comment_reply rows. Each row shows an avatar image
 * or a text header, the author, an optional reply target with hint labels, a formatted creation
 * time and the content. Unlike the sibling adapters, no listener goes on the item view when it is
 * created. Instead, each bind attaches fresh listeners to the container and the delete area, and
 * these pass the captured position to mListener and mDeleteListener. setData swaps the list and
 * redraws. getViewHolder yields holders with no views looked up.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;
import java.util.List;

public class CommentReplyAdapter extends BaseRecyclerAdapter<

        CommentReplyAdapter

        .ViewHolder> {

    private Context mContext;

    private OnItemClickListener mListener;

    private OnItemClickListener mDeleteListener;

    /**
     * Holds the caller's list reference. It must be non-null, because the item count and every
     * bind read it.
     */
    private List<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
            .ReportItemRemarkWithReplyDtos.CommentListDto> dataSource;

    public CommentReplyAdapter(

                                       List<SecondLevelEntity.DataEntity
                                               .MenuDto.ReportItemFieldDto
                                               .ReportItemRemarkWithReplyDtos
                                               .CommentListDto>

                                       dataSource, Context context) {

        this.dataSource = dataSource;

        mContext = context;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        mListener = itemClickListener;

    }

    public void setOnDeleteClickListener(OnItemClickListener
                                                 onDeleteClickListener) {

        mDeleteListener = onDeleteClickListener;

    }

    /**
     * Builds a holder with isItem false, leaving every view field null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {

        return new ViewHolder(view, false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean
            isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .cell_comment_reply, parent, false);

        // No click handling is wired here. Both click targets get their listeners in
        // onBindViewHolder.
        return new ViewHolder(view, true);

    }

    /**
     * Every view state below is set in both branches of each choice, so recycled holders carry
     * nothing over from earlier items.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean
            isItem) {

        SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                .ReportItemRemarkWithReplyDtos.CommentListDto replyList =
                dataSource.get(position);

        // A null or empty fileUrl shows a text header built from the creator's name. Otherwise the
        // image view loads the URL and the text header is hidden.
        if (TextUtils.isEmpty(replyList.getFileUrl())) {

            holder.mIvHeader.setVisibility(View.GONE);

            holder.mTvHeader.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.VISIBLE);

            HeaderUtils.setHeaderText(holder.mTvHeader, replyList.getCreateName());

        } else {

            holder.mIvHeader.setVisibility(View.VISIBLE);

            holder.mTvHeader.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.GONE);

            holder.mIvHeader.setImageURI(replyList.getFileUrl());

        }

        // A replyType of 0 hides both hint labels and clears the reply target text. Any other
        // value shows both hints and puts sourceUserName in mReply.
        if (replyList.getReplyType() == 0) {

            holder.mApprovalHint.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mApprovalHint, View.GONE);

            holder.mReplyHint.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mReplyHint, View.GONE);

            holder.mReplyHint.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mReplyHint, View.GONE);

            holder.mReply.setText("");

        } else {

            holder.mApprovalHint.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mApprovalHint, View.VISIBLE);

            holder.mReplyHint.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mReplyHint, View.VISIBLE);

            holder.mReply.setText(replyList.getSourceUserName());

        }

        holder.mUser.setText(replyList.getCreateName());

        // createTime is passed to java.util.Date as milliseconds since the epoch. The pattern
        // gives a four-digit year, month, day and a 24-hour hour and minute.
        holder.mTime.setText(DateUtils.getTimeByFormat(new Date(replyList
                .getCreateTime()), "yyyy/MM/dd HH:mm"));

        holder.mContent.setText(replyList.getContent());

        // This only wires the click. The adapter never changes mDelete's visibility, so the layout
        // decides whether it shows. The listener is replaced on every bind, so it passes the
        // latest bound position.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                if (mDeleteListener != null) {

                    mDeleteListener.onItemClick(position);

                }

            }

        });

        // Taps on the container, not the item view itself, go to mListener with the position
        // captured at this bind.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                if (mListener != null) {

                    mListener.onItemClick(position);

                }

            }

        });

    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<SecondLevelEntity.DataEntity.MenuDto
            .ReportItemFieldDto.ReportItemRemarkWithReplyDtos.CommentListDto>
                                data) {

        dataSource = data;

        notifyDataSetChanged();

    }

    @Override
    public int getAdapterItemCount() {

        return dataSource.size();

    }

    /**
     * Its view fields are looked up only when the constructor gets isItem true; otherwise they
     * stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mContainer;

        SimpleDraweeView mIvHeader;

        TextView mTvHeader;

        TextView mUser;

        TextView mReply;

        TextView mTime;

        TextView mContent;

        TextView mReplyHint;

        TextView mApprovalHint;

        RelativeLayout mDelete;

        public ViewHolder(View itemView, Boolean isItem) {

            super(itemView);

            if (isItem) {

                mIvHeader = itemView.findViewById(R.id.iv_avatar);

                mTvHeader = itemView.findViewById(R.id.tv_header);

                mUser = itemView.findViewById(R.id.tv_user);

                mReply = itemView.findViewById(R.id.tv_reply);

                mTime = itemView.findViewById(R.id.tv_time);

                mContent = itemView.findViewById(R.id.tv_content);

                mReplyHint = itemView.findViewById(R.id.tv_reply_hint);

                mApprovalHint = itemView.findViewById(R.id.tv_approval_hint);

                mDelete = itemView.findViewById(R.id.rl_delete);

                mContainer = itemView.findViewById(R.id.ll_container);

            }

        }

    }

}
