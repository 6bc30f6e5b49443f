/*
 * Lays the first child at full row width and the other children in a line after it, past the right
 * edge, then reveals them by scrolling this view's content horizontally between 0 and mMenuWidth.
 * onInterceptTouchEvent and onTouchEvent both record the down point, and startDrag decides when a
 * move is a horizontal swipe. Each move then scrolls by the finger's change, and release animates
 * through mScroller and computeScroll to fully open or closed. onMeasure must have run before a
 * drag, since it sets the scroll limit.
 */
package com.quavebex.trialops.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children are buttons hidden to its
 * right; swiping left reveals them, swiping right or tapping the content hides them again.
 * setSwipeEnable(false) keeps the buttons hidden.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int mTouchSlop;
    private final Scroller mScroller;
    private boolean mSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible buttons, reset on each onMeasure; it is both the
     * largest scrollX and the open position.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    /**
     * X of the last move already applied to the scroll; each move scrolls by the change since this
     * value.
     */
    private float mLastX;
    /**
     * Set once a gesture passes startDrag's test and kept until up or cancel, so later moves keep
     * scrolling even if they turn vertical.
     */
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
        // Being clickable makes View.onTouchEvent accept ACTION_DOWN, so the rest of the gesture
        // comes to this view when no child takes it.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Stopping the scroller first keeps computeScroll from moving the row open again after
            // the snap to 0.
            mScroller.forceFinished(true);
            scrollTo(0, 0);
        }
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    /** Hides the buttons. */
    public void smoothClose() {
        smoothTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content gets exactly the row width; buttons take the width they ask for, capped
            // at the row width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Buttons whose height is match_parent take the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from x 0, so with 1080 px of content the first button
            // starts at 1080, hidden until scrollX grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here too because a child may consume the down, and then onTouchEvent
                // never sees it.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true once a horizontal drag starts takes the gesture from the child;
                // later moves go to onTouchEvent.
                if (startDrag(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the buttons show only closes them.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Event x is in view coordinates, so with width 1080 and scrollX 240 the
                    // content shows over 0 to 840: an up at 500 closes, an up at 900 falls on a
                    // button and passes to it.
                    smoothClose();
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
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev)) {
                    // Moving the finger left raises scrollX: scrollX 100, mLastX 500, x 460 gives
                    // 140, then clamped to 0..mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                    mLastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Lets the parent intercept again, undoing startDrag's request.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Settles on the nearer end: with mMenuWidth 240, scrollX 130 opens fully and
                    // 120 closes, since the test is strict.
                    smoothTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // A move counts as a swipe only past the touch slop and more horizontal than vertical; dx
        // 20, dy 30 stays with the parent.
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            // Restarting from the current x keeps the first scroll from jumping by the slop
            // distance.
            mLastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    private void smoothTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Each frame asks for the next until computeScrollOffset reports the 200 ms scroll
            // finished.
            postInvalidateOnAnimation();
        }
    }
}
