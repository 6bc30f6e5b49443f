/*
 * Shows subject consent versions from SubjectValueEntity rows in cell_consent cells. Each cell
 * shows the version number and signed date, both looked up by field name in the row's value map,
 * and shows "--" when a value is missing or empty. One click listener is attached to each created
 * view. It reads the row position from the view's tag, which every bind rewrites, so a reused view
 * reports the row it currently shows. The divider is hidden under the last row.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/** 受试者同意版本列表
 */

public class ConsentListAdapter extends
        BaseRecyclerAdapter<ConsentListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced wholesale by setData and read by index during binding; it must be non-null.
     */
    private List<SubjectValueEntity.DataEntity.Row> dataSource;
    private OnItemClickListener mListener;

    public ConsentListAdapter(List<SubjectValueEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_consent,
                parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // Created once per view, not per bind. The (int) cast unboxes the Integer tag that
        // onBindViewHolder stores, so a click before the first bind would fail on the missing tag.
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
        SubjectValueEntity.DataEntity.Row entity = dataSource.get(position);
        // Rewritten on every bind so that after recycling the click handler sees this row's
        // position, not a previous one.
        holder.itemView.setTag(position);
        String dataVal = getDetailValues(entity.getItemValueMap(), "versionNumber");
        // A null result from getDetailValues counts as empty, so a missing versionNumber field
        // shows "--".
        if (TextUtils.isEmpty(dataVal))
            holder.mVersion.setText(mContext.getText(R.string.version_number) + ": --");
        else
            holder.mVersion.setText(mContext.getText(R.string.version_number) + ": " + dataVal);

        // The signedDate raw value is parsed as epoch milliseconds and shown as month/day with a
        // weekday through DateUtils. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        dataVal = getDetailValues(entity.getItemValueMap(), "signedDate");
        if (TextUtils.isEmpty(dataVal))
            holder.mDate.setText(mContext.getText(R.string.inspect_date) + ": --");
        else
            holder.mDate.setText(mContext.getText(R.string.inspect_date) + ": " + DateUtils
                    .getTimeByFormatWithWeek(new Date(Long.parseLong(dataVal)), "MM/dd", mContext));

        // Example: with five rows, positions 0 to 3 show the separator and position 4 hides it.
        // Both branches set it, because holders are reused.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mVersion;
        View mSeparate;
        TextView mDate;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mVersion = (TextView) itemView.findViewById(R.id.tv_version);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mDate = (TextView) itemView.findViewById(R.id.tv_date);
            }
        }
    }

    /**
     * 更新数据源
     *
     * @param data 数据对象List
     */
    public void setData(List<SubjectValueEntity.DataEntity.Row> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> itemValueMap,
                                   String fieldName) {
        // Scans every entry and compares keys with equals, returning the first match's raw value,
        // or null when no key matches. A null map throws on entrySet().
        for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : itemValueMap
                .entrySet()) {
            if (entry.getKey().equals(fieldName)) {
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                // Logs each value found, so every bound field writes a log line.
                Log.i("getDetailValues", "value:" + value.getRawValue());
                return value.getRawValue();
            }
        }
        return null;
    }
}
