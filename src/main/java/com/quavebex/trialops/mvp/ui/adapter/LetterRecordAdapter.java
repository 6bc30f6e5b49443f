/*
 * Renders sent-letter records, one row each, showing title, content, creation date, recipients and
 * copy recipients. Content falls back to "--" when empty, and the date is formatted with the
 * pattern "yyyy/MM/dd". The recipient and copy lists are joined with ";" and their views are
 * hidden when a list is null or empty. The separator is hidden under the last row. Each bound row
 * keeps its position in its tag, which the click listener from onCreateViewHolder passes to the
 * OnItemClickListener; setData swaps the list and refreshes all rows.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LetterRecordAdapter extends BaseRecyclerAdapter<LetterRecordAdapter.ViewHolder> {
    private List<LetterSendRecordEntity.DataEntity.Row> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public LetterRecordAdapter(List<LetterSendRecordEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // A holder built with itemInit false looks up no views, so its fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_letter_record, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // The position comes from the view's tag at click time, because the same view is rebound
        // to other positions as it is recycled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        LetterSendRecordEntity.DataEntity.Row row = dataSource.get(position);
        // Read back by the click listener when this row is tapped.
        holder.itemView.setTag(position);
        holder.mTitle.setText(row.getMessageTitle());
        // A null or empty content shows "--" so the line is never blank.
        holder.mContent.setText(TextUtils.isEmpty(row.getMessageContent()) ? "--" : row.getMessageContent());
        // The record's create time is wrapped in a Date and formatted by DateUtils with the
        // year/month/day pattern.
        holder.mTime.setText(DateUtils.getTimeByFormat(new Date(row.getCreateTime()), "yyyy/MM/dd"));

        ArrayList<String> usersName = row.getMessageTargetList();
        // A null or empty list hides the view, so a recycled row does not show names from an
        // earlier record.
        if (usersName != null && usersName.size() > 0) {
            holder.mUsers.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mUsers, View.VISIBLE);
            String nameStr = "";
            // Separators go only between names: ["A", "B", "C"] becomes "A;B;C" with no trailing
            // ";".
            for (int i = 0; i < usersName.size(); i++) {
                nameStr += usersName.get(i);
                if (i != usersName.size() - 1) {
                    nameStr += ";";
                }
            }
            holder.mUsers.setText(nameStr);
        } else {
            holder.mUsers.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mUsers, View.GONE);
        }

        ArrayList<String> copyUsersName = row.getEmailCopyList();
        // Same rule as the recipient list: hidden when null or empty, otherwise joined with ";".
        if (copyUsersName != null && copyUsersName.size() > 0) {
            holder.mCcs.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mCcs, View.VISIBLE);
            String copyNameStr = "";
            for (int i = 0; i < copyUsersName.size(); i++) {
                copyNameStr += copyUsersName.get(i);
                if (i != copyUsersName.size() - 1) {
                    copyNameStr += ";";
                }
            }
            holder.mCcs.setText(copyNameStr);
        } else {
            holder.mCcs.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mCcs, View.GONE);
        }

        // Only the last row hides its separator: with four records, position 3 hides it.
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
     * Replaces the list and redraws every row.
     */
    public void setData(List<LetterSendRecordEntity.DataEntity.Row> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mUsers;
        TextView mCcs;
        TextView mContent;
        View mSeparate;

        /**
         * View lookups happen only for itemInit true.
         */
        public ViewHolder(View itemView, Boolean itemInit) {
            super(itemView);

            if (itemInit) {
                mTitle = itemView.findViewById(R.id.tv_title);
                mTime = itemView.findViewById(R.id.tv_time);
                mUsers = itemView.findViewById(R.id.tv_users);
                mCcs = itemView.findViewById(R.id.tv_ccs);
                mContent = itemView.findViewById(R.id.tv_content);
                mSeparate = itemView.findViewById(R.id.v_separate);
            }
        }
    }
}
