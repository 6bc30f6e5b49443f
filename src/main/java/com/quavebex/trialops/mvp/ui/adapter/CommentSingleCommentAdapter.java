/*
 * Binds each remark-with-replies entry to a cell_comment_single row. Each row shows the author's
 * avatar image or initials, name, creation time and remark text, plus a reply count when the entry
 * has replies. The list comes from the constructor and can be replaced through setData, which
 * redraws every row. Taps on the row and on its delete area go to two separately registered
 * OnItemClickListener instances, each with the row's position. Either listener may be left unset,
 * in which case that tap does nothing.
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

/** 意见答复中单个意见
 */

public class CommentSingleCommentAdapter extends
        BaseRecyclerAdapter<CommentSingleCommentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. getAdapterItemCount and onBindViewHolder read it directly, so
     * it must be non-null before the list is shown.
     */
    private List<SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto.ReportItemRemarkWithReplyDtos>
            dataSource;
    private OnItemClickListener mListener;
    /**
     * Receives the position when a row's delete area is tapped. It is kept apart from mListener so
     * that a row tap and a delete tap can be handled differently.
     */
    private OnItemClickListener mDeleteListener;

    public CommentSingleCommentAdapter(List<SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto
                                               .ReportItemRemarkWithReplyDtos> dataSource,
                                       Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnDeleteClickListener(OnItemClickListener listener) {
        this.mDeleteListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // A holder built with isItem false looks up no child views, so all of its view fields stay
        // null and it cannot be filled by onBindViewHolder.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_comment_single,
                parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto
                .ReportItemRemarkWithReplyDtos entity = dataSource.get(position);
        // With no avatar URL, the image is hidden and HeaderUtils fills the text header from the
        // author's name; otherwise the image loads from the URL and the text header is hidden.
        // Both branches set both views because a holder is reused for other rows and must not keep
        // the previous row's state.
        if (TextUtils.isEmpty(entity.getComment().getFileUrl())) {
            holder.mIvHeader.setVisibility(View.GONE);
            holder.mTvHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.VISIBLE);
            HeaderUtils.setHeaderText(holder.mTvHeader, entity.getComment().getCreateName());
        } else {
            holder.mIvHeader.setVisibility(View.VISIBLE);
            holder.mTvHeader.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.GONE);
            holder.mIvHeader.setImageURI(entity.getComment().getFileUrl());
        }

        // A null or empty reply list hides the count. Example: three replies formats answer_num
        // with 3, and the result is wrapped as "(" + text + ")".
        if (entity.getCommentList() != null && entity.getCommentList().size() > 0) {
            holder.mAnswerNumber.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mAnswerNumber, View.VISIBLE);
            String answerNum = String.format(mContext.getString(R.string.answer_num), entity
                    .getCommentList().size());
            holder.mAnswerNumber.setText("(" + answerNum + ")");
        } else {
            holder.mAnswerNumber.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mAnswerNumber, View.GONE);
        }

        holder.mUser.setText(entity.getComment().getCreateName());
        // createTime is passed to new Date(long), so it is read as epoch milliseconds and shown as
        // year/month/day hour:minute.
        holder.mTime.setText(DateUtils.getTimeByFormat(new Date(entity.getComment()
                .getCreateTime()), "yyyy/MM/dd HH:mm"));
        holder.mContent.setText(entity.getComment().getRemark());

        // Position is captured when the row is bound. The listeners are replaced on every bind, so
        // a reused holder always reports the row it currently shows.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The null check lets rows be tapped before any listener has been registered.
                if (mListener != null)
                    mListener.onItemClick(position);
            }
        });

        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mDeleteListener != null)
                    mDeleteListener.onItemClick(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mIvHeader;
        TextView mTvHeader;
        TextView mUser;
        TextView mTime;
        TextView mContent;
        LinearLayout mContainer;
        RelativeLayout mDelete;
        TextView mAnswerNumber;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mIvHeader = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mTvHeader = (TextView) itemView.findViewById(R.id.tv_header);
                mUser = (TextView) itemView.findViewById(R.id.tv_user);
                mTime = (TextView) itemView.findViewById(R.id.tv_time);
                mContent = (TextView) itemView.findViewById(R.id.tv_content);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mDelete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
                mAnswerNumber = (TextView) itemView.findViewById(R.id.tv_answer_number);
            }
        }
    }

    /**
     * 更新数据源
     *
     * @param data 数据对象List
     */
    public void setData(List<SecondLevelEntity.DataEntity.ItemDto.ItemFieldDto
            .ReportItemRemarkWithReplyDtos> data) {
        // Only the reference is swapped, and every visible row is then rebound. Later changes the
        // caller makes to this same list appear on the next bind.
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
