/*
 * Shows a list of question rows as cards in a pull-to-refresh RecyclerView adapter. For each row,
 * the project and site are looked up by id through CacheUtils to build the program code and site
 * line. Avatar, user name, status, dates and an overdue or remaining-days badge all come from the
 * row itself. onCreateViewHolder attaches one click listener per inflated card, and that listener
 * reports the position which onBindViewHolder stores in the card's tag. setData replaces the list
 * and redraws, and getAdapterItemCount reads the size of whichever list is current.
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
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.QuestionListEntity.DataEntity.Page.Row;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;
import java.util.List;

public class QuestionListAdapter extends BaseRecyclerAdapter<QuestionListAdapter.ViewHolder> {

    /**
     * Read by index on every bind and by size for the item count, so it must be non-null before
     * the list is first laid out.
     */
    private List<Row> dataSource;
    /**
     * Optional; while it is null, taps on a card do nothing.
     */
    private OnItemClickListener mListener;
    /**
     * Used for cache lookups, string and color resources, and date formatting.
     */
    private Context mContext;


    public QuestionListAdapter(List<Row> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mListener = l;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Wraps a view without looking up its children, so every view field of this holder stays
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_question, parent,
                false);
        ViewHolder holder = new ViewHolder(view, true);
        // The position is read from the tag at click time rather than captured here, because one
        // holder is rebound to many positions; the cast unboxes the Integer set in
        // onBindViewHolder.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick((int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        Row row = dataSource.get(position);

        // This tag is what the click listener reports, so it must be refreshed on every bind.
        holder.itemView.setTag(position);

        // 设置问题序号
        holder.mNumber.setText(row.getNumber());

        // 编号和中心信息
        ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(mContext, row
                .getProjectId());
        // Either lookup can return null when nothing is found, in which case the matching texts
        // keep their empty-string defaults.
        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(mContext, row.getSiteId
                ());

        String programCode = "";
        String secondCode = "";
        String aliasName = "";

        if (project != null) {
            programCode = project.getProgramCode();
        }

        if (site != null) {
            secondCode = site.getsecondaryCode();
            aliasName = site.getAliasName();
        }

        // With secondary code "01" and alias "A" the site line reads "中     心: (01)A"; with an
        // empty code, only the alias follows the label.
        holder.mProgramCode.setText(programCode);

        // 设置中心
        if (!TextUtils.isEmpty(secondCode)) {
            holder.mSite.setText("中     心: (" + secondCode + ")" + aliasName);
        } else {
            holder.mSite.setText("中     心: " + aliasName);
        }

        // 问题标题
        if (TextUtils.isEmpty(row.getDescription())) {
            // Visibility is set in both branches because a recycled holder may carry the state of
            // an earlier row.
            holder.mPdTitle.setVisibility(View.GONE);
        } else {
            holder.mPdTitle.setVisibility(View.VISIBLE);
            holder.mPdTitle.setText(row.getDescription());
        }

        // 处理头像
        if (TextUtils.isEmpty(row.getFileUrl())) {
            // Avatar priority: image URL first, then initials from the main CRA name, then from
            // the creator name; if all are empty, both avatar views are hidden.
            holder.mAvatarImage.setVisibility(View.GONE);
            // 如果文件地址为空，从主cra和创建者姓名中取头像
            if (!TextUtils.isEmpty(row.getMainCraName())) {
                holder.mAvatarText.setVisibility(View.VISIBLE);
                HeaderUtils.setHeaderText(holder.mAvatarText, row.getMainCraName());
            } else if (!TextUtils.isEmpty(row.getCreateName())) {
                holder.mAvatarText.setVisibility(View.VISIBLE);
                HeaderUtils.setHeaderText(holder.mAvatarText, row.getCreateName());
            } else {
                holder.mAvatarText.setVisibility(View.GONE);
            }

        } else {
            holder.mAvatarText.setVisibility(View.GONE);
            holder.mAvatarImage.setVisibility(View.VISIBLE);
            holder.mAvatarImage.setImageURI(row.getFileUrl());
        }

        // 设置用户，看是否是主CRA，如果有主CRA，取主CRA的用户名，如果没有主CRA取创建者姓名
        if (!TextUtils.isEmpty(row.getMainCraName())) {
            // Same priority as the text avatar: the main CRA name wins, otherwise the creator name
            // is shown even if empty.
            holder.mUserName.setText(row.getMainCraName());
        } else {
            holder.mUserName.setText(row.getCreateName());
        }

        // 设置状态
        switch (row.getQuerySate()) {
            // State 0, 1 and 2 each map to a status string; any other value leaves the text as it
            // was.
            case 0:
                holder.mStatus.setText(R.string.question_find);
                break;
            case 1:
                holder.mStatus.setText(R.string.question_resolve);
                break;
            case 2:
                holder.mStatus.setText(R.string.question_end);
                break;
        }

        // Dates are millisecond timestamps wrapped in Date and formatted as month/day with the
        // weekday by DateUtils.
        String startDate = DateUtils.getTimeByFormatWithWeek(new Date(row.getStartDate()), "MM/dd",
                mContext);
        String openDayTip = "";
        // A zero open-day count adds nothing; any other value is inserted into the has_open_days
        // format string and appended after the date.
        if (row.getOpenDay() != 0) {
            openDayTip = String.format(mContext.getString(R.string.has_open_days), row.getOpenDay
                    ());
        }

        holder.mFindTime.setText(mContext.getString(R.string.find_time) + ": " + startDate +
                openDayTip);

        // Shown first so that a holder hidden for an earlier row is restored; then the end date,
        // actual resolve date or expected resolve date is used, in that priority, and if none is
        // set the view is hidden.
        holder.mTime.setVisibility(View.VISIBLE);

        if (row.getEndDate() != null) {
            String endDate = DateUtils.getTimeByFormatWithWeek(new Date(row.getEndDate()), "MM/dd",
                    mContext);
            holder.mTime.setText(mContext.getString(R.string.end_time) + ": " + endDate);
        } else if (row.getResolveDate() != null) {
            String resolveDate = DateUtils.getTimeByFormatWithWeek(new Date(row.getResolveDate()),
                    "MM/dd", mContext);
            holder.mTime.setText(mContext.getString(R.string.real_resolve_time) + ": " +
                    resolveDate);
        } else if (row.getExpectResolveDate() != null) {
            String resolveDate = DateUtils.getTimeByFormatWithWeek(new Date(row
                    .getExpectResolveDate()), "MM/dd", mContext);
            holder.mTime.setText(mContext.getString(R.string.except_resolve_time) + ": " +
                    resolveDate);
        } else {
            holder.mTime.setVisibility(View.GONE);
        }

        // The badge starts hidden, and only the branches below that set VISIBLE bring it back.
        holder.mChaoShen.setVisibility(View.GONE);
        // 关闭状态不显示
        if (row.getQuerySate() == 2) {
            holder.mChaoShen.setVisibility(View.GONE);
        } else {
            // 如果是未解决，看预计解决日期；如果是已解决，看解决延期天数
            if (row.getQuerySate() == 0) {
                // 无预预关时不显示
                if (row.getExpectResolveDate() != null) {
                    holder.mChaoShen.setVisibility(View.VISIBLE);
                    String day = mContext.getString(R.string.day);
                    String abDay = "99+";
                    // The day count is shown without sign and capped: a delay of -5 shows "5",
                    // while -120 shows "99+".
                    if (Math.abs(row.getExpectResolveDateDelayDay()) <= 99) {
                        abDay = String.valueOf(Math.abs(row.getExpectResolveDateDelayDay()));
                    }
                    // Negative delay means past the expected date and gets the overdue colors; 0
                    // to 3 days gets the remaining colors; more than 3 days hides the badge. For
                    // example, delay 2 shows the remaining-days label followed by "2" and the day
                    // unit.
                    if (row.getExpectResolveDateDelayDay() < 0) {
                        holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R
                                .color.chao_bac));
                        holder.mChaoShen.setText(mContext.getString(R.string.chaoqi) +
                                abDay + day);
                        holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color
                                .chao));
                    } else if (row.getExpectResolveDateDelayDay() <= 3 && row
                            .getExpectResolveDateDelayDay() >= 0) {
                        holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R
                                .color.shen_bac));
                        holder.mChaoShen.setText(mContext.getString(R.string.shenyu)
                                + abDay + day);
                        holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color
                                .shen));
                    } else {
                        holder.mChaoShen.setVisibility(View.GONE);
                    }
                } else {
                    holder.mChaoShen.setVisibility(View.GONE);
                }
            } else if (row.getQuerySate() == 1) {
                // For resolved questions only a positive delay shows the overdue badge. For
                // example, 7 shows "7" and 150 shows "99+"; zero or negative hides it.
                String day = mContext.getString(R.string.day);
                String abDay = "99+";
                if (Math.abs(row.getResolveDelayDay()) <= 99) {
                    abDay = String.valueOf(row.getResolveDelayDay());
                }

                if (row.getResolveDelayDay() > 0) {
                    holder.mChaoShen.setVisibility(View.VISIBLE);
                    holder.mChaoShen.setBackgroundColor(mContext.getResources().getColor(R.color
                            .chao_bac));
                    holder.mChaoShen.setText(mContext.getString(R.string.chaoqi) + abDay + day);
                    holder.mChaoShen.setTextColor(mContext.getResources().getColor(R.color.chao));
                } else {
                    holder.mChaoShen.setVisibility(View.GONE);
                }
            }
        }

        // The cast holds only while the container is the view placed directly in the RecyclerView,
        // since a view's layout params come from its parent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer
                .getLayoutParams();
        if (position == 0) {
            // Only the first card gets a 15dp top gap. The margin is reset to 0 elsewhere because
            // recycled views keep their old params.
            params.topMargin = (int) DimenUtil.dp2px(15);
        } else {
            params.topMargin = 0;
        }

        // Reassigning the params makes the changed margin take effect on the next layout.
        holder.mContainer.setLayoutParams(params);
    }

    public void setData(List<Row> dataSource) {
        // The list is kept by reference, so later changes the caller makes to it show up on the
        // next bind or count.
        this.dataSource = dataSource;
        // Rebinds all visible cards, since no finer change information is passed.
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Caches the card's child views once per inflation so that each bind avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mNumber;
        View mSeparate;
        TextView mProgramCode;
        TextView mPdTitle;
        TextView mSite;
        TextView mTime;
        SimpleDraweeView mAvatarImage;
        TextView mAvatarText;
        TextView mUserName;
        TextView mStatus;
        TextView mChaoShen;
        RelativeLayout mContainer;
        TextView mFindTime;

        public ViewHolder(View itemView, Boolean bind) {
            super(itemView);
            // Only onCreateViewHolder passes true; holders built with false keep all of these
            // fields null.
            if (bind) {
                mNumber = (TextView) itemView.findViewById(R.id.tv_number);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mProgramCode = (TextView) itemView.findViewById(R.id.tv_program_code);
                mPdTitle = (TextView) itemView.findViewById(R.id.pd_title);
                mSite = (TextView) itemView.findViewById(R.id.tv_site);
                mTime = (TextView) itemView.findViewById(R.id.tv_time);
                mAvatarImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mAvatarText = (TextView) itemView.findViewById(R.id.tv_header);
                mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                mStatus = (TextView) itemView.findViewById(R.id.tv_status);
                mChaoShen = (TextView) itemView.findViewById(R.id.tv_chao_shen);
                mContainer = (RelativeLayout) itemView.findViewById(R.id.ll_container);
                mFindTime = (TextView) itemView.findViewById(R.id.tv_find_time);
            }
        }
    }
}
