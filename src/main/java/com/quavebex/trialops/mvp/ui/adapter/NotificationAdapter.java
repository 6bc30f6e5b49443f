/*
 * Feeds a refreshable RecyclerView list of notification rows, one inflated cell per entry of the
 * held list. onCreateViewHolder inflates the cell and attaches a click handler. onBindViewHolder
 * fills the cell and stores the row position in the view tag, and the click handler reads that tag
 * back to pass the position to the registered OnItemClickListener. Each row's node alias chooses
 * one of two looks: a daily-work entry or a plain notification. The row's create time drives the
 * time label and its read flag drives the unread dot, and setData swaps the list and redraws every
 * row.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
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
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class NotificationAdapter extends BaseRecyclerAdapter<NotificationAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and read directly by binding and the item count, so it must
     * not be null.
     */
    private List<AdvListEntity.DataEntity.Row> dataSource;
    private Context mContext;
    /**
     * Optional; while it is null, clicks on cells do nothing.
     */
    private OnItemClickListener mListener;

    public NotificationAdapter(List<AdvListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Builds a holder without looking up any child views, so all of its view fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated against the parent for correct layout params but with attachToRoot false,
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_notification, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the analytics agent before the normal handling runs.
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    // The tag is the position stored by onBindViewHolder, and the cast unboxes it,
                    // so the view must have been bound before it can be clicked.
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // Set on every bind because a recycled view moves to new positions, and the click handler
        // depends on this value.
        holder.itemView.setTag(position);
        AdvListEntity.DataEntity.Row row = dataSource.get(position);
        String nodeAlias = row.getNodeAlias();
        // Codes 0-5 are shown as daily-work entries, everything else as a notification
        boolean isDairyWork = false;
        int arrangementWork = -1;
        // A switch on a String calls its hashCode, so nodeAlias must not be null; any alias not
        // listed leaves arrangementWork at -1.
        switch (nodeAlias) {
            case "APP_MERGE_INSPECT_QUESTION":
                arrangementWork = 0;
                break;
            case "APP_MERGE_INSPECT":
                arrangementWork = 1;
                break;
            case "SAE_APPROVAL_TIME":
                arrangementWork = 2;
                break;
            case "PD_APPROVAL_TIME":
                arrangementWork = 3;
                break;
            case "INSPECTION_PLAN_APPROVAL_TIME":
                arrangementWork = 4;
                break;
            case "INSPECTION_REPORT_APPROVAL_TIME":
                arrangementWork = 5;
                break;
            case "INSPECTION_PLAN_APPROVAL":
                arrangementWork = 6;
                break;
            case "INSPECTION_PLAN_REJECT":
                arrangementWork = 7;
                break;
            case "INSPECTION_REPORT_APPROVAL":
                arrangementWork = 8;
                break;
            case "INSPECTION_REPORT_REJECT":
                arrangementWork = 9;
                break;
            case "SITE_INSPECT_DEAL":
                arrangementWork = 10;
                break;
            case "INSPECTION_PLAN_PASS":
                arrangementWork = 11;
                break;
            case "INSPECTION_REPORT_PASS":
                arrangementWork = 12;
                break;
            case "INSPECTION_PLAN_SUBMIT":
                arrangementWork = 13;
                break;
            case "INSPECTION_START":
                arrangementWork = 14;
                break;
            case "INSPECTION_REPORT_SUBMIT":
                arrangementWork = 15;
                break;
            case "INSPECTION_QUESTION_WILL_SOLVE":
                arrangementWork = 16;
                break;
            case "INSPECTION_QUESTION_WILL_CLOSE":
                arrangementWork = 17;
                break;
            case "INSPECTION_QUESTION_NOTICE":
                arrangementWork = 18;
                break;
            case "PD_PASS":
                arrangementWork = 19;
                break;
            case "PD_APPROVAL":
                arrangementWork = 20;
                break;
            case "PD_REJECT":
                arrangementWork = 21;
                break;
            case "SAE_PASS":
                arrangementWork = 22;
                break;
            case "SAE_APPROVAL":
                arrangementWork = 23;
                break;
            case "SAE_REJECT":
                arrangementWork = 24;
                break;
            case "SAE_UNREPORT":
                arrangementWork = 25;
                break;
            case "ETIME_APPROVED":
                arrangementWork = 26;
                break;
            case "INSPECTION_PLAN_PASS_REVOKE":
                arrangementWork = 27;
                break;
            case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL":
                arrangementWork = 28;
                break;
            case "INSPECTION_PLAN_PASS_REVOKE_APPROVAL_TIME":
                arrangementWork = 29;
                break;
            case "INSPECTION_PLAN_PASS_REVOKE_REJECT":
                arrangementWork = 30;
                break;
            default:
                break;
        }
        // For example, SAE_APPROVAL_TIME gives 2 and so a daily-work cell. PD_PASS gives 19 and an
        // unknown alias gives -1, and both of those show as plain notifications.
        switch (arrangementWork) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                isDairyWork = true;
                break;
            default:
                isDairyWork = false;
        }
        if (isDairyWork) {
            // Daily-work rows put the message content in the title and fill content and source
            // with fixed resource strings, so the message title is not shown.
            holder.mTitle.setText(row.getMessageContent());
            holder.mContent.setText(mContext.getString(R.string.goto_dairy_work));
            holder.mSource.setText(mContext.getString(R.string.source_dairy_work));
            holder.mHeader.setImageResource(R.drawable.ico_today);
        } else {
            // Notification rows show the server's title and content as they are, with only the
            // source label and icon fixed.
            holder.mTitle.setText(row.getMessageTitle());
            holder.mContent.setText(row.getMessageContent());
            holder.mSource.setText(mContext.getString(R.string.source_notification));
            holder.mHeader.setImageResource(R.drawable.ico_news);
        }
        // createTime is read as epoch milliseconds and compared with the current day. A time from
        // today shows the today string, a space, and HH:mm such as 09:05; any other day uses the
        // full yyyy/MM/dd HH:mm pattern.
        if (DateUtils.isSameDay(new Date(row.getCreateTime()), new Date())) {
            holder.mTime.setText(mContext.getString(R.string.today) + " " +
                    DateUtils.getTimeByFormat(new Date(row.getCreateTime()), "HH:mm"));
        } else {
            holder.mTime.setText(DateUtils.getTimeByFormat(new Date(row.getCreateTime()), "yyyy/MM/dd HH:mm"));
        }
        // Both branches set visibility so that a recycled holder never keeps a previous row's dot;
        // INVISIBLE keeps the dot's space, so the text does not shift between read and unread
        // rows.
        if (row.isReadFlag()) {
            holder.mUnRead.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mUnRead, View.INVISIBLE);
        } else {
            holder.mUnRead.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mUnRead, View.VISIBLE);
        }
    }

    public void setData(List<AdvListEntity.DataEntity.Row> data) {
        // Replaces the reference and redraws every row; passing null would make the next
        // getAdapterItemCount throw.
        dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Child views are looked up once per holder, and only when isItem is true.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mHeader;
        TextView mTitle;
        TextView mContent;
        TextView mSource;
        TextView mTime;
        View mUnRead;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mHeader = (ImageView) itemView.findViewById(R.id.iv_header);
                mTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mContent = (TextView) itemView.findViewById(R.id.tv_content);
                mSource = (TextView) itemView.findViewById(R.id.tv_source);
                mTime = (TextView) itemView.findViewById(R.id.tv_time);
                mUnRead = itemView.findViewById(R.id.v_unread);
            }
        }
    }
}
