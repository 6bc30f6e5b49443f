/*
 * Watches touches on the pager and, when a gesture is released after a mostly horizontal leftward
 * drag of more than 60 dp, calls the registered LastPageMoreListener; every event still reaches
 * ViewPager's normal handling.
 */
package com.quavebex.trialops.customerview.viewpagercards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.quavebex.trialops.utils.DimenUtil;

public class CardViewPager extends ViewPager {
    /**
     * Pointer position recorded at ACTION_DOWN and compared against each later move.
     */
    int downX;
    int downY;
    boolean isMoveRight;

    public void setOnLastPagerModeListener(LastPageMoreListener mMoreListener) {
        this.mMoreListener = mMoreListener;
    }

    private LastPageMoreListener mMoreListener;

    public CardViewPager(Context context) {
        super(context);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                isMoveRight = false;
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Reset on every move, so only the last move before release decides; dragging back
                // under the threshold cancels the callback.
                isMoveRight = false;
                // Requires the drag to be at least as horizontal as vertical, e.g. 70 dp left and
                // 20 dp down qualifies, 70 dp left and 80 dp down does not.
                if (Math.abs(moveX - downX) >= Math.abs(moveY - downY)){
                    //向左滑动
                    if (downX - moveX > DimenUtil.dp2px(60)){
                        isMoveRight = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMoveRight){
                    //回掉用户操作
                    if (mMoreListener!=null){
                        mMoreListener.onMore();
                    }
                }
                break;
        }
        // The event is always passed on, so paging still happens alongside the callback.
        return super.dispatchTouchEvent(ev);
    }

    public interface LastPageMoreListener {

        void onMore();
    }
}
