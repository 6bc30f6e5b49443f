/*
 * Shows a list of SAE reports as cards, each filled from one row of a list held by the adapter.
 * Binding sets the SAE number, name, report type and report situation (with "--" when empty), the
 * formatted time, and a status label chosen from the row's instance status. A row decides for
 * itself whether its header or its separator shows. Two listeners are kept apart: a tap on the row
 * reports the position stored in its tag, and a tap on the add area reports the position captured
 * at binding. The add area is hidden when the permission check for the project fails.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubjectSaeListAdapter extends BaseRecyclerAdapter<SubjectSaeListAdapter.ViewHolder> {

    private List<SaeListEntity.DataEntity.Row> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Receives taps on the add area only, separate from row taps.
     */
    private OnItemClickListener mSectionListener;
    /**
     * Used only for the permission check in onBindViewHolder.
     */
    private String projectId;

    public SubjectSaeListAdapter(List<SaeListEntity.DataEntity.Row> entity, Context context, String projectId) {
        this.dataSource = entity;
        mContext = context;
        this.projectId = projectId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnSectionClickListener(OnItemClickListener mSectionListener) {
        this.mSectionListener = mSectionListener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean viewTypeIsHeader) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_subject_sae, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // Reads the position from the tag set in onBindViewHolder, so it follows the row bound
        // last.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onItemClick((Integer)v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        SaeListEntity.DataEntity.Row entity = dataSource.get(position);
        holder.itemView.setTag(position);
        holder.mSaeNo.setText(entity.getSaeNo());
        // Header and separator are exclusive: a row flagged to show its header hides the separator
        // line, and any other row shows it.
        if (entity.isHeaderShow()) {
            holder.mHeader.setVisibility(View.VISIBLE);
            holder.mSeparate.setVisibility(View.GONE);
        } else {
            holder.mHeader.setVisibility(View.GONE);
            holder.mSeparate.setVisibility(View.VISIBLE);
        }
        holder.mName.setText(entity.getSaeName());
        if (!TextUtils.isEmpty(entity.getReportTypeName())) {
            holder.mType.setText(mContext.getText(R.string.sae_report_type) + ": " + entity.getReportTypeName());
        } else {
            holder.mType.setText(mContext.getText(R.string.sae_report_type) + ": --");
        }
        if (!TextUtils.isEmpty(entity.getReportSituationName())) {
            holder.mSituation.setText(mContext.getText(R.string.report_situation) + ": " + entity.getReportSituationName());
        } else {
            holder.mSituation.setText(mContext.getText(R.string.report_situation) + ": --");
        }
        // The time value is read as milliseconds since the epoch and formatted as month and day
        // via DateUtils.
        String getTime = DateUtils.getTimeByFormatWithWeek(new Date(entity.getGetTime()), "MM/dd", mContext);
        holder.mGetTime.setText(mContext.getString(R.string.time_huozhishijian) + ": " + getTime);
        // Codes -4 and -1 both map to the same not-submitted text; the other cases from -3 to 1
        // each have their own string resource.
        switch (entity.getInstanceStatus()) {
            case -4: holder.mStatus.setText(R.string.sae_status_no_submit2); break;
            case -3: holder.mStatus.setText(R.string.sae_status_no_apply2); break;
            case -2: holder.mStatus.setText(R.string.sae_status_approve2); break;
            case -1: holder.mStatus.setText(R.string.sae_status_no_submit2); break;
            case 0: holder.mStatus.setText(R.string.sae_status_reject2); break;
            case 1: holder.mStatus.setText(R.string.sae_status_pass2); break;
        }
        if (!MenuAuthUtils.hasPermission(projectId, "33", mContext)) {
            // 没有新增SAE的权限
            holder.mAdd.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, so the position it reports is the one
        // this holder was last bound to.
        holder.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSectionListener) {
                    mSectionListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mSaeNo, mName, mType, mSituation, mGetTime, mStatus;
        LinearLayout mHeader, mAdd;
        View mSeparate;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mHeader = itemView.findViewById(R.id.ll_header);
                mAdd = itemView.findViewById(R.id.ll_add);
                mSaeNo = itemView.findViewById(R.id.tv_sae_no);
                mName = itemView.findViewById(R.id.tv_sae_name);
                mType = itemView.findViewById(R.id.tv_type);
                mSituation = itemView.findViewById(R.id.tv_report_situation);
                mGetTime = itemView.findViewById(R.id.tv_get_time);
                mStatus = itemView.findViewById(R.id.tv_status);
            }
        }
    }

    /**
     * Replaces the list reference and redraws all rows, rewriting tags and add-area listeners.
     */
    public void setData(List<SaeListEntity.DataEntity.Row> data) {
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    private String getDetailValues(Map<String, SubjectValueEntity.DataEntity.Row.Value> values, String type) {
        String result = null;
        for (Map.Entry<String, SubjectValueEntity.DataEntity.Row.Value> entry : values.entrySet()) {
            if (entry.getKey().equals(type)) {
                SubjectValueEntity.DataEntity.Row.Value value = entry.getValue();
                Log.i("getDetailValues", "value:" + value.getRawValue());
                result = value.getRawValue();
                break;
            }
        }
        return result;
    }

}
