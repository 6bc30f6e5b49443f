/*
 * addView takes the single RecyclerView and lays a FrameLayout over it. Scrolling, newly attached
 * rows and adapter data changes all lead to updateStickyView; the last two are batched through one
 * posted runnable. updateStickyView finds the group of the first visible row and binds that
 * group's header into one reused holder only when the group changes. It then shifts the overlay up
 * by how far the next header has entered it. mAdapter, mHeaderHolder and mCurrentGroup carry this
 * state between calls.
 */
package com.quavebex.trialops.mvp.ui.adapter.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.holder.BaseViewHolder;

/**
 * Holds one RecyclerView with a GroupedRecyclerViewAdapter and pins the header of the group at
 * the top of the list over it; the next group's header pushes it out as it scrolls up. A tap on
 * the pinned header acts as a tap on that group's header.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    /**
     * One header holder, created by the adapter and reused for every group; it is dropped when the
     * adapter changes.
     */
    private BaseViewHolder mHeaderHolder;
    private GroupedRecyclerViewAdapter mAdapter;
    /**
     * Group whose header is bound in the overlay, -1 for none; resetting it forces a rebind.
     */
    private int mCurrentGroup = -1;
    /**
     * True while an update is posted, so a burst of events runs only one update.
     */
    private boolean mUpdatePosted;

    /**
     * Any data change can move groups or change a header's content, so every event type triggers a
     * rebind.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }
    };

    public StickyHeaderLayout(@NonNull Context context) {
        super(context);
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second child, or a child that is not a RecyclerView, throws. The overlay goes in
        // through super.addView, which skips this check.
        if (mRecyclerView != null || !(child instanceof RecyclerView)) {
            throw new IllegalArgumentException("StickyHeaderLayout holds exactly one RecyclerView");
        }
        super.addView(child, index, params);
        mRecyclerView = (RecyclerView) child;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateStickyView();
            }
        });
        // The first items appearing (the adapter was set or filled) also bring the header.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                postUpdate();
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // Added after the RecyclerView so it is drawn above it; its height follows the header
        // layout.
        mStickyLayout = new FrameLayout(getContext());
        super.addView(mStickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The data changed: bind the pinned header again once the list has been laid out. */
    private void refresh() {
        // Forces a rebind even when the first visible group stays the same.
        mCurrentGroup = -1;
        postUpdate();
    }

    private void postUpdate() {
        if (!mUpdatePosted) {
            mUpdatePosted = true;
            // Posted so it runs after the list has laid out the new data; running at once could
            // read old positions.
            post(() -> {
                mUpdatePosted = false;
                updateStickyView();
            });
        }
    }

    private void updateStickyView() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // The adapter change is detected here. The observer moves to the new adapter, so the old
        // one stops calling refresh. An adapter that is not grouped gives null, which hides the
        // overlay.
        if (adapter != mAdapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mAdapter = adapter instanceof GroupedRecyclerViewAdapter ? (GroupedRecyclerViewAdapter) adapter : null;
            if (mAdapter != null) {
                mAdapter.registerAdapterDataObserver(mObserver);
            }
            mHeaderHolder = null;
            mStickyLayout.removeAllViews();
            mCurrentGroup = -1;
        }
        int first = firstVisiblePosition();
        // -1 when no row is visible or there is no grouped adapter.
        int group = mAdapter == null || first < 0 ? -1 : mAdapter.getGroupPositionForPosition(first);
        // A group without a header hides the overlay.
        if (group < 0 || !mAdapter.hasHeader(group)) {
            mStickyLayout.setVisibility(GONE);
            mCurrentGroup = -1;
            return;
        }
        if (group != mCurrentGroup) {
            if (mHeaderHolder == null) {
                // Created with mStickyLayout as parent, from the same header layout the list uses.
                mHeaderHolder = mAdapter.onCreateViewHolder(mStickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
                mStickyLayout.addView(mHeaderHolder.itemView);
                mHeaderHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Reads mCurrentGroup at tap time, so the tap goes to whichever group is
                        // pinned then.
                        if (mCurrentGroup >= 0) {
                            mAdapter.performHeaderClick(mHeaderHolder, mCurrentGroup);
                        }
                    }
                });
            }
            mAdapter.onBindHeaderViewHolder(mHeaderHolder, group);
            mCurrentGroup = group;
        }
        mStickyLayout.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it reaches it.
        float offset = 0;
        int nextHeader = mAdapter.getPositionForGroupHeader(group + 1);
        RecyclerView.ViewHolder next = nextHeader < 0 ? null : mRecyclerView.findViewHolderForAdapterPosition(nextHeader);
        if (next != null) {
            // With an overlay 48 px high and the next header's top at 30, offset is -18 and the
            // pinned header moves up 18 px; at top 100 it is min(0, 52) = 0. When the next header
            // is not on screen the offset stays 0.
            offset = Math.min(0, next.itemView.getTop() - mStickyLayout.getHeight());
        }
        mStickyLayout.setTranslationY(offset);
    }

    private int firstVisiblePosition() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        // Fallback for other layout managers: the first child in layout order, which may be partly
        // scrolled off; NO_POSITION (-1) hides the header.
        View top = mRecyclerView.getChildAt(0);
        return top == null ? -1 : mRecyclerView.getChildAdapterPosition(top);
    }
}
