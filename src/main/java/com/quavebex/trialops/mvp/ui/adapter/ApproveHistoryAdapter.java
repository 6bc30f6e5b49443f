/*
 * Shows an approval history as a vertical timeline list, one row per approval step read from a
 * shared list that setData can swap out. onCreateViewHolder inflates each row and wires a
 * whole-row click; onBindViewHolder then sets the row's connector lines, ball colour, title, time
 * label, message, avatars and contact actions from the step's audit state and its position in the
 * list. Pending steps get extra handling: a top pending node either lists one approver or
 * collapses several into stacked avatars with an expand action. Avatars are built at runtime by
 * addImageHeader and addTextImage and added into each row's header container.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.PhoneUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * 审批历史
 *
 */
public class ApproveHistoryAdapter extends BaseRecyclerAdapter<ApproveHistoryAdapter.ViewHolder> {

    /**
     * Used for resources, creating the avatar views and starting the call and chat screens, so it
     * must be able to launch activities.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; every bind and the item count read it directly, so it must be
     * non-null and must not change without notifying the adapter.
     */
    private List<ApproveHistoryEntity.DataEntity> dataSource;
    /**
     * mListener gets whole-row clicks, and mExpandListener gets clicks on the collapsed
     * multi-approver area; both receive the adapter position and may stay null.
     */
    private OnItemClickListener mListener, mExpandListener;

