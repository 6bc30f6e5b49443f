package com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups. Each group is laid out as an optional header, its children
 * and an optional footer; subclasses say how many groups and children there are, which layouts
 * they use and how to bind them. Positions in the list map back to (group, child) with
 * getGroupPositionForPosition / getChildPositionForPosition.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int type = judgeType(position);
        final int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        performHeaderClick(holder, getGroupPositionForPosition(adapterPosition));
                    }
                }
            });
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(null);
            onBindFooterViewHolder(holder, groupPosition);
        } else if (type == TYPE_CHILD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        int group = getGroupPositionForPosition(adapterPosition);
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder,
                                group, getChildPositionForPosition(group, adapterPosition));
                    }
                }
            });
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }

    @Override
    public int getItemCount() {
        return countGroupRangeItem(0, getGroupCount());
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    /**
     * What the item at this position is: TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD; -1 when the
     * position is outside the list.
     */
    public int judgeType(int position) {
        int itemCount = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (hasHeader(i)) {
                itemCount += 1;
                if (position < itemCount) {
                    return TYPE_HEADER;
                }
            }
            itemCount += getChildrenCount(i);
            if (position < itemCount) {
                return TYPE_CHILD;
            }
            if (hasFooter(i)) {
                itemCount += 1;
                if (position < itemCount) {
                    return TYPE_FOOTER;
                }
            }
        }
        return -1;
    }

    /** The group the item at this position belongs to, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** The child index within its group of the item at this position, or -1 when it is no child. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            int itemCount = countGroupRangeItem(0, groupPosition + 1);
            int groupItemCount = countGroupItem(groupPosition);
            int p = groupItemCount - (itemCount - position);
            if (hasHeader(groupPosition)) {
                p -= 1;
            }
            if (p >= 0 && p < getChildrenCount(groupPosition)) {
                return p;
            }
        }
        return -1;
    }

    /** The list position of the group's header, or -1 when it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && hasHeader(groupPosition)) {
            return countGroupRangeItem(0, groupPosition);
        }
        return -1;
    }

    /** How many list items the group takes: header, children and footer. */
    public int countGroupItem(int groupPosition) {
        int count = 0;
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            if (hasHeader(groupPosition)) {
                count += 1;
            }
            count += getChildrenCount(groupPosition);
            if (hasFooter(groupPosition)) {
                count += 1;
            }
        }
        return count;
    }

    /** How many list items the groups from start take together, for count groups. */
    public int countGroupRangeItem(int start, int count) {
        int itemCount = 0;
        int size = getGroupCount();
        for (int i = start; i < size && i < start + count; i++) {
            itemCount += countGroupItem(i);
        }
        return itemCount;
    }

    /** Redraws the whole list. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Shows the group's children, which were hidden, with an insert animation. */
    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            int positionStart = countGroupRangeItem(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
            int itemCount = getChildrenCount(groupPosition);
            if (itemCount > 0) {
                notifyItemRangeInserted(positionStart, itemCount);
                notifyItemRangeChanged(positionStart + itemCount, getItemCount() - positionStart - itemCount);
            }
        }
    }

    /**
     * Hides the group's children. Call it once getChildrenCount answers 0 for the group; as the
     * number shown before is no longer known, the whole list is redrawn.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataChanged();
    }

    /** Acts as a tap on the group's header (used by the header pinned over the list). */
    public void performHeaderClick(BaseViewHolder holder, int groupPosition) {
        if (mOnHeaderClickListener != null) {
            mOnHeaderClickListener.onHeaderClick(this, holder, groupPosition);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
