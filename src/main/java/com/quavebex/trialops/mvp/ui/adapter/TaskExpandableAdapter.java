/*
 * Drives a two-level RecyclerView list: each TaskResolvedEntity is a group shown as a header, and
 * its TaskDto children are task cards shown only while that group is expanded. The base
 * GroupedRecyclerViewAdapter asks getGroupCount, getChildrenCount and the layout hooks for the
 * structure, then calls the bind methods. The expand flag stored on each group entity is the
 * shared state that links header arrows, child counts and the expand and collapse calls. Child
 * binding picks the card's title, number, status text and status color from the task's
 * business-status string through parallel switch statements, and reads project and site details
 * through CcpDataUtils.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.entity.ProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.expand.TaskResolvedEntity;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder.BaseViewHolder;
import com.quavebex.trialops.utils.CcpDataUtils;
import com.quavebex.trialops.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Every group gets a header and no group gets a footer, so the footer layout and footer binding
 * are never used for display.
 */
public class TaskExpandableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list of groups, held by reference rather than copied, so changes made to it
     * elsewhere show up only after a notify call. It may be null, which getGroupCount treats as an
     * empty list.
     */
    private ArrayList<TaskResolvedEntity> mGroups;

    /**
     * Optional callback, told about every expand or collapse before the list is refreshed; null
     * means nobody is told.
     */
    private OnExpandClickListener mListener;

    /**
     * The context goes to the base class, and the bind code later reads it back as mContext for
     * strings, colors and date formatting.
     */
    public TaskExpandableAdapter(Context context, ArrayList<TaskResolvedEntity> groups) {
        super(context);
        this.mGroups = groups;
    }
    /**
     * Replaces the whole group list and then redraws everything. The log call reads size(), so
     * passing null here throws even though getGroupCount would accept a null list.
     */
    public void setData(ArrayList<TaskResolvedEntity> mGroups) {
        this.mGroups = mGroups;
        Log.i(" TaskExpandable", "setData groups:"+mGroups.size());
        notifyDataChanged();
    }

    public void setOnExpandClickListener(OnExpandClickListener listener){
        this.mListener = listener;
    }


    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the adapter can be built before any data arrives.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is laid out. This check
        // comes before the children lookup, so a collapsed group is never asked for its child
        // list.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        ArrayList<UrgentTaskEntity.DataEntity.TaskDto> children = mGroups.get(groupPosition).getChildren();
        // A null child list on an expanded group also counts as zero, which leaves an expanded
        // header with nothing under it.
        return children != null ? children.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        Log.i(" TaskExpandable", "hasHeader");
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Headers use a single layout whatever the view type, and that layout must contain
        // tv_content and iv_state for onBindHeaderViewHolder.
        return R.layout.adapter_expandable_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is always false, so this layout is never inflated.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Every child is a task card, and the layout must provide all the text views that
        // onBindChildViewHolder looks up.
        return R.layout.layout_task_card;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TaskResolvedEntity entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_content, entity.getHeaderContent());
        ImageView stateView = (ImageView) holder.get(R.id.iv_state);
        // The arrow icon is set on every bind rather than only when the flag changes, because a
        // recycled header holder may still carry the other group's rotation; 180 degrees means
        // expanded and 0 means collapsed.
        if (entity.isExpand()) {
            stateView.setRotation(180);
        } else {
            stateView.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        Log.i(" TaskExpandable", "onBindChildViewHolder groupPosition:"+groupPosition+" childPosition:"+childPosition);
        // The child is read straight from the group's list, with no null check; this relies on
        // getChildrenCount having reported a non-zero count only when that list exists.
        UrgentTaskEntity.DataEntity.TaskDto child = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tv_title = (TextView) holder.get(R.id.tv_title);
        TextView tv_status = (TextView) holder.get(R.id.tv_status);
        TextView tv_number = (TextView) holder.get(R.id.tv_number);
        TextView tv_program_code = (TextView) holder.get(R.id.tv_program_code);
        TextView tv_site = (TextView) holder.get(R.id.tv_site);
        TextView tv_time = (TextView) holder.get(R.id.tv_time);
        TextView tv_start_time = (TextView) holder.get(R.id.tv_start_time);
        TextView tv_chaoshen = (TextView) holder.get(R.id.tv_chao_shen);
        TextView tv_serious = (TextView) holder.get(R.id.tv_serious);
        // Status text, number and title are each chosen from the same business-status string, so a
        // status missing from a switch leaves that text empty rather than failing.
        tv_status.setText(getStatus(child.getBussinessStatus()));
        tv_number.setText(getNumber(child));
        tv_title.setText(getType(child));
        // The site line is built from the secondary code in parentheses followed by the alias
        // name. For example, code S01 with a null alias gives (S01); an empty code with alias
        // North gives North. If both are empty the fixed prefix is followed by --.
        ProjectAndSiteEntity projectAndSite = CcpDataUtils.getProjectAndSiteById(child.getProjectId(), child.getSiteId());
        String signTxt = "";
        if (!TextUtils.isEmpty(projectAndSite.getsecondaryCode())) {
            signTxt = "(" + projectAndSite.getsecondaryCode() + ")";
        }
        signTxt = signTxt + (projectAndSite.getAliasName() == null ? "" : projectAndSite.getAliasName());
        if (TextUtils.isEmpty(signTxt)){
            tv_site.setText("\u4e2d        \u5fc3"+":  "+"--");
        } else {
            tv_site.setText("\u4e2d        \u5fc3"+":  "+signTxt);
        }
        tv_program_code.setText(projectAndSite.getProgramCode());

        // The start-time row is hidden first because holders are reused. Any status that does not
        // set it below must not show a value left over from a previously bound card.
        tv_start_time.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_start_time, View.GONE);
        // Closed-pending questions show the discovery date and how many days the item has been
        // open, when params exist.
        if (child.getBussinessStatus().equals("question_to_be_closed")) {
            if (child.getParams() != null) {
                String timebg = DateUtils.getTimeByFormatWithWeek(new Date(child.getParams().getStartDate()), "MM/dd", mContext);
                // Day count is elapsed milliseconds divided down with integer division, so partial
                // days are dropped. For example, 36 hours is 129,600,000 ms, which gives 1 day.
                String hastime = String.format(mContext.getString(R.string.has_open_days), (new Date().getTime() - child.getParams().getStartDate()) / 1000 / 60 / 60 / 24);
                tv_start_time.setText(mContext.getString(R.string.time_faxianshijian) + ":  " + timebg + " " + hastime);
                tv_start_time.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_start_time, View.VISIBLE);
            } else {
                tv_start_time.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_start_time, View.GONE);
            }
        } else if (child.getBussinessStatus().equals("question_to_be_solved")) {
            // Questions still to be solved show the same start-date row only when an expected
            // resolve time is set. With null params nothing here runs, so the row stays hidden
            // from the reset above.
            if (child.getParams() != null) {
                if (child.getParams().getExpectResolveTime() != null) {
                    String timebg = DateUtils.getTimeByFormatWithWeek(new Date(child.getParams().getStartDate()), "MM/dd", mContext);
                    String hastime = String.format(mContext.getString(R.string.has_open_days), (new Date().getTime() - child.getParams().getStartDate()) / 1000 / 60 / 60 / 24);
                    tv_start_time.setText(mContext.getString(R.string.time_faxianshijian) + ":  " + timebg + " " + hastime);
                    tv_start_time.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_start_time, View.VISIBLE);
                } else {
                    tv_start_time.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_start_time, View.GONE);
                }
            }
        }

        String pretext = mContext.getString(R.string.target_completed_time);
        Long time = child.getFinishDate();
        // Target completion date is formatted as month/day with weekday, or -- when the task has
        // no finish date.
        tv_time.setText(pretext+":  "+(time != null?DateUtils.getTimeByFormatWithWeek(new Date(time), "MM/dd", mContext): "--"));
        // timeoutDay drives the badge. Negative values mean overdue, 0 to 3 means a due-soon
        // countdown, and anything larger or null hides the badge.
        if (child.getTimeoutDay() != null) {
            int timeover = child.getTimeoutDay();
            if (timeover < 0) {
                tv_chaoshen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_chaoshen, View.VISIBLE);
                tv_chaoshen.setBackgroundColor(mContext.getResources().getColor(R.color.chao_bac));
                // The overdue count is shown as its absolute value and capped in text. For
                // example, -5 shows 5, while -120 shows 99+.
                tv_chaoshen.setText(mContext.getString(R.string.chaoqi) + (Math.abs(timeover) > 99 ? "99+" : Math.abs(timeover)) + mContext.getString(R.string.day));
                tv_chaoshen.setTextColor(mContext.getResources().getColor(R.color.chao));
            } else if (timeover >= 0 && timeover <= 3) {
                tv_chaoshen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_chaoshen, View.VISIBLE);
                tv_chaoshen.setBackgroundColor(mContext.getResources().getColor(R.color.shen_bac));
                // The remaining-days badge shows the raw value, so 0 shows as 0 days left rather
                // than as overdue.
                tv_chaoshen.setText(mContext.getString(R.string.shenyu) + timeover + mContext.getString(R.string.day));
                tv_chaoshen.setTextColor(mContext.getResources().getColor(R.color.shen));
            } else {
                tv_chaoshen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_chaoshen, View.GONE);
            }
        } else {
            tv_chaoshen.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_chaoshen, View.GONE);
        }
        // Reset for recycled holders; the marker is shown again only when the scheme-deviation
        // field exactly equals the one-character literal below, and any other non-empty value
        // keeps it hidden.
        tv_serious.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_serious, View.GONE);
        if (child.getParams() != null && !TextUtils.isEmpty(child.getParams().getSchemeDeviationId())) {
            if ("\u662f".equals(child.getParams().getSchemeDeviationId())) {
                tv_serious.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_serious, View.VISIBLE);
            }
        }

        // Color resource chosen by status; unknown statuses fall back to the contact color.
        int color = getTitleColor(child.getBussinessStatus());
        tv_status.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * @param groupPosition position
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the group entity itself, so expanded state survives rebinding.
        // It does not survive a setData with new entities unless those entities carry the flag.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * Non-animated convenience form, which redraws the whole list.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before any notify, because the notify paths recount children through
        // getChildrenCount, which only reports them once the flag is true.
        mGroups.get(groupPosition).setExpand(true);
        if (mListener != null) {
            mListener.onExpandClick();
        }
        // The animated path reports an insertion for this group's children only; the other path
        // rebuilds every row.
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        // Non-animated convenience form, which redraws the whole list.
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared first, so getChildrenCount reports zero for this group during the
        // refresh that follows.
        mGroups.get(groupPosition).setExpand(false);
        if (mListener != null) {
            // The listener is called on collapse as well as expand, with no argument saying which
            // one happened or which group.
            mListener.onExpandClick();
        }
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Maps a business status to a color resource by family: pd, report/plan/inspect, question and
     * sae. Every other string, including the contact statuses, gets the contact color. Switching
     * on a null string throws NullPointerException.
     */
    private int getTitleColor(String status) {
        int color;
        switch (status) {
            case "pd_audit":
            case "pd_reject":
            case "pd_to_be_solved":
            case "pd_withdraw":
                color = R.color.color_pd;
                break;
            case "report_reject":
            case "report_unsubmit":
            case "inspect_report_revoke_back":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "report_unaudit":
            case "plan_revoke_back_audit":
            case "inspect_unend":
            case "inspect_unstart":
            case "plan_reject":
            case "inspect_plan_revoke_back":
                color = R.color.color_report;
                break;

            case "question_to_be_closed":
            case "question_to_be_solved":
                color = R.color.color_question;
                break;

            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                color = R.color.color_sae;
                break;

            default:
                color = R.color.color_contact;
                break;
        }
        return color;
    }

    /**
     * Builds the card title. Pd, contact, sae and question statuses use the params description, or
     * -- when it is missing. Inspection-family statuses use the inspection type name, then the
     * inspection name, then --. Statuses with no case return an empty string.
     */
    private String getType(UrgentTaskEntity.DataEntity.TaskDto task) {
        String status = task.getBussinessStatus();
        String ret = "";
        switch (status) {
            case "pd_to_be_solved":
            case "pd_audit":
            case "pd_reject":
            case "pd_withdraw":
                if (task.getParams() != null && !TextUtils.isEmpty(task.getParams().getDescription())) {
                    ret = task.getParams().getDescription();
                } else {
                    ret = "--";
                }
                break;

            case "contact_reject":
            case "contact_audit":
                if (task.getParams() != null && !TextUtils.isEmpty(task.getParams().getDescription())) {
                    ret = task.getParams().getDescription();
                } else {
                    ret = "--";
                }
                break;

            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                if (task.getParams() != null && !TextUtils.isEmpty(task.getParams().getDescription())) {
                    ret = task.getParams().getDescription();
                } else {
                    ret = "--";
                }
                break;

            case "question_to_be_solved":
            case "question_to_be_closed":
                if (task.getParams() != null && !TextUtils.isEmpty(task.getParams().getDescription())) {
                    ret = task.getParams().getDescription();
                } else {
                    ret = "--";
                }
                break;

            case "plan_reject":
            case "plan_unaudit":
            case "plan_revoke_back_audit":
            case "plan_unsubmit":
            case "inspect_unend":
            case "inspect_unstart":
            case "report_reject":
            case "report_unaudit":
            case "report_unsubmit":
            case "inspect_report_revoke_back":
            case "inspect_plan_revoke_back":
                // The type name is preferred; the inspection name is tried only when the type name
                // is empty.
                if (task.getParams() != null && !TextUtils.isEmpty(task.getParams().getInspect_type_Name())) {
                    ret = task.getParams().getInspect_type_Name();
                }
                if (TextUtils.isEmpty(ret) && task.getParams() != null) {
                    ret = task.getParams().getInspectName();
                }

                // Final fallback, so every inspection-family card shows some title even when
                // params are null.
                if (TextUtils.isEmpty(ret)) {
                    ret = "--";
                }
                break;

        }
        return ret;
    }

    /**
     * Turns a status into its localized label through a one-to-one switch. The contact statuses
     * and any unknown string have no case and give an empty label.
     */
    private String getStatus(String status) {
        String ret = "";
        switch (status) {
            case "pd_to_be_solved":
                ret = mContext.getString(R.string.pd_to_be_solved);
                break;
            case "pd_audit":
                ret = mContext.getString(R.string.pd_audit);
                break;
            case "pd_reject":
                ret = mContext.getString(R.string.pd_reject);
                break;
            case "sae_unreport":
                ret = mContext.getString(R.string.sae_unreport);
                break;
            case "sae_reject":
                ret = mContext.getString(R.string.sae_reject);
                break;
            case "sae_audit":
                ret = mContext.getString(R.string.sae_audit);
                break;
            case "question_to_be_solved":
                ret = mContext.getString(R.string.question_to_be_solved);
                break;
            case "question_to_be_closed":
                ret = mContext.getString(R.string.question_to_be_closed);
                break;
            case "plan_reject":
                ret = mContext.getString(R.string.plan_reject);
                break;
            case "plan_unaudit":
                ret = mContext.getString(R.string.plan_unaudit);
                break;
            case "plan_unsubmit":
                ret = mContext.getString(R.string.plan_unsubmit);
                break;
            case "plan_revoke_back_audit":
                ret = mContext.getString(R.string.plan_revoke_approve);
                break;
            case "report_reject":
                ret = mContext.getString(R.string.report_reject);
                break;
            case "report_unaudit":
                ret = mContext.getString(R.string.report_unaudit);
                break;
            case "report_unsubmit":
                ret = mContext.getString(R.string.report_unsubmit);
                break;
            case "inspect_report_revoke_back":
                ret = mContext.getString(R.string.report_pass_revoke);
                break;
            case "inspect_unend":
                ret = mContext.getString(R.string.inspect_unend);
                break;
            case "inspect_unstart":
                ret = mContext.getString(R.string.inspect_unstart);
                break;
            case "inspect_plan_revoke_back":
                ret = mContext.getString(R.string.plan_pass_revoke);
                break;
            case "pd_withdraw":
                ret = mContext.getString(R.string.pd_pass_revoke);
                break;
        }
        return ret;
    }

    /**
     * Picks the record number field that matches the status family; statuses with no case, or
     * tasks with null params, give an empty string.
     */
    private String getNumber(UrgentTaskEntity.DataEntity.TaskDto task) {
        String status = task.getBussinessStatus();
        String ret = "";

        switch (status) {
            case "pd_to_be_solved":
            case "pd_audit":
            case "pd_reject":
            case "pd_withdraw":

                // Two spellings of the pd number field are checked in order: getPdNo first, then
                // getPDNo. If both are empty the result stays an empty string.
                if (task.getParams() != null) {
                    if (!TextUtils.isEmpty(task.getParams().getPdNo())) {
                        ret = task.getParams().getPdNo();
                    } else if (!TextUtils.isEmpty(task.getParams().getPDNo())) {
                        ret = task.getParams().getPDNo();
                    }
                }
                break;
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                if (task.getParams() != null) {
                    ret = task.getParams().getSaeNo();
                }

                break;
            case "question_to_be_solved":
            case "question_to_be_closed":
                if (task.getParams() != null) {
                    ret = task.getParams().getInspectionProblemNo();
                }
                break;
            case "plan_reject":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "plan_revoke_back_audit":
            case "inspect_unend":
            case "inspect_unstart":
            case "report_reject":
            case "report_unaudit":
            case "report_unsubmit":
            case "inspect_report_revoke_back":
            case "inspect_plan_revoke_back":
                if (task.getParams() != null) {
                    ret = task.getParams().getInspectNo();
                }
                break;
        }

        return ret;
    }

    /**
     * Returns the label for a card's time line by status, and pairs case for case with
     * getShowTime, which supplies the timestamp for the same status. Unlisted statuses give an
     * empty label.
     */
    private String getTime(UrgentTaskEntity.DataEntity.TaskDto task) {
        String status = task.getBussinessStatus();
        String ret = "";
        switch (status) {
            case "report_reject":
                ret = mContext.getString(R.string.time_mubiaotijiao);
                break;
            case "report_unsubmit":
                ret = mContext.getString(R.string.time_mubiaotijiao);
                break;
            case "report_unaudit":
                ret = mContext.getString(R.string.time_mubiaotongguo);
                break;
            case "inspect_report_revoke_back":
                ret = mContext.getString(R.string.time_mubiaotijiao);
                break;
            case "plan_reject":
                ret = mContext.getString(R.string.time_bohuiriqi);
                break;
            case "plan_unaudit":
                ret = mContext.getString(R.string.time_tijiaoriqi);
                break;
            case "plan_unsubmit":
                ret = mContext.getString(R.string.time_yujikaishi);
                break;
            case "plan_revoke_back_audit":
                ret = mContext.getString(R.string.time_tijiaoriqi);
                break;
            case "inspect_unstart":
                ret = mContext.getString(R.string.time_yujikaishi);
                break;
            case "inspect_unend":
                ret = mContext.getString(R.string.time_yuqijieshu);
                break;
            case "pd_audit":
                ret = mContext.getString(R.string.time_faxianshijian);
                break;
            case "pd_reject":
                ret = mContext.getString(R.string.time_faxianshijian);
                break;
            case "pd_withdraw":
                ret = mContext.getString(R.string.time_faxianshijian);
                break;
            case "pd_to_be_solved":
                ret = mContext.getString(R.string.time_faxianshijian);
                break;
            case "sae_unreport":
                ret = mContext.getString(R.string.time_huozhishijian);
                break;
            case "sae_reject":
                ret = mContext.getString(R.string.time_huozhishijian);
                break;
            case "sae_audit":
                ret = mContext.getString(R.string.time_huozhishijian);
                break;
            case "question_to_be_solved":
                // The question_to_be_solved label switches on the same condition getShowTime uses:
                // expected resolve time when it is set, find time otherwise, including when params
                // are null.
                if (task.getParams() != null) {
                    if (task.getParams().getExpectResolveTime() != null) {
                        ret = mContext.getString(R.string.except_resolve_time);
                    } else {
                        ret = mContext.getString(R.string.find_time);
                    }
                } else {
                    ret = mContext.getString(R.string.find_time);
                }
                break;
            case "question_to_be_closed":
                ret = mContext.getString(R.string.real_resolve_time);
                break;
            case "inspect_plan_revoke_back":
                ret = mContext.getString(R.string.time_yujikaishi);
                break;
        }
        return ret;
    }

    /**
     * Returns the timestamp in milliseconds that goes with getTime's label, or null when the
     * needed source is missing. Plan, report and inspection statuses prefer mobileInitTime and
     * otherwise use the task start time. Pd and sae statuses read params fields, and return null
     * when params are null.
     */
    private Long getShowTime(UrgentTaskEntity.DataEntity.TaskDto task) {
        String status = task.getBussinessStatus();
        Long ret = null;
        switch (status) {
            case "report_reject":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "report_unsubmit":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "report_unaudit":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "inspect_report_revoke_back":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "plan_reject":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "plan_unaudit":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "plan_unsubmit":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "plan_revoke_back_audit":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "inspect_unend":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "inspect_unstart":
                if (task.getMobileInitTime() != null) {
                    ret = task.getMobileInitTime();
                } else {
                    ret = task.getStartTime();
                }
                break;
            case "pd_audit":
                if (task.getParams() != null) {
                    ret = task.getParams().getStartDate();
                }
                break;
            case "pd_reject":
                if (task.getParams() != null) {
                    ret = task.getParams().getStartDate();
                }
                break;
            case "pd_withdraw":
                if (task.getParams() != null) {
                    ret = task.getParams().getStartDate();
                }
                break;
            case "pd_to_be_solved":
                if (task.getParams() != null) {
                    ret = task.getParams().getStartDate();
                }
                break;
            case "sae_unreport":
                if (task.getParams() != null) {
                    ret = task.getParams().getGetTime();
                }
                break;
            case "sae_reject":
                if (task.getParams() != null) {
                    ret = task.getParams().getGetTime();
                }
                break;
            case "sae_audit":
                if (task.getParams() != null) {
                    ret = task.getParams().getGetTime();
                }
                break;
            case "question_to_be_solved":
                // Falls back to the start date when no expected resolve time is set, matching the
                // label choice in getTime.
                if (task.getParams() != null) {
                    if (task.getParams().getExpectResolveTime() != null) {
                        ret = task.getParams().getExpectResolveTime();
                    } else {
                        ret = task.getParams().getStartDate();
                    }

                }
                break;
            case "question_to_be_closed":
                if (task.getParams() != null) {
                    ret = task.getParams().getResolveTime();
                }
                break;
            case "inspect_plan_revoke_back":
                if (task.getParams() != null) {
                    // The params start time is a string and is parsed as a decimal long. An empty
                    // string falls back to the task start time, null params leave null, and a
                    // non-numeric string makes parseLong throw NumberFormatException.
                    if (!TextUtils.isEmpty(task.getParams().getStartTime())) {
                        ret = Long.parseLong(task.getParams().getStartTime());
                    } else {
                        ret = task.getStartTime();
                    }
                }
                break;
        }
        return ret;
    }

    /**
     * Callback that expandGroup and collapseGroup fire, so a host screen can react after any group
     * toggles.
     */
    public interface OnExpandClickListener {
        void onExpandClick();
    }
}
