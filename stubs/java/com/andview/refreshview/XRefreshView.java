// Stand-in for the XRefreshView pull-to-refresh library (not served by any registry here): a
// vertical container around its one scrolling child. Pulling down while the child is at its top,
// or startRefresh(), calls the listener's onRefresh; reaching the end of a RecyclerView child (or
// pulling up at its end) calls onLoadMore when load-more is enabled and not marked complete.
// stopRefresh / stopLoadMore / setLoadComplete end those states. A custom header view shows while
// refreshing.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /** A listener whose methods do nothing until overridden. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private XRefreshViewListener listener;
    private RecyclerView.OnScrollListener userScrollListener;
    private View headerView;
    private RecyclerView recyclerView;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean moveForHorizontal;
    private boolean pullUpWhenLoadCompleted = true;
    private boolean recyclerViewPullUp = true;
    private boolean releaseToLoadMore = true;
    private boolean disallowIntercept;
    private int pinnedTime;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadComplete;

    private final int touchSlop;
    private final float pullDistance;
    private float downX;
    private float downY;
    private int dragging; // 0 none, 1 down, -1 up

    private final RecyclerView.OnScrollListener scrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (userScrollListener != null) {
                userScrollListener.onScrollStateChanged(rv, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (userScrollListener != null) {
                userScrollListener.onScrolled(rv, dx, dy);
            }
            if (dy > 0 && autoLoadMore && !rv.canScrollVertically(1)) {
                loadMore(true);
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != headerView && recyclerView == null) {
            RecyclerView rv = findRecycler(child);
            if (rv != null) {
                recyclerView = rv;
                rv.addOnScrollListener(scrollWatcher);
            }
        }
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != headerView) {
                return c;
            }
        }
        return null;
    }

    private View scrollingTarget() {
        return recyclerView != null ? recyclerView : content();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setOnRecyclerViewScrollListener(RecyclerView.OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    /**
     * With no custom header set, this stub shows nothing while refreshing, unlike the XRefreshView
     * library, which supplies its own default header. Here a header is only shown or hidden and is
     * never moved.
     */
    public void setCustomHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            header.setVisibility(refreshing ? VISIBLE : GONE);
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setMoveForHorizontal(boolean move) {
        moveForHorizontal = move;
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
        pullUpWhenLoadCompleted = enable;
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        recyclerViewPullUp = enable;
    }

    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    public void setPinnedTime(int ms) {
        pinnedTime = Math.max(0, ms);
    }

    /** True stops this view from taking the touches of its children (a child asks to keep them). */
    public void disallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
    }

    /** Marks that everything is loaded: load-more stops firing until it is set false again. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        loadingMore = false;
    }

    public void startRefresh() {
        if (!pullRefreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public void stopRefresh(boolean success) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView != null) {
            final View header = headerView;
            if (pinnedTime > 0) {
                postDelayed(() -> {
                    if (!refreshing) {
                        header.setVisibility(GONE);
                    }
                }, pinnedTime);
            } else {
                header.setVisibility(GONE);
            }
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    private void loadMore(boolean silence) {
        if (!pullLoadEnable || loadingMore || refreshing || loadComplete || listener == null) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(silence);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disallowIntercept) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) <= touchSlop || (!moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
                    break;
                }
                View target = scrollingTarget();
                if (dy > 0 && pullRefreshEnable && !refreshing
                        && (target == null || !target.canScrollVertically(-1))) {
                    dragging = 1;
                    return true;
                }
                if (dy < 0 && pullLoadEnable && recyclerViewPullUp && (!loadComplete || pullUpWhenLoadCompleted)
                        && target != null && !target.canScrollVertically(1)) {
                    dragging = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == -1 && !releaseToLoadMore && downY - ev.getY() > pullDistance) {
                    dragging = 0;
                    loadMore(false);
                }
                return dragging != 0;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging == 1 && dy > pullDistance) {
                    startRefresh();
                } else if (dragging == -1 && -dy > pullDistance) {
                    loadMore(false);
                }
                dragging = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
