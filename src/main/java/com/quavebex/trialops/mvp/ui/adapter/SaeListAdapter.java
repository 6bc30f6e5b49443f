/*
 * Shows a list of SAE report rows as cards, using site details read from CacheUtils and an
 * optional list of report-type options for labels. The base refresh adapter creates item holders
 * through onCreateViewHolder, which wires a click listener once per card; onBindViewHolder then
 * fills every field and stores the row position in the card's tag, which that listener reads back.
 * setOptions and setData replace the shared lists that later binds read, and setData also triggers
 * a full rebind.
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
import com.quavebex.trialops.mvp.entity.SaeListEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SaeListAdapter extends BaseRecyclerAdapter<SaeListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference rather than copied, so the caller's list is what gets read; its size is
     * the item count.
     */
    private List<SaeListEntity.DataEntity.Row> dataSource;
    private OnItemClickListener mListener;
    /**
     * Report-type options matched by id against each row's report type id; starts empty, so types
     * show as "--" until setOptions is called.
     */
    private ArrayList<SaeParamEntity.DataEntity> options = new ArrayList<>();

    public SaeListAdapter(List<SaeListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only affects rows bound afterwards, because no refresh is requested here.
     */
    public void setOptions(ArrayList<SaeParamEntity.DataEntity> options) {
        this.options = options;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sae, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    // The tag is the adapter position stored at bind time, so a recycled card
                    // reports the row it currently shows.
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {

        // Must be set on every bind because the click listener created in onCreateViewHolder
        // relies on it.
        holder.itemView.setTag(position);
        SaeListEntity.DataEntity.Row row = dataSource.get(position);
        String programId = row.getProjectId();
        String siteId = row.getSiteId();
        CacheUtils.getProjectInfoById(mContext, programId);
        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(mContext, siteId);
        String siteNo = "";
        String siteName = "";
        // With no cached site both parts stay empty and the line shows only the label.
        if (site != null) {
            siteNo = site.getsecondaryCode();
            siteName = site.getAliasName();
        }

        holder.mNumber.setText(row.getSaeNo());
        holder.mProgramCode.setText(row.getProgramCode());
        // The secondary code goes in parentheses ahead of the alias name, e.g. code A01 and name
        // North give "(A01)North" after the label.
        if (!TextUtils.isEmpty(siteNo)) {
            holder.mSite.setText("中         心: (" + siteNo + ")" + siteName);
        } else {
            holder.mSite.setText("中         心: " + siteName);
        }
        String no = "";
        // A subject number such as S001 becomes the subject string plus "S001:" and prefixes the
        // title; an empty SAE name shows "--".
        if (!TextUtils.isEmpty(row.getSubjectNo())) {
            no = mContext.getString(R.string.subject) + row.getSubjectNo() + ":";
        }
        holder.mPdTitle.setText(no + (TextUtils.isEmpty(row.getSaeName()) ? "--" : row.getSaeName()));
        String type = "";
        if (null != options) {
            // Linear search where the first option whose id matches wins; a null option list or no
            // match leaves type empty, and the line then shows "--".
            for (int k = 0; k < options.size(); k++) {
                if (options.get(k).getId().equals(row.getReportTypeId())) {
                    type = options.get(k).getName();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(type)) {
            holder.mType.setText(mContext.getString(R.string.sae_report_type) + ":    --");
        } else {
            holder.mType.setText(mContext.getString(R.string.sae_report_type) + ":    " + type);
        }

        // Visibility is reset before the switch because recycled cards may have been hidden by the
        // default branch on an earlier bind.
        holder.mSubmitTime.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.mSubmitTime, View.VISIBLE);
        String reportSituationName = row.getReportSituationName();
        // Each of the three listed situation names gets its own background and text colour; any
        // other name hides the badge.
        switch (reportSituationName) {
            case "已上报":
                holder.mSubmitTime.setText(row.getReportSituationName());
                holder.mSubmitTime.setBackgroundResource(R.drawable.shape_sae_yishangbao);
                holder.mSubmitTime.setTextColor(mContext.getResources().getColor(R.color.color_ball_green));
                break;
            case "上报中":
                holder.mSubmitTime.setText(row.getReportSituationName());
                holder.mSubmitTime.setBackgroundResource(R.drawable.shape_sae_shangbaozhong);
                holder.mSubmitTime.setTextColor(mContext.getResources().getColor(R.color.shen));
                break;
            case "未上报":
                holder.mSubmitTime.setText(row.getReportSituationName());
                holder.mSubmitTime.setBackgroundResource(R.drawable.shape_sae_weishangbao);
                holder.mSubmitTime.setTextColor(mContext.getResources().getColor(R.color.position_bac));
                break;
            default:
                holder.mSubmitTime.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mSubmitTime, View.GONE);
                break;
        }
        // The row time is read as epoch milliseconds and shown as month/day with the weekday.
        String timeByFormatWithWeek = DateUtils.getTimeByFormatWithWeek(new Date(row.getGetTime()), "MM/dd", mContext);
        holder.mTime.setText(mContext.getString(R.string.time_huozhishijian) + ": " + timeByFormatWithWeek);
        // With no user all three views become INVISIBLE rather than GONE, so the card keeps its
        // space; otherwise a text avatar built from the user name is shown when there is no file
        // URL, and the image is loaded from the URL when there is one.
        if (null != row.getShowUser()) {
            if (TextUtils.isEmpty(row.getShowUser().getFileUrl())) {
                holder.mAvatarText.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mAvatarText, View.VISIBLE);
                holder.mAvatarImage.setVisibility(View.GONE);
                HeaderUtils.setHeaderText(holder.mAvatarText, row.getShowUser().getUserName()); // 设置头像
            } else {
                holder.mAvatarText.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
                holder.mAvatarImage.setVisibility(View.VISIBLE);
                holder.mAvatarImage.setImageURI(row.getShowUser().getFileUrl());
            }

            holder.mUserName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mUserName, View.VISIBLE);
            holder.mUserName.setText(row.getShowUser().getUserName());
        } else {
            holder.mUserName.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mUserName, View.INVISIBLE);
            holder.mAvatarText.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.mAvatarText, View.INVISIBLE);
            holder.mAvatarImage.setVisibility(View.INVISIBLE);
        }

        int status = row.getInstanceStatus();
        // Maps instance status codes to labels; -1 and -4 share the same label.
        switch (status) {
            case -3:
                holder.mStatus.setText(R.string.sae_status_no_apply2);
                break;
            case 1:
                holder.mStatus.setText(R.string.sae_status_pass2);
                break;
            case 0:
                holder.mStatus.setText(R.string.sae_status_reject2);
                break;
            case -1:
                holder.mStatus.setText(R.string.sae_status_no_submit2);
                break;
            case -2:
                holder.mStatus.setText(R.string.sae_status_approve2);
                break;
            case -4:
                holder.mStatus.setText(R.string.sae_status_no_submit2);
                break;
        }

        // Negative values count overdue days and 0 to 3 count days left; e.g. -5 shows the overdue
        // label with 5, -150 shows 99+, -99 still shows 99, 2 shows the remaining label with 2,
        // and 10 or a null value hides the badge.
        Long expireDays = row.getExpireDays();
        if (expireDays != null) {
            if (expireDays < 0) { // 已超期
                String day;
                if (expireDays < -99) {
                    day = "99+";
                } else {
                    day = Math.abs(expireDays) + "";
                }
                holder.mChaoShen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.VISIBLE);
                holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R.color.chao_bac));
                holder.mChaoShen.setText(mContext.getString(R.string.chaoqi) + day + mContext.getString(R.string.day));
                holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.chao));
            } else if (expireDays >= 0 && expireDays <= 3) { // 临近到期
                holder.mChaoShen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.VISIBLE);
                holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R.color.shen_bac));
                holder.mChaoShen.setText(mContext.getString(R.string.shenyu) + expireDays + mContext.getString(R.string.day));
                holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.shen));
            } else { // 未到期
                holder.mChaoShen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
            }
        } else {
            holder.mChaoShen.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
        }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // Only the first card gets a 15dp top margin; others are reset to 0 because holders are
        // recycled between positions.
        if (position == 0) {
            params.topMargin = (int) DimenUtil.dp2px(15);
        } else {
            params.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(params);
    }

    /**
     * Swaps in the new list reference and rebinds every visible card.
     */
    public void setData(List<SaeListEntity.DataEntity.Row> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    /**
     * View fields are filled only when the holder was built with isItem true.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber; // 文书编号
        TextView mTime; // 时间
        TextView mSite; // 中心
        View mSeparate; // 分隔线
        TextView mProgramCode; // 项目代码
        TextView mPdTitle; // 标题
        TextView mType; // 报告类型
        SimpleDraweeView mAvatarImage; // 头像
        TextView mAvatarText; // 头像
        TextView mUserName; // 用户名称
        TextView mStatus; // 状态
        TextView mChaoShen; // 超时
        TextView mSubmitTime; // 上报状态
        LinearLayout mLLType; // 类型
        RelativeLayout mContainer;

        public ViewHolder(View view, Boolean isItem) {
            super(view);
            if (isItem) {
                mNumber = view.findViewById(R.id.tv_number);
                mSeparate = view.findViewById(R.id.v_separate);
                mProgramCode = view.findViewById(R.id.tv_program_code);
                mPdTitle = view.findViewById(R.id.pd_title);
                mType = view.findViewById(R.id.tv_type);
                mSite = view.findViewById(R.id.tv_site);
                mTime = view.findViewById(R.id.tv_time);
                mAvatarImage = view.findViewById(R.id.iv_avatar);
                mAvatarText = view.findViewById(R.id.tv_header);
                mUserName = view.findViewById(R.id.tv_user_name);
                mStatus = view.findViewById(R.id.tv_status);
                mChaoShen = view.findViewById(R.id.tv_chao_shen);
                mContainer = view.findViewById(R.id.ll_container);
                mSubmitTime = view.findViewById(R.id.tv_submit_status);
                mLLType = view.findViewById(R.id.ll_type);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
