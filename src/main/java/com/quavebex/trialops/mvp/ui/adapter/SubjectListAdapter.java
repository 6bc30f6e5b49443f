/*
 * Shows a list of trial subjects as cards, one inflated row per entry in a list held by the
 * adapter. For each row, onBindViewHolder looks up the project and the site in a local cache by
 * id, then fills the number, program code and site lines. It then switches on the subject status
 * code to decide which of the next-visit and two time lines show and what they say. A row click
 * reports the position stored in the row view's tag during binding to the listener set through
 * setOnItemClickListener. setData swaps the whole list and redraws every row.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.SubjectEntity;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubjectListAdapter extends BaseRecyclerAdapter<SubjectListAdapter.ViewHolder> {

    /**
     * Held by reference: the constructor and setData store the given list as is, and it must not
     * be null because getAdapterItemCount calls size() on it.
     */
    private List<SubjectEntity.DataEntity.Row> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<SubjectStatusEntity.DataEntity> options = new ArrayList<>();

    /**
     * The context is kept for cache lookups and string resources on every bind.
     */
    public SubjectListAdapter(List<SubjectEntity.DataEntity.Row> entity, Context context) {
        this.dataSource = entity;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOptions(ArrayList<SubjectStatusEntity.DataEntity> list) {
        options = list;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean viewTypeIsHeader) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout's own sizes are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_subject, parent, false);
        ViewHolder holder =  new ViewHolder(view, true);
        // One listener per created view; it reads the position from the tag that onBindViewHolder
        // writes, so after recycling it reports the row bound last, not the row at creation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        SubjectEntity.DataEntity.Row row = dataSource.get(position);
        String projectId = row.getProjectId();
        String siteId = row.getSiteId();
        // Either lookup may return null when the id is not cached; the codes and names then stay
        // as empty strings rather than null text.
        ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(mContext, projectId);
        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(mContext, siteId);
        String programCode = "";
        String siteCode = "";
        String siteName = "";
        if (project != null) { programCode = project.getProgramCode(); }
        if (site != null) {
            siteCode = site.getsecondaryCode();
            siteName = site.getAliasName();
        }
        // This tag is what the click listener from onCreateViewHolder casts back to Integer.
        holder.itemView.setTag(position);
        String number = row.getSubjectNo();
        // A subject number "S001" with short name "ZL" shows as "S001(ZL)"; an empty or null short
        // name leaves the bare number.
        if (!TextUtils.isEmpty(row.getShortName())) {
            number = number + "(" + row.getShortName() + ")";
        }
        holder.mNumber.setText(number);
        holder.mProgramCode.setText(programCode);
        // With site code "01" and alias "North" the line reads the label, then "(01)North"; if the
        // site is not cached, only the label is shown.
        if (!TextUtils.isEmpty(siteCode)) {
            holder.mSite.setText("中         心: " + "(" + siteCode + ")" + siteName);
        } else {
            holder.mSite.setText("中         心: " + siteName);
        }
        // Only a flag of exactly 1 shows this view; any other value removes it from the layout.
        holder.mSae.setVisibility(row.getSaeFlag() == 1 ? View.VISIBLE : View.GONE);
        String typeCode = row.getSubjectStatusCode();
        // The status code must not be null, since switching on a null String throws
        // NullPointerException. Each handled case sets the visibility of all three lines it uses,
        // because a recycled holder may still show another status's layout.
        switch (typeCode) {
            case "2" :
                // 待访视
                String visitName = mContext.getText(R.string.next_visit) + ": ";
                if (!TextUtils.isEmpty(row.getNextVisitName())) {
                    visitName += row.getNextVisitName();
                    // A plan date of 0 means none: a visit named "V3" with no date shows only
                    // "V3", and with a date it shows "V3" followed by the formatted date in
                    // brackets.
                    if (row.getNextVisitPlanDate() != 0) {
                        visitName += "(" + DateUtils.getTimeByFormatWithWeek(new Date(row.getNextVisitPlanDate()), "MM/dd", mContext) + ")";
                    }
                } else {
                    visitName += "--";
                }
                String knownDate = mContext.getText(R.string.known_date) + ": ";
                if (row.getKnownDate() != 0) {
                    knownDate += DateUtils.getTimeByFormatWithWeek(new Date(row.getKnownDate()), "MM/dd", mContext);
                } else {
                    knownDate += "--";
                }
                String enrollDate = mContext.getText(R.string.enroll_date) + ": ";
                if (row.getEnrollDate() != 0) {
                    enrollDate += DateUtils.getTimeByFormatWithWeek(new Date(row.getEnrollDate()), "MM/dd", mContext);
                } else {
                    enrollDate += "--";
                }
                holder.mNextInterview.setText(visitName);
                holder.mTime1.setText(knownDate);
                holder.mTime2.setText(enrollDate);
                holder.mNextInterview.setVisibility(View.VISIBLE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.VISIBLE);
                break;
            // Only the enroll date is shown, in the first time line.
            case "21" :
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.GONE);
                String enrollDate2 = mContext.getText(R.string.enroll_date) + ": ";
                if (row.getEnrollDate() != 0) {
                    enrollDate2 += DateUtils.getTimeByFormatWithWeek(new Date(row.getEnrollDate()), "MM/dd", mContext);
                } else {
                    enrollDate2 += "--";
                }
                holder.mTime1.setText(enrollDate2);
                break;
            case "1" :
                // 已知情
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.GONE);
                // Assigned but not declared here, because knownDate was declared in case "2" and
                // stays in scope for the rest of the switch block.
                knownDate = mContext.getText(R.string.known_date) + ": ";
                if (row.getKnownDate() != 0) {
                    knownDate += DateUtils.getTimeByFormatWithWeek(new Date(row.getKnownDate()), "MM/dd", mContext);
                } else {
                    knownDate += "--";
                }
                holder.mTime1.setText(knownDate);
                break;
            case "3" :
                // 已完成
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.GONE);
                // Uses the trial completion date; 0 shows "--".
                String completedDate = mContext.getText(R.string.completed_date) + ": ";
                if (row.getTrialComplateDate() != 0) {
                    completedDate += DateUtils.getTimeByFormatWithWeek(new Date(row.getTrialComplateDate()), "MM/dd", mContext);
                } else {
                    completedDate += "--";
                }
                holder.mTime1.setText(completedDate);
                break;
            case "4" :
                // 筛选失败
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.GONE);
                // The failure reason text is shown directly, with "--" when empty or null.
                String reason = mContext.getText(R.string.failed_reason) + ": ";
                if (!TextUtils.isEmpty(row.getScreenFailReason())) {
                    reason += row.getScreenFailReason();
                } else {
                    reason += "--";
                }
                holder.mTime1.setText(reason);
                break;
            case "5" :
                // 已退出
                String exitReason = mContext.getText(R.string.exit_reason) + ": ";
                if (!TextUtils.isEmpty(row.getExitReasonName())) {
                    exitReason += row.getExitReasonName();
                } else {
                    exitReason += "--";
                }
                String exitDate = mContext.getText(R.string.exit_date) + ": ";
                if (row.getExitDate() != 0) {
                    exitDate += DateUtils.getTimeByFormatWithWeek(new Date(row.getExitDate()), "MM/dd", mContext);
                } else {
                    exitDate += "--";
                }
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.VISIBLE);
                holder.mTime2.setVisibility(View.VISIBLE);
                holder.mTime1.setText(exitReason);
                holder.mTime2.setText(exitDate);
                break;
            // All three lines are hidden, so the card shows no time or visit details.
            case "22" :
                holder.mNextInterview.setVisibility(View.GONE);
                holder.mTime1.setVisibility(View.GONE);
                holder.mTime2.setVisibility(View.GONE);
                break;
            default: break;
        }
        // Set after the switch for every status code, using the code's display name from the row.
        holder.mStatus.setText(mContext.getString(R.string.temp_subject) + "·" + row.getSubjectStatusCodeName());
        //设置顶部margin值
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            // The first card gets 15 dp of top space, converted to pixels for the layout params.
            params.topMargin = (int) DimenUtil.dp2px(15);
        } else {
            params.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(params);
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Fields stay null for holders built through getViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber, mProgramCode, mNextInterview, mSae, mSite, mTime1, mTime2, mStatus;
        View mSeparate;
        RelativeLayout mContainer;
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mNumber = itemView.findViewById(R.id.tv_number);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mProgramCode = itemView.findViewById(R.id.tv_program_code);
                mNextInterview = itemView.findViewById(R.id.tv_next_interview);
                mSae = itemView.findViewById(R.id.tv_sae);
                mSite = itemView.findViewById(R.id.tv_site);
                mTime1 = itemView.findViewById(R.id.tv_time1);
                mTime2 = itemView.findViewById(R.id.tv_time2);
                mStatus = itemView.findViewById(R.id.tv_status);
                mContainer = itemView.findViewById(R.id.ll_container);
            }
        }
    }

    /**
     * Replaces the list reference and redraws all rows, which also rewrites every position tag.
     */
    public void setData(List<SubjectEntity.DataEntity.Row> data) {
        this.dataSource = data;
        this.notifyDataSetChanged();
    }
}
