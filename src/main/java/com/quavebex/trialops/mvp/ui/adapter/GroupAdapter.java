/*
 * Lists groups in a RecyclerView. Each group is shown by its local remark name when one exists and
 * otherwise by its own name, with search matches marked through SearchUtils. When isFromSearch is
 * set and a remark name is shown, the group's own name appears beneath it as a sub-line. The row
 * position stored as the item view's tag is what the whole-row click listener reports. hasMore
 * only affects whether the last row keeps its separator.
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
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.SearchUtils;

import java.util.List;

public class GroupAdapter extends BaseRecyclerAdapter<GroupAdapter.ViewHolder> {

    private List<GroupEntity> dataSource;

    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * The constructor sets isFromSearch to false. hasMore starts false and changes only through
     * setHasMore, which does not rebind, so a new value affects only rows bound afterwards.
     */
    private boolean isFromSearch, hasMore = false;

    public GroupAdapter(List<GroupEntity> dataSource, Context mContext) {
        this.dataSource = dataSource;
        this.mContext = mContext;
        this.isFromSearch = false;
    }

    public void setIsFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setHasMore(boolean has){
        hasMore = has;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasScrolledToLast) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_group, parent, false);
        ViewHolder holder = new ViewHolder(inflate, true);
        // Reads the position from the tag that onBindViewHolder sets on each bind. Taps are
        // ignored while no listener is set.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick((Integer) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean hasScrolledToLast) {
        holder.itemView.setTag(position);

        GroupEntity groupEntity = dataSource.get(position);

        // Looks up the remark name by group id. An empty result falls back to the group's own name
        // below.
        String result = HuanxingUtils.getGroupRemarkNameById(mContext, groupEntity.getId());

        String name;

        if (!TextUtils.isEmpty(result)) {
            name = result;
        } else {
            name = groupEntity.getName();
        }

        // The header text always comes from the group's own name, never the remark name. It is an
        // empty string when that name is empty or null.
        if (!TextUtils.isEmpty(groupEntity.getName())) {
            HeaderUtils.setHeaderText(holder.mHeader, groupEntity.getName());
        } else {
            HeaderUtils.setHeaderText(holder.mHeader, "");
        }

        // The displayed name, remark or own name, is highlighted against the group's search value.
        holder.mName.setText(SearchUtils.getSearchResult(name, groupEntity.getSearch()));

        // The sub-line appears only when both conditions hold: the list is a search result, and a
        // remark name replaced the own name. This lets a match in the hidden own name still be
        // shown.
        if (isFromSearch && !TextUtils.isEmpty(result)) {
            holder.mSubName.setVisibility(View.VISIBLE);
            holder.mSubName.setText(SearchUtils.getSearchResult(groupEntity.getName(), groupEntity.getSearch()));
        } else {
            holder.mSubName.setVisibility(View.GONE);
        }

        // Every row except the last shows the separator. The last row keeps it only when the list
        // holds exactly 3 items and hasMore is true. With 3 items and hasMore, position 2 shows
        // it. With 3 items and no more, or with 5 items and hasMore, the last row hides it.
        if((dataSource.size() == 3 && hasMore) || position != dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.VISIBLE);
        } else {
            holder.mSeparate.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<GroupEntity> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mSubName, mHeader;
        View mSeparate;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);

            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mHeader = (TextView) itemView.findViewById(R.id.tv_header);
                mSubName = (TextView) itemView.findViewById(R.id.tv_sub_name);
            }
        }
    }
}
