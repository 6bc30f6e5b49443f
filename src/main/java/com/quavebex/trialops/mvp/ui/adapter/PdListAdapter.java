/*
 * Shows rows as cards in a refreshable RecyclerView and enriches each one with project and site
 * details looked up through CacheUtils by the row's ids. onBindViewHolder fills the number,
 * program code, site, title, a date line, an avatar, the user name, a status text and a badge. It
 * also stores the position in the item tag, which the click handler from onCreateViewHolder passes
 * to the OnItemClickListener. Visibility and the top margin are set on each bind, so recycled
 * cards do not carry these over from earlier rows. setData swaps the list and redraws all rows.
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
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.entity.PdListParamEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PdListAdapter extends BaseRecyclerAdapter<PdListAdapter.ViewHolder> {
    private List<PdListEntity.DataEntity.Row> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    private ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> options = new ArrayList<>();

    public PdListAdapter(List<PdListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOptions(ArrayList<PdListParamEntity.DataEntity.SchemeDeviation.DictionaryEntry> options) {
        this.options = options;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_pd, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null) {
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        PdListEntity.DataEntity.Row row = dataSource.get(position);
        // 获取项目信息
        String projectId = row.getProjectId();
        String siteOrgId = row.getSiteId();
        // Either lookup may return null; the defaults below then stay empty, so the card shows a
        // blank program code and a site line without a name.
        ProjectV2Entity.InnerData.DataEntity project = CacheUtils.getProjectInfoById(mContext, projectId);
        SiteEntity.InnerData.DataEntity site = CacheUtils.getSiteInfoById(mContext, siteOrgId);
        String center = "";
        String programCode = "";
        String aliasName = "";
        if (project != null) {
            programCode = project.getProgramCode();
        }
        if (site != null) {
            center = site.getsecondaryCode();
            aliasName = site.getAliasName();
        }
        holder.itemView.setTag(position);
        holder.mNumber.setText(row.getNumber());
        holder.mProgramCode.setText(programCode);
        // With a secondary code, the site line reads the label, then the code in parentheses, then
        // the alias; for example, code S01 and alias East give 中         心: (S01)East. Without a
        // code, only the alias follows the label.
        if (!TextUtils.isEmpty(center)) {
            holder.mSite.setText("中         心: (" + center + ")" + aliasName);
        } else {
            holder.mSite.setText("中         心: " + aliasName);
        }
        // An empty or null description is shown as --.
        holder.mPdTitle.setText(TextUtils.isEmpty(row.getDescript()) ? "--" : row.getDescript());
        // A value of 0 means the date is unset. The ethics date takes priority over the start
        // date, and when neither is set the field is cleared rather than left from a recycled
        // card.
        if (row.getEthicDate() != 0) {
            String ymd = DateUtils.getTimeByFormatWithWeek(new Date(row.getEthicDate()), "MM/dd", mContext);
            holder.mTime.setText(mContext.getString(R.string.pd_ethic_time) + ": " + ymd);
        } else if (row.getStartDate() != 0) {
            String ymd = DateUtils.getTimeByFormatWithWeek(new Date(row.getStartDate()), "MM/dd", mContext);
            holder.mTime.setText(mContext.getString(R.string.pd_start_time) + ": " + ymd);
        } else {
            holder.mTime.setText("");
        }

        // Without a file URL, the card shows a text avatar built from the user name; otherwise the
        // SimpleDraweeView loads the URL and the text avatar is hidden.
        if (TextUtils.isEmpty(row.getFileUrl())) {
            holder.mAvatarText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mAvatarText, View.VISIBLE);
            holder.mAvatarImage.setVisibility(View.GONE);
            HeaderUtils.setHeaderText(holder.mAvatarText, row.getPdUerName());
        } else {
            holder.mAvatarText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mAvatarText, View.GONE);
            holder.mAvatarImage.setVisibility(View.VISIBLE);
            holder.mAvatarImage.setImageURI(row.getFileUrl());
        }
        holder.mUserName.setText(row.getPdUerName());
        // Each listed status selects a string resource; a status with no case here sets nothing,
        // so the view keeps whatever text it last held.
        switch (row.getInstanceStatus()) {
            case -4:
                holder.mStatus.setText(R.string.pd_status_no_submit);
                break;
            case -3:
                holder.mStatus.setText(R.string.pd_status_no_apply);
                break;
            case -2:
                holder.mStatus.setText(R.string.pd_status_approve);
                break;
            case -1:
                holder.mStatus.setText(R.string.pd_status_revoke2);
                break;
            case 0:
                holder.mStatus.setText(R.string.pd_status_reject);
                break;
            case 1:
                holder.mStatus.setText(R.string.pd_status_pass);
                break;
            case 3:
                holder.mStatus.setText(R.string.pd_status_pass_revoke);
                break;
        }
        // This badge is hidden for every row, whatever the row's data.
        holder.mChaoShen.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.mChaoShen, View.GONE);
        // Only the exact string 1 shows the serious badge. Null or any other value hides it,
        // because equals is called on the literal and so never throws.
        if ("1".equals(row.getSchemeDeviationIdValue())) {
            holder.mSerious.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSerious, View.VISIBLE);
        } else {
            holder.mSerious.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSerious, View.GONE);
        }
        // 设置首个距离顶边有距离
        RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // The first card gets a 15dp gap from the top edge and all others are reset to 0, since a
        // recycled first-row holder would otherwise keep the margin.
        if (position == 0) {
            containerParams.topMargin = (int) DimenUtil.dp2px(15);
        } else {
            containerParams.topMargin = 0;
        }
        // Setting the params back on the view is what makes the changed margin take effect.
        holder.mContainer.setLayoutParams(containerParams);
    }

    public void setData(List<PdListEntity.DataEntity.Row> data) {
        dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // Reads the held list directly, so setData must not be given null.
        return dataSource.size();
    }

    /**
     * Views are found once per holder, only when isItem is true; holders made by getViewHolder
     * keep all these fields null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber;
        View mSeparate;
        TextView mProgramCode;
        TextView mPdTitle;
        TextView mSerious;
        TextView mSite;
        TextView mTime;
        SimpleDraweeView mAvatarImage;
        TextView mAvatarText;
        TextView mUserName;
        TextView mStatus;
        TextView mChaoShen;
        RelativeLayout mContainer;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mNumber = (TextView) itemView.findViewById(R.id.tv_number);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mProgramCode = (TextView) itemView.findViewById(R.id.tv_program_code);
                mPdTitle = (TextView) itemView.findViewById(R.id.pd_title);
                mSerious = (TextView) itemView.findViewById(R.id.tv_serious);
                mSite = (TextView) itemView.findViewById(R.id.tv_site);
                mTime = (TextView) itemView.findViewById(R.id.tv_time);
                mAvatarImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mAvatarText = (TextView) itemView.findViewById(R.id.tv_header);
                mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
                mStatus = (TextView) itemView.findViewById(R.id.tv_status);
                mChaoShen = (TextView) itemView.findViewById(R.id.tv_chao_shen);
                mContainer = (RelativeLayout) itemView.findViewById(R.id.ll_container);
            }
        }
    }
}
