/*
 * Makes a grid where only child items of a GroupedRecyclerViewAdapter share a row, while any other
 * position takes the full span count. The lookup asks the adapter for each position's type and,
 * for children, its group and child index, then lets getChildSpanSize pick the width. With a span
 * count of 3 and the default width of 1, a non-child row fills a whole line and three children fit
 * on each line below it.
 */
package com.quavebex.trialops.mvp.ui.adapter.groupedadapter.layoutmanger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 添加了GroupedRecyclerViewAdapter 的GridLayoutManager
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    private GroupedRecyclerViewAdapter mAdapter;


    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public GroupedGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public GroupedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, GroupedRecyclerViewAdapter adapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {

    }

    private void setSpanSizeLookup() {
        // Calls super directly, because the public override above ignores its argument.
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = getSpanCount();
                // type 2 marks a child item
                if (mAdapter != null && mAdapter.judgeType(position) == 2) {
                    int groupPosition = mAdapter.getGroupPositionForPosition(position);
                    int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);
                    spanCount = getChildSpanSize(groupPosition, childPosition);
                }
                return spanCount;
            }
        });
    }

    /**
     * Override this to give children a different width. For example, returning 2 with a span count
     * of 4 places two children on each row.
     */
    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