    public ApproveHistoryAdapter(List<ApproveHistoryEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnExpandClickListener(OnItemClickListener listener) {
        this.mExpandListener = listener;
    }

    /**
     * Holders built here pass false, so every view field stays null; only holders from
     * onCreateViewHolder can be bound.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.cell_approve_history, viewGroup, false);
        // Passing true makes the holder look up all row views, which onBindViewHolder relies on.
        final ViewHolder vh = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The tag is the position that onBindViewHolder stores on the row, so a click
                    // before any bind would cast a null tag.
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder itemView, final int position, boolean b) {
        // The step's audit state is read with equals on the value itself, so it must be non-null
        // or binding throws.
        final ApproveHistoryEntity.DataEntity data = dataSource.get(position);
        // Stored for the row click listener set in onCreateViewHolder, which is shared across
        // rebinds and reads the current position from here.
        itemView.itemView.setTag(position);

        //如果重置会重复布局
        itemView.mHeaderContainer.removeAllViews();
        // Recycled rows may have had these hidden by a pending-node bind, so every bind first
        // restores them before deciding what to hide.
        itemView.mTitle.setVisibility(View.VISIBLE);
        itemView.mTime.setVisibility(View.VISIBLE);
        itemView.mTop.setVisibility(View.VISIBLE);
        itemView.mBall.setVisibility(View.VISIBLE);
        itemView.mBottom.setVisibility(View.VISIBLE);
        itemView.mSeparate.setVisibility(View.VISIBLE);
        itemView.mRight.setOnClickListener(null);
        // The first row hides its upper connector so the timeline starts at the ball, and the last
        // row hides its lower one so it ends there.
        if (position == 0) {
            itemView.mTop.setVisibility(View.INVISIBLE);
        } else {
            itemView.mTop.setVisibility(View.VISIBLE);
        }
        if (position == dataSource.size() - 1) {
            itemView.mBottom.setVisibility(View.INVISIBLE);
        }
        // Only "submit" gets a fixed title, the revoke-approval text when the form type is "MI03"
        // and the create-approval text otherwise; every other state starts with the task node
        // name, which the switch below may replace.
        String title = data.getAuditState().equals("submit") ? "MI03".equals(data.getSourceFormTypeCode())?
                mContext.getResources().getString(R.string.create_revoke_approve) :
                mContext.getResources().getString(R.string.create_approve) : data.getTaskNodeName();
        // The time text is a state label, two spaces, then this formatted time; the pending case
        // shows only the waiting text and no time.
        String time = DateUtils.getTimeByFormat(new Date(data.getCreateTime()), "yyyy/MM/dd HH:mm");
        // Colour and ball are reset to the defaults because reject and pending change them and the
        // holder may be recycled.
        itemView.mTime.setTextColor(mContext.getResources().getColor(R.color.contentColor));
        itemView.mBall.setBackgroundResource(R.drawable.shape_ball_blue);

        // Any state not listed here sets no time text and keeps the task node name as title.
        switch (data.getAuditState()) {
            case "submit":
                itemView.mTime.setText(mContext.getResources().getString(R.string.submit) + "  " + time);
                title = "MI03".equals(data.getSourceFormTypeCode())?
                        mContext.getResources().getString(R.string.create_revoke_approve) :
                        mContext.getResources().getString(R.string.create_approve);
                break;
            case "assign":
                itemView.mTime.setText(mContext.getResources().getString(R.string.assign) + "  " + time);
                break;
            case "reject":
                itemView.mBall.setBackgroundResource(R.drawable.shape_ball_red);
                itemView.mTime.setText(mContext.getResources().getString(R.string.reject) + "  " + time);
                break;
            case "pass":
                itemView.mTime.setText(mContext.getResources().getString(R.string.accept) + "  " + time);
                break;
            case "pending":
                itemView.mBall.setBackgroundResource(R.drawable.shape_ball_gray);
                itemView.mTime.setText(mContext.getResources().getString(R.string.wait_for_approve));
                itemView.mTime.setTextColor(mContext.getResources().getColor(R.color.shen));
                break;
            // Both rollback states share the revoke label and title.
            case "dymRollback":
            case "revoke":
                itemView.mTime.setText(mContext.getResources().getString(R.string.revoke) + "  " + time);
                title = mContext.getResources().getString(R.string.revoke);
                break;
            case "passRevoke":
                itemView.mTime.setText(mContext.getResources().getString(R.string.revoke_back) + "  " + time);
                title = mContext.getResources().getString(R.string.pass_revoke);
                break;
            case "hoSucceed":
                itemView.mTime.setText(mContext.getResources().getString(R.string.receive) + "  " + time);
                break;
        }
        // 标题
        itemView.mTitle.setText(title);
        // 留言
        if (!TextUtils.isEmpty(data.getApprovalMessage())) {
            itemView.mContent.setVisibility(View.VISIBLE);
            if ("MI03".equals(data.getSourceFormTypeCode())) {
                itemView.mContent.setText(mContext.getString(R.string.revoke_reason) + ": " + data.getApprovalMessage());
            } else {
                itemView.mContent.setText(mContext.getString(R.string.approve_message) + ": " + data.getApprovalMessage());
            }
        } else {
            itemView.mContent.setVisibility(View.GONE);
        }
        // 主导航头像
        if (!TextUtils.isEmpty(data.getFileUrl())) {
            addImageHeader(data.getFileUrl(), itemView, 0);
        } else {
            //添加含类型和姓名的头像
            addTextImage(data.getUserName(), itemView, 0);
        }
        //如果该节点是待审批节点，则展开所有用户
        if (data.getAuditState().equals("pending")) {
            //在顶审核
            if (data.isTopNode()) {
                //判断该节点是否有多审批人
                if (data.getSubData() == null || data.getSubData().size() <= 0) {
                    itemView.mName.setText(data.getUserName());
                    itemView.mChatContainer.setVisibility(View.VISIBLE);
                    itemView.mBottom.setVisibility(View.INVISIBLE);
                } else {
                    //多审批人
                    if (data.isSeparate()) {
                        itemView.mChatContainer.setVisibility(View.VISIBLE);
                        itemView.mName.setText(data.getUserName());
                        itemView.mBottom.setVisibility(View.INVISIBLE);
                        itemView.mSeparate.setVisibility(View.INVISIBLE);
                    } else {
                        // At most four sub-approvers get avatars; the offset grows with i, so for
                        // i from 0 to 3 the multiplier runs 1 to 4 and each avatar sits further
                        // left. Views added later draw on top of earlier ones in the
                        // RelativeLayout.
                        for (int i = 0; i < data.getSubData().size() && i < 4; i++) {
                            if (TextUtils.isEmpty(data.getSubData().get(i).getFileUrl())) {
                                //添加含类型和姓名的头像
                                addTextImage(data.getSubData().get(i).getUserName(), itemView, (int) (DimenUtil.dp2px(5) * (i + 1)));
                            } else {
                                addImageHeader(data.getSubData().get(i).getFileUrl(), itemView, (int) (DimenUtil.dp2px(5) * (i + 1)));
                            }
                        }
                        // In this collapsed layout the name slot shows the expand text instead of
                        // a person and the chat actions are hidden.
                        itemView.mName.setText(mContext.getString(R.string.expand));
                        itemView.mChatContainer.setVisibility(View.GONE);
                        itemView.mBottom.setVisibility(View.INVISIBLE);
                        // This listener is only set in this branch and is cleared at the start of
                        // every bind. It captures the position from this bind.
                        itemView.mRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mExpandListener != null) {
                                    mExpandListener.onItemClick(position);
                                }
                            }
                        });
                        itemView.mSeparate.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // A non-top pending row hides its title, time, ball and connectors so it reads as
                // one more approver of the node above.
                itemView.mTitle.setVisibility(View.INVISIBLE);
                itemView.mTime.setVisibility(View.INVISIBLE);
                itemView.mTop.setVisibility(View.INVISIBLE);
                itemView.mBall.setVisibility(View.INVISIBLE);
                itemView.mBottom.setVisibility(View.INVISIBLE);
                //其他审核
                if (position == dataSource.size() - 1) {
                    itemView.mSeparate.setVisibility(View.VISIBLE);
                } else {
                    itemView.mSeparate.setVisibility(View.INVISIBLE);
                }
                itemView.mName.setText(data.getUserName());
                itemView.mChatContainer.setVisibility(View.VISIBLE);
            }

        } else {
            // A rejection that is the last step shows the chat actions so the rejecting user can
            // be contacted; every other finished step shows the name only.
            if (data.getAuditState().equals("reject") && position == dataSource.size() - 1) {
                itemView.mName.setText(data.getUserName());
                itemView.mChatContainer.setVisibility(View.VISIBLE);
            } else {
                itemView.mName.setText(data.getUserName());
                itemView.mChatContainer.setVisibility(View.GONE);
            }
        }
        // Each bind installs fresh phone and message listeners capturing this row's data,
        // replacing those from the holder's previous use.
        itemView.mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty mobile the user gets a toast instead of a call.
                if (TextUtils.isEmpty(data.getMobile())) {
                    ToastUtils.showShortSafe(R.string.invalid_mobile);
                } else {
                    PhoneUtils.startCall(data.getMobile(),mContext);
                }
            }
        });
        itemView.mMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击消息
                Intent messageIntent = new Intent(mContext, ChatActivity.class);
                messageIntent.putExtra("chatType", 1);
                // The chat screen expects the user id with an "ops_" prefix added to the step's
                // user id.
                messageIntent.putExtra("userId", "ops_" + data.getUserId());
                messageIntent.putExtra("ContactsName", data.getUserName());
                messageIntent.putExtra("telephone", data.getMobile());
                mContext.startActivity(messageIntent);
            }
        });

    }

    /**
     * Replaces the list reference and redraws every row; no item-level change events are sent.
     */
    public void setData(List<ApproveHistoryEntity.DataEntity> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // Counts rows straight from the current list, so a null list would throw here.
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mTop, mBall, mBottom, mSeparate;
        TextView mTitle, mTime, mContent, mName;
        ImageView mPhone, mMessage;
        RelativeLayout mHeaderContainer;
        LinearLayout mRight, mChatContainer;

        /**
         * With isItem false no view is looked up, matching holders made by getViewHolder.
         */
        public ViewHolder(View view, Boolean isItem) {
            super(view);
            if (isItem) {
                mTop = view.findViewById(R.id.v_top);
                mBall = view.findViewById(R.id.v_ball);
                mBottom = view.findViewById(R.id.v_bottom);
                mTitle = view.findViewById(R.id.tv_title);
                mTime = view.findViewById(R.id.tv_time);
                mContent = view.findViewById(R.id.tv_content);
                mChatContainer = view.findViewById(R.id.ll_chat_container);
                mPhone = view.findViewById(R.id.iv_phone);
                mMessage = view.findViewById(R.id.iv_message);
                mName = view.findViewById(R.id.tv_name);
                mRight = view.findViewById(R.id.ll_right);
                mSeparate = view.findViewById(R.id.v_separate);
                mHeaderContainer = view.findViewById(R.id.rl_header_container);
            }
        }
    }

    /**
     * Adds a 36dp circular avatar loaded from url, right aligned, showing the default avatar as
     * placeholder and center-cropping the image. speace is passed through dp2px to become the
     * right margin, moving the avatar left. Each call adds a new child, which is why binding
     * clears the container first.
     */
    private void addImageHeader(String url, ViewHolder holder, int speace) {
        SimpleDraweeView imageView = new SimpleDraweeView(mContext);
        RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams((int) DimenUtil.dp2px(36), (int) DimenUtil.dp2px(36));
        parames.rightMargin = (int) DimenUtil.dp2px(speace);
        parames.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(parames);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources()).build();
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setPlaceholderImage(R.drawable.icon_default_avatar);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.setHierarchy(hierarchy);
        imageView.setImageURI(url);
        holder.mHeaderContainer.addView(imageView);
    }

    /**
     * Text counterpart of addImageHeader with the same 36dp size, right alignment and margin
     * handling, for steps without an avatar url. The name is handed to HeaderUtils.setHeaderText,
     * and the text is white, 12sp, centered, on one line, and cut off with an ellipsis at the end.
     */
    private void addTextImage(String name, ViewHolder holder, int speace) {
        TextView imageView = new TextView(mContext);
        RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams((int) DimenUtil.dp2px(36), (int) DimenUtil.dp2px(36));
        parames.rightMargin = (int) DimenUtil.dp2px(speace);
        parames.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(parames);
        imageView.setTextSize(12);
        imageView.setTextColor(mContext.getResources().getColor(R.color.white));
        imageView.setGravity(Gravity.CENTER);
        imageView.setSingleLine();
        imageView.setEllipsize(TextUtils.TruncateAt.END);
        HeaderUtils.setHeaderText(imageView, name);
        holder.mHeaderContainer.addView(imageView);
    }
}
