/*
 * Shows remark comments with their reply counts in cell_comment_list rows. On audit pages where
 * the user holds permission "39" for projectId, each row also gets an open/close toggle and, for
 * open and editable comments, a delete button. There are three listeners. A row click passes the
 * position stored in the item view's tag. The open/close and delete listeners are attached on
 * every bind and pass the position captured then. The bottom bar and separator are hidden only for
 * rows with no replies, no edit flag and no audit page. The last row gets an extra 12dp bottom
 * margin. setData swaps the list and redraws.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;

import java.util.List;

public class CommentListAdapter extends BaseRecyclerAdapter<CommentListAdapter
        .ViewHolder> {

    private Context mContext;

    private OnItemClickListener mListener;

    /**
     * Called with the bound position when the open/close area is tapped.
     */
    private OnItemClickListener mOpenCloseListener;

    /**
     * Called with the bound position when the delete area is tapped. That area is only visible for
     * open, editable comments on an audit page with permission.
     */
    private OnItemClickListener mDeleteListener;

    private List<SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
            .ReportItemRemarkWithReplyDtos> dataSource;

    /**
     * Fixed at construction. It gates the permission check and also keeps the bottom bar visible
     * on every row.
     */
    private boolean isAuditPage;

    /**
     * Passed only to MenuAuthUtils.hasPermission together with the code "39".
     */
    private String projectId;

    public CommentListAdapter(List<SecondLevelEntity.DataEntity
            .MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos>
                                      dataSource,

                              Context context, boolean isAuditPage, String projectId) {

        this.dataSource = dataSource;

        mContext = context;

        this.isAuditPage = isAuditPage;

        this.projectId = projectId;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        mListener = itemClickListener;

    }

    public void setOnOpenCloseClickListener(OnItemClickListener
                                                    itemClickListener) {

        mOpenCloseListener = itemClickListener;

    }

    /**
     * The given listener becomes mDeleteListener, whatever its parameter is called.
     */
    public void setOnDeleteClickListener(OnItemClickListener openCloseListener) {

        mDeleteListener = openCloseListener;

    }

    /**
     * The holder built here has all view fields null, because isItem is false.
     */
    @Override
    public ViewHolder getViewHolder(View view) {

        return new ViewHolder(view, false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean
            isItem) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .cell_comment_list, parent, false);

        final ViewHolder vh = new ViewHolder(view, true);

        // Reads the tag written in onBindViewHolder, so a recycled view reports its current
        // position.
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

    /**
     * The listeners attached at the end capture this final position. They are replaced on every
     * bind, so a recycled holder reports the position of its latest bind.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean
            isItem) {

        holder.itemView.setTag(position);

        SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto
                .ReportItemRemarkWithReplyDtos replyDtos = dataSource.get
                (position);

        // getComment() is dereferenced here and several times below, so every item must carry a
        // non-null comment.
        String remark = replyDtos.getComment().getRemark();

        holder.mComment.setText(remark);

        // A null reply list counts as zero replies.
        int reply_size = replyDtos.getCommentList() == null ? 0 :

                replyDtos.getCommentList().size();

        // Zero replies clears the text rather than showing a count, so recycled rows never keep an
        // old count. Three replies would be formatted into the replay_number string with 3.
        if (reply_size == 0) {

            holder.mReply.setText("");

        } else {

            holder.mReply.setText(String.format(mContext.getString(R.string
                    .replay_number), reply_size));

        }

        // Short-circuit evaluation means the permission lookup runs only on audit pages. Without
        // an audit page or without permission "39", both the toggle and delete are hidden.
        if (!isAuditPage || !MenuAuthUtils.hasPermission(projectId, "39", mContext)) {

            holder.mOpenClose.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mOpenClose, View.GONE);

            holder.mDelete.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mDelete, View.GONE);

        } else {

            holder.mOpenClose.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mOpenClose, View.VISIBLE);

            // An open comment shows the close label, the lock icon and the contentTitle color, and
            // shows delete only when its edit flag is set. A closed comment shows the open label,
            // the unlock icon and contentColorDark, and always hides delete.
            if (replyDtos.getComment().isOpenFlag()) {

                holder.mTvOpenClose.setText(mContext.getString(R.string.close));

                holder.mComment.setTextColor(mContext.getResources().getColor(R
                        .color.contentTitle));

                holder.mIvOpenClose.setImageResource(R.drawable.ico_lock);

                if (replyDtos.getComment().isEditFlag()) {

                    holder.mDelete.setVisibility(View.VISIBLE);

                    VdsAgent.onSetViewVisibility(holder.mDelete, View.VISIBLE);

                } else {

                    holder.mDelete.setVisibility(View.GONE);

                    VdsAgent.onSetViewVisibility(holder.mDelete, View.GONE);

                }

            } else {

                holder.mIvOpenClose.setImageResource(R.drawable.ico_unlock);

                holder.mTvOpenClose.setText(mContext.getString(R.string.open));

                holder.mComment.setTextColor(mContext.getResources().getColor(R
                        .color.contentColorDark));

                holder.mDelete.setVisibility(View.GONE);

                VdsAgent.onSetViewVisibility(holder.mDelete, View.GONE);

            }

        }

        // All three must hold to hide the bottom area. For example, a non-audit page with 0
        // replies and no edit flag hides it. Any reply, the edit flag, or an audit page keeps it
        // visible.
        if (reply_size == 0 && !replyDtos.getComment().isEditFlag() && !isAuditPage) {

            holder.mSeparate.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);

            holder.mBottom.setVisibility(View.GONE);

            VdsAgent.onSetViewVisibility(holder.mBottom, View.GONE);

        } else {

            holder.mSeparate.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);

            holder.mBottom.setVisibility(View.VISIBLE);

            VdsAgent.onSetViewVisibility(holder.mBottom, View.VISIBLE);

        }

        // The cast holds only while ll_container's layout params are RecyclerView.LayoutParams,
        // which is true when it is the row's root view.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)

                holder.mContainer.getLayoutParams();

        // The last row gets a 12dp bottom margin. Every other row is reset to 0 explicitly,
        // because a recycled holder may have been the last row before.
        if (position == dataSource.size() - 1) {

            params.bottomMargin = (int) DimenUtil.dp2px(12.0F);

        } else {

            params.bottomMargin = (int) DimenUtil.dp2px(0.0F);

        }

        // Reapplying the params makes the margin change take effect in layout.
        holder.mContainer.setLayoutParams(params);

        holder.mOpenClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                if (mOpenCloseListener != null) {

                    mOpenCloseListener.onItemClick(position);

                }

            }

        });

        holder.mDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                VdsAgent.onClick(this, v);

                if (mDeleteListener != null) {

                    mDeleteListener.onItemClick(position);

                }

            }

        });

    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<SecondLevelEntity.DataEntity.MenuDto
            .ReportItemFieldDto.ReportItemRemarkWithReplyDtos> data) {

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

        TextView mComment;

        TextView mReply;

        LinearLayout mOpenClose;

        LinearLayout mDelete;

        ImageView mIvOpenClose;

        TextView mTvOpenClose;

        View mSeparate;

        LinearLayout mBottom;

        public ViewHolder(View itemView, Boolean isItem) {

            super(itemView);

            if (isItem) {

                mComment = itemView.findViewById(R.id.tv_comment);

                mReply = itemView.findViewById(R.id.tv_reply);

                mOpenClose = itemView.findViewById(R.id.ll_open_close);

                mDelete = itemView.findViewById(R.id.ll_delete);

                mIvOpenClose = itemView.findViewById(R.id.iv_open_close);

                mTvOpenClose = itemView.findViewById(R.id.tv_open_close);

                mSeparate = itemView.findViewById(R.id.v_separate);

                mBottom = itemView.findViewById(R.id.ll_bottom);

                mContainer = itemView.findViewById(R.id.ll_container);

            }

        }

    }

}
