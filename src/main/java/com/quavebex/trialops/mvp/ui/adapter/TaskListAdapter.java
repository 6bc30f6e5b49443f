/*
 * Shows inspection tasks in a refreshable list. onCreateViewHolder inflates cell_task and wires a
 * click listener. onBindViewHolder fills each row from a RowData plus project and site details
 * that CacheUtils looks up by id. The row position is stored as the item view's tag during binding
 * and read back on click, so the listener receives the position from the latest bind of that view.
 * getTimePre turns the task status into the label placed before the date, and setData swaps the
 * list and redraws every row.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.mvp.entity.TaskListEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;
import java.util.List;

/**
 * 功能：任务列表 Adapter
 */

public class TaskListAdapter extends BaseRecyclerAdapter<TaskListAdapter.ViewHolder> {

    /**
     * Used for the string, color and cache lookups made while binding.
     */
    private Context mContext;
    /**
     * Rows to show. getAdapterItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<TaskListEntity.DataEntity.RowData> dataSource;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnItemClickListener mListener;

    public TaskListAdapter(List<TaskListEntity.DataEntity.RowData> data, Context context) {
        dataSource = data;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Builds a holder with isItem false, so none of its child views are looked up and its
        // fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean header) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_task, parent, false);
        // isItem true makes the holder resolve every child view once here rather than on each
        // bind.
        final ViewHolder holder = new ViewHolder(itemView, true);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    // The tag is the Integer position set in onBindViewHolder. mListener is read
                    // at click time, so a listener set after rows exist still takes effect.
                    mListener.onItemClick((int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean fromHeader) {
        TaskListEntity.DataEntity.RowData rowData = dataSource.get(position);
        String projectId = rowData.getProjectId();// 项目 Id
        String siteId = rowData.getSiteId();// 机构 Id
        // Either lookup may return null, and the matching texts then fall back to the empty
        // strings below.
        ProjectV2Entity.InnerData.DataEntity tempProject = CacheUtils.getProjectInfoById(mContext, projectId);
        SiteEntity.InnerData.DataEntity tempSite = CacheUtils.getSiteInfoById(mContext, siteId);
        String programCode = "";
        String siteCode = "";
        String siteName = "";
        if (tempProject != null) {
            programCode = tempProject.getProgramCode();// 项目编号
        }
        if (tempSite != null) {
            siteCode = tempSite.getsecondaryCode();// 机构编号
            siteName = tempSite.getAliasName();// 机构名称
        }

        // Stored for the click listener and refreshed on every bind, because holders are reused
        // for other positions.
        holder.itemView.setTag(position);
        holder.mNumber.setText(rowData.getPlanNumber());// 检查编号
        holder.mProgramCode.setText(programCode);// 项目编号
        // The status line is the inspect prefix, a middle dot, then the status name.
        holder.mStatus.setText(mContext.getString(R.string.inspect_pre) + "·" + rowData.getReportTaskStatusName());// 检查状态
        String siteCodeText = "";
        // Parentheses appear only when a site code exists. Code S01 and name Lab give the site
        // prefix followed by ': (S01)Lab', while an empty code gives ': Lab'.
        if (!TextUtils.isEmpty(siteCode)) {
            siteCodeText = "(" + siteCode + ")";
        }
        holder.mSite.setText(mContext.getString(R.string.site_pre) + ": " + siteCodeText + siteName);// 机构编号 机构名称
        holder.mInspectType.setText(rowData.getInspectTypeName());// 检查类型
        String time_pre = getTimePre(rowData.getReportTaskStatus());
        // A display time of 0 means none and shows as '--'. Any other value is a millisecond
        // timestamp, formatted as month/day with the weekday.
        String time_content = (rowData.getDisplayTime() == 0 ? "--" : DateUtils.getTimeByFormatWithWeek(new Date(rowData.getDisplayTime()), "MM/dd", mContext)); // 时间内容
        // 逾期天数：超期 n天；剩余 0-3 天
        if (rowData.getTimeOutDays() != null) {
            int days = rowData.getTimeOutDays();
            // Negative days mean overdue. The magnitude is shown and capped in the text, so -5
            // shows 5 and -150 shows 99+.
            if (days < 0) {// 超期
                holder.mChaoShen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.VISIBLE);
                holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R.color.chao_bac));
                holder.mChaoShen.setText(mContext.getString(R.string.chaoqi) + (Math.abs(days) > 99 ? "99+" : Math.abs(days)) + mContext.getString(R.string.day));// 逾期：99+天；逾期：n天
                holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.chao));
            } else if (days >= 0 && days <= 3) {// 剩余
                holder.mChaoShen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.VISIBLE);
                holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R.color.shen_bac));
                holder.mChaoShen.setText(mContext.getString(R.string.shenyu) + days + mContext.getString(R.string.day));// 剩余：n天
                holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.shen));
            } else {// 剩余超过3天，不显示
                // Every branch sets visibility explicitly, because a reused holder may still show
                // the badge from a previous row.
                holder.mChaoShen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
            }
        } else {
            holder.mChaoShen.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
        }
        // 时间展示
        holder.mTime.setText(time_pre + ": " + time_content);

        // 负责人
        if (rowData.getUsers() != null && rowData.getUsers().size() > 0) {
            // Only the first user group, and within it only the first mobile user, is shown as the
            // responsible person.
            TaskListEntity.DataEntity.RowData.Users users = rowData.getUsers().get(0);
            if (users != null && users.getMobileUsers() != null && users.getMobileUsers().size() > 0) {
                TaskListEntity.DataEntity.RowData.Users.MobileUser mobileUser = users.getMobileUsers().get(0);
                // 头像逻辑
                if (!TextUtils.isEmpty(mobileUser.getFileUrl())) {
                    holder.mAvatarImage.setVisibility(View.VISIBLE);
                    holder.mAvatarText.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
                    holder.mAvatarImage.setImageURI(mobileUser.getFileUrl());
                } else {
                    holder.mAvatarImage.setVisibility(View.GONE);
                    holder.mAvatarText.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.mAvatarText, View.VISIBLE);
                    HeaderUtils.setHeaderText(holder.mAvatarText, mobileUser.getUserName());
                }
                holder.mUserName.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mUserName, View.VISIBLE);
                holder.mUserName.setText(mobileUser.getUserName());// 负责人姓名
            } else {
                // The group has no mobile user, so both avatars are hidden and the name text is
                // blanked.
                holder.mAvatarImage.setVisibility(View.GONE);
                holder.mAvatarText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
                holder.mUserName.setText("");// 负责人
            }
        } else {
            // With no users at all, the name and both avatars are hidden.
            holder.mUserName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mUserName, View.GONE);
            holder.mAvatarImage.setVisibility(View.GONE);
            holder.mAvatarText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
        }

        // Only the first row gets a 15dp top margin. Every other row is reset to 0, since a holder
        // that was once at position 0 would otherwise keep its margin.
        RecyclerView.LayoutParams mParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            mParams.topMargin = (int) DimenUtil.dp2px(15);
        } else {
            mParams.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(mParams);
    }

    /**
     * 设置数据源
     *
     * @param data 数据
     */
    public void setData(List<TaskListEntity.DataEntity.RowData> data) {
        // Keeps the given list object itself, then asks for every row to be rebound.
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Holds the cell_task child views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mContainer;// 整体容器
        TextView mNumber;// 检查编号
        View mSeparate;
        TextView mProgramCode;// 项目编号
        TextView mInspectType;// 检查类型
        TextView mSite;// 机构编号：机构名称
        TextView mTime;// 时间
        SimpleDraweeView mAvatarImage;// 负责人头像
        TextView mAvatarText;// 头像 Text
        TextView mUserName;// 昵称
        TextView mStatus;// 状态
        TextView mChaoShen;// 超期/剩余天数

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            // Holders built with isItem false, as in getViewHolder, leave every field null.
            if (isItem) {
                mNumber = itemView.findViewById(R.id.tv_number);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mProgramCode = itemView.findViewById(R.id.tv_program_code);
                mInspectType = itemView.findViewById(R.id.tv_inspect_type);
                mSite = itemView.findViewById(R.id.tv_site);
                mTime = itemView.findViewById(R.id.tv_time);
                mAvatarImage = itemView.findViewById(R.id.iv_avatar);
                mAvatarText = itemView.findViewById(R.id.tv_header);
                mUserName = itemView.findViewById(R.id.tv_user_name);
                mStatus = itemView.findViewById(R.id.tv_status);
                mChaoShen = itemView.findViewById(R.id.tv_chao_shen);
                mContainer = itemView.findViewById(R.id.ll_container);
            }
        }
    }

    /**
     * 根据任务状态获取时间前缀
     *
     * @param status 任务状态
     * @return 时间前缀，未知状态返回空串
     */
    private String getTimePre(String status) {
        // A switch on a String throws NullPointerException when status is null, so status must not
        // be null. Statuses 8 and 6 share one label, and 3, 2 and 1 share another. Any other
        // value, such as "11", falls through to the empty string.
        switch (status) {
            case "10":
                return mContext.getString(R.string.time_tijiaoriqi);
            case "9":
                return mContext.getString(R.string.time_shijikaishishijian);
            case "8":
                return mContext.getString(R.string.time_mubiaotijiao);
            case "7":
                return mContext.getString(R.string.time_mubiaotongguo);
            case "6":
                return mContext.getString(R.string.time_mubiaotijiao);
            case "5":
                return mContext.getString(R.string.time_yuqijieshu);
            case "4":
                return mContext.getString(R.string.time_yujikaishi);
            case "3":
            case "2":
            case "1":
                return mContext.getString(R.string.time_yuqikaishi);
        }
        return "";
    }
}
