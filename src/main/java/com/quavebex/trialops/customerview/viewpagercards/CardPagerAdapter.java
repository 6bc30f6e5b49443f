/*
 * Supplies card pages to a ViewPager from a list of CardItem task entries: each page is inflated
 * from layout_card, filled by bind from the item's TaskDto, and its CardView is recorded so
 * CardAdapter callers can look it up by position. The task's business status string drives several
 * switch lookups that pick the title text, its color, the type line and the number shown. Items
 * must be added with addCardItem before the pager asks for pages, because mData and mViews are
 * kept index-aligned and grow only through that method.
 */
package com.quavebex.trialops.customerview.viewpagercards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.utils.CcpDataUtils;
import com.quavebex.trialops.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Parallel to mViews and always the same size; the pager's page count is this list's size.
     */
    private List<CardItem> mData;
    /**
     * Holds the CardView of each currently instantiated page and null for every other position.
     */
    private List<CardView> mViews;
    /**
     * Zero until a page is instantiated, then the elevation that card's layout declares; served to
     * CardAdapter callers.
     */
    private float mBaseElevation;
    private Context mContext;
    /**
     * Read when a card is tapped rather than when it is bound, so setting it after pages exist
     * still takes effect.
     */
    private OnItemClickListener listener;

    public CardPagerAdapter(Context context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        mContext = context;
    }

    public void addCardItem(CardItem item) {
        // Appending a null slot keeps mViews as long as mData, so instantiateItem can set the
        // entry at position without an index error.
        mViews.add(null);
        mData.add(item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a fresh view, so bind never sees text or visibility left over from
        // another item.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_card, container, false);
        container.addView(view);
        bind(mData.get(position), view, position);
        CardView cardView = view.findViewById(R.id.cardView);

        // Takes the base elevation from the first card created; if that card's elevation is 0 the
        // field stays 0 and is read again on the next page.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot stops getCardViewAt from returning a view that has been removed from
        // the container.
        mViews.set(position, null);
    }

    /**
     * Fills one card from the item's TaskDto and, for real tasks, wires a tap on the content area
     * to report position to the listener.
     */
    private void bind(CardItem item, View view, final int position) {
        UrgentTaskEntity.DataEntity.TaskDto taskDto = item.getmTaskDto();
        LinearLayout mContentLayout = view.findViewById(R.id.ll_content);
        TextView mTitleTextView = view.findViewById(R.id.tv_title);
        TextView mTypeTextView = view.findViewById(R.id.tv_type);
        View mSeparate = view.findViewById(R.id.v_separate);
        TextView mNumberTextView = view.findViewById(R.id.tv_number);
        TextView mSiteNameTextView = view.findViewById(R.id.tv_site_name);
        TextView mSiteCodeTextView = view.findViewById(R.id.tv_site_code);

        TextView mTimeTextView = view.findViewById(R.id.tv_time);
        TextView mChaoShenTextView = view.findViewById(R.id.tv_chao_shen);
        TextView mSeriousTextView = view.findViewById(R.id.tv_serious);

        LinearLayout mContentContainer = view.findViewById(R.id.ll_content);
        LinearLayout mPlaceHolderContainer = view.findViewById(R.id.ll_place_holder);
        ImageView mPlaceHolderImage = view.findViewById(R.id.iv_place_holder);

        // A bizId of -1 marks an empty entry: only the placeholder image shows and no click
        // listener is attached, so tapping it does nothing.
        if (taskDto.getBizId().equals("-1")) {
            mContentContainer.setVisibility(View.GONE);
            mPlaceHolderContainer.setVisibility(View.VISIBLE);
            mPlaceHolderImage.setImageResource(R.drawable.bac_no_message);
        } else {
            mContentContainer.setVisibility(View.VISIBLE);
            mPlaceHolderContainer.setVisibility(View.GONE);
            mTitleTextView.setText(getTitle(taskDto.getBussinessStatus()));
            mTypeTextView.setText(getType(taskDto));
            // The number is shown in parentheses only when non-empty; getNumber can return null
            // for some statuses, which TextUtils.isEmpty treats as empty, so a SAE task without a
            // SaeNo leaves the field blank.
            String number = getNumber(taskDto);
            if (!TextUtils.isEmpty(number)) {
                mNumberTextView.setText("(" + number + ")");
            }

            ProjectAndSiteEntity projectAndSiteEntity = CcpDataUtils.getProjectAndSiteById(taskDto.getProjectId(), taskDto.getSiteId());

            mSiteNameTextView.setText(projectAndSiteEntity.getAliasName());

            // The secondary code and its separator appear together, only when the site entity has
            // a non-empty code.
            if (!TextUtils.isEmpty(projectAndSiteEntity.getsecondaryCode())) {
                mSeparate.setVisibility(View.VISIBLE);
                mSiteCodeTextView.setVisibility(View.VISIBLE);
                mSiteCodeTextView.setText(projectAndSiteEntity.getsecondaryCode());
            } else {
                mSeparate.setVisibility(View.GONE);
                mSiteCodeTextView.setVisibility(View.GONE);
            }

            String time = mContext.getString(R.string.target_completed_time);
            Long finishDate = taskDto.getFinishDate();
            // finishDate is passed to the Date constructor as milliseconds since the epoch and
            // shown as month/day with weekday; a null date shows "--" after the label.
            mTimeTextView.setText(time + " " + (finishDate != null ? DateUtils.getTimeByFormatWithWeek(new Date(finishDate), "MM/dd", mContext) : "--"));


            // timeoutDay picks the badge: below 0 uses the chaoqi style, 0 to 3 inclusive uses the
            // shenyu style, above 3 or null hides it.
            if (taskDto.getTimeoutDay() != null) {
                int timeoutDay = taskDto.getTimeoutDay();
                if (timeoutDay < 0) {
                    mChaoShenTextView.setVisibility(View.VISIBLE);
                    mChaoShenTextView.setBackgroundResource(R.drawable.shape_bac_chao);
                    // Overdue counts show the absolute value capped at 99+, e.g. -5 gives 5 and
                    // -120 gives 99+.
                    mChaoShenTextView.setText(mContext.getString(R.string.chaoqi) + (Math.abs(timeoutDay) > 99 ? "99+" : Math.abs(timeoutDay)) + mContext.getString(R.string.day));
                    mChaoShenTextView.setTextColor(mContext.getResources().getColor(R.color.chao));
                } else if (timeoutDay >= 0 && timeoutDay <= 3) {
                    mChaoShenTextView.setVisibility(View.VISIBLE);
                    mChaoShenTextView.setBackgroundResource(R.drawable.shape_bac_shen);
                    mChaoShenTextView.setText(mContext.getString(R.string.shenyu) + timeoutDay + mContext.getString(R.string.day));
                    mChaoShenTextView.setTextColor(mContext.getResources().getColor(R.color.shen));
                } else {
                    mChaoShenTextView.setVisibility(View.GONE);
                }
            } else {
                mChaoShenTextView.setVisibility(View.GONE);
            }
            // Hidden first and shown only when params has a SchemeDeviationId equal to the literal
            // 是.
            mSeriousTextView.setVisibility(View.GONE);
            if (taskDto.getParams() != null && !TextUtils.isEmpty(taskDto.getParams().getSchemeDeviationId()) &&
                    taskDto.getParams().getSchemeDeviationId().equals("是")) {
                mSeriousTextView.setVisibility(View.VISIBLE);
            }
            // getTitleColor returns a color resource id, resolved here to the actual color.
            mTitleTextView.setTextColor(mContext.getResources().getColor(getTitleColor(taskDto.getBussinessStatus())));

            mContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the final parameter captured per card, so the listener
                        // receives the adapter index of the tapped card.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Builds the type line by status group; every status outside the listed cases yields an empty
     * string. Switching on a null status throws NullPointerException, as in the other lookups
     * here.
     */
    private String getType(UrgentTaskEntity.DataEntity.TaskDto taskDto) {
        switch (taskDto.getBussinessStatus()) {
            case "contact_audit":
            case "contact_reject":
            case "pd_audit":
            case "pd_reject":
            case "pd_withdraw":
            case "question_to_be_solved":// 为待解决
            case "question_to_be_closed":// 为待关闭
            case "pd_to_be_solved": // 待整改
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                // Contact, protocol deviation, question and SAE tasks show the params description,
                // or "--" when params or the description is missing.
                if (taskDto.getParams() != null && !TextUtils.isEmpty(taskDto.getParams().getDescription()))
                    return taskDto.getParams().getDescription();
                else return "--";
            case "inspect_unstart":
            case "inspect_unend":
            case "report_unsubmit":
            case "report_reject":
            case "report_unaudit":
            case "inspect_report_revoke_back":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "plan_reject":
            case "inspect_plan_revoke_back":
            case "plan_revoke_back_audit":
                // && binds tighter than ||, so "--" is returned when params is null or both names
                // are empty; otherwise the inspect type name is preferred over the inspect name.
                if (taskDto.getParams() == null || TextUtils.isEmpty(taskDto.getParams().getInspect_type_Name()) && TextUtils.isEmpty(taskDto.getParams().getInspectName()))
                    return "--";
                else
                    return !TextUtils.isEmpty(taskDto.getParams().getInspect_type_Name()) ? taskDto.getParams().getInspect_type_Name() : taskDto.getParams().getInspectName();
            default:
                return "";
        }
    }

    /**
     * Maps a status to its title string; contact_audit and contact_reject, though handled by
     * getType and getTitleColor, fall to the default and get an empty title.
     */
    private String getTitle(String status) {
        switch (status) {
            case "pd_audit":
                return mContext.getString(R.string.pd_audit);
            case "pd_reject":
                return mContext.getString(R.string.pd_reject);
            case "pd_to_be_solved":
                return mContext.getString(R.string.pd_to_be_solved);
            case "sae_unreport":
                return mContext.getString(R.string.sae_unreport);
            case "sae_reject":
                return mContext.getString(R.string.sae_reject);
            case "sae_audit":
                return mContext.getString(R.string.sae_audit);
            case "question_to_be_solved":
                return mContext.getString(R.string.question_to_be_solved);
            case "question_to_be_closed":
                return mContext.getString(R.string.question_to_be_closed);
            case "report_unsubmit":
                return mContext.getString(R.string.report_unsubmit);
            case "report_reject":
                return mContext.getString(R.string.report_reject);
            case "report_unaudit":
                return mContext.getString(R.string.report_unaudit);
            case "inspect_report_revoke_back":
                return mContext.getString(R.string.report_pass_revoke);
            case "inspect_plan_revoke_back":
                return mContext.getString(R.string.plan_pass_revoke);
            case "plan_revoke_back_audit":
                return mContext.getString(R.string.plan_revoke_approve);
            case "inspect_unend":
                return mContext.getString(R.string.inspect_unend);
            case "plan_unaudit":
                return mContext.getString(R.string.plan_unaudit);
            case "plan_reject":
                return mContext.getString(R.string.plan_reject);
            case "inspect_unstart":
                return mContext.getString(R.string.inspect_unstart);
            case "plan_unsubmit":
                return mContext.getString(R.string.plan_unsubmit);
            case "pd_withdraw":
                return mContext.getString(R.string.pd_pass_revoke);
            default:
                return "";
        }
    }

    /**
     * Chooses which params field holds the record number for the status group; returns an empty
     * string when params is null or the status is not listed.
     */
    private String getNumber(UrgentTaskEntity.DataEntity.TaskDto taskDto) {
        switch (taskDto.getBussinessStatus()) {
            case "pd_audit":
            case "pd_reject":
            case "pd_withdraw":
            case "pd_to_be_solved": // 待整改
                // Two number getters differing only in case are checked in order, getPdNo first,
                // then getPDNo.
                if (taskDto.getParams() != null) {
                    if (!TextUtils.isEmpty(taskDto.getParams().getPdNo())){
                        return taskDto.getParams().getPdNo();
                    } else if (!TextUtils.isEmpty(taskDto.getParams().getPDNo())){
                        return taskDto.getParams().getPDNo();
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            case "question_to_be_solved":// 为待解决
            case "question_to_be_closed":// 为待关闭
                // Returns the params value as is, which may be null; bind treats null like empty.
                return taskDto.getParams() != null ? taskDto.getParams().getInspectionProblemNo() : "";
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                return taskDto.getParams() != null ? taskDto.getParams().getSaeNo() : "";
            case "inspect_unstart":
            case "inspect_unend":
            case "report_unsubmit":
            case "report_reject":
            case "report_unaudit":
            case "inspect_report_revoke_back":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "plan_reject":
            case "inspect_plan_revoke_back":
            case "plan_revoke_back_audit":
                return taskDto.getParams() != null ? taskDto.getParams().getInspectNo() : "";
            default:
                return "";
        }
    }

    /**
     * Maps a status to the label naming which date its time represents, e.g. pd statuses all use
     * time_faxianshijian and unlisted statuses get an empty string.
     */
    private String getTime(String status) {
        switch (status) {
            case "pd_audit":
                return mContext.getString(R.string.time_faxianshijian);
            case "pd_reject":
                return mContext.getString(R.string.time_faxianshijian);
            case "pd_to_be_solved": // 待整改
                return mContext.getString(R.string.time_faxianshijian);
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                return mContext.getString(R.string.time_huozhishijian);
            case "question_to_be_solved":// 为待解决
                return mContext.getString(R.string.except_resolve_time);

            case "question_to_be_closed":// 为待关闭
                return mContext.getString(R.string.real_resolve_time);
            case "report_unsubmit":
                return mContext.getString(R.string.time_mubiaotijiao);
            case "report_unaudit":
                return mContext.getString(R.string.time_mubiaotongguo);
            case "report_reject":
                return mContext.getString(R.string.time_mubiaotijiao);
            case "inspect_report_revoke_back":
                return mContext.getString(R.string.time_mubiaotijiao);
            case "inspect_unstart":
                return mContext.getString(R.string.time_yujikaishi);
            case "inspect_unend":
                return mContext.getString(R.string.time_yuqijieshu);
            case "plan_unaudit":
                return mContext.getString(R.string.time_tijiaoriqi);
            case "plan_unsubmit":
                return mContext.getString(R.string.time_yujikaishi);
            case "plan_reject":
                return mContext.getString(R.string.time_bohuiriqi);
            case "inspect_plan_revoke_back":
                return mContext.getString(R.string.time_yujikaishi);
            case "plan_revoke_back_audit":
                return mContext.getString(R.string.time_tijiaoriqi);
            case "pd_withdraw":
                return mContext.getString(R.string.time_faxianshijian);
            default:
                return "";
        }
    }

    /**
     * Returns a color resource id per status group; unlisted statuses share the contact color.
     */
    private int getTitleColor(String status) {
        switch (status) {
            case "contact_audit":
            case "contact_reject":
                return R.color.color_contact;
            case "pd_audit":
            case "pd_reject":
            case "pd_to_be_solved": // 待整改
            case "pd_withdraw":
                return R.color.color_pd;
            case "inspect_unstart":
            case "inspect_unend":
            case "report_unsubmit":
            case "report_reject":
            case "report_unaudit":
            case "inspect_report_revoke_back":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "plan_reject":
            case "inspect_plan_revoke_back":
            case "plan_revoke_back_audit":
                return R.color.color_report;
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                return R.color.color_sae;
            case "question_to_be_solved":// 为待解决
            case "question_to_be_closed":// 为待关闭
                return R.color.color_question;
            default:
                return R.color.color_contact;
        }
    }

    /**
     * Picks the timestamp that matches the label from getTime for each status group; null when
     * params or the relevant value is missing, or the status is not listed.
     */
    private Long getShowTime(UrgentTaskEntity.DataEntity.TaskDto taskDto) {
        switch (taskDto.getBussinessStatus()) {
            case "pd_audit":
            case "pd_reject":
            case "pd_to_be_solved": // 待整改
            case "pd_withdraw":
                return taskDto.getParams() != null ? taskDto.getParams().getStartDate() : null;
            case "report_unsubmit":
            case "report_unaudit":
            case "report_reject":
            case "inspect_report_revoke_back":
            case "inspect_unstart":
            case "inspect_unend":
            case "plan_unaudit":
            case "plan_unsubmit":
            case "plan_reject":
            case "plan_revoke_back_audit":
                // Prefers the mobile init time and falls back to the task start time, which may
                // itself be null.
                return taskDto.getMobileInitTime() != null ? taskDto.getMobileInitTime() : taskDto.getStartTime();
            case "inspect_plan_revoke_back":
                if (taskDto.getParams() != null) {
                    String startTime = taskDto.getParams().getStartTime();
                    // Long.valueOf throws NumberFormatException when the params start time is
                    // non-empty but not a decimal number.
                    return !TextUtils.isEmpty(startTime) ? Long.valueOf(startTime) : taskDto.getStartTime();
                } else {
                    return null;
                }
            case "question_to_be_solved":// 为待解决
                return taskDto.getParams() != null ? taskDto.getParams().getExpectResolveTime() : null;

            case "question_to_be_closed":// 为待关闭
                return taskDto.getParams() != null ? taskDto.getParams().getResolveTime() : null;
            case "sae_unreport":
            case "sae_reject":
            case "sae_audit":
                return taskDto.getParams() != null ? taskDto.getParams().getGetTime() : null;
            default:
                return null;
        }
    }

}
