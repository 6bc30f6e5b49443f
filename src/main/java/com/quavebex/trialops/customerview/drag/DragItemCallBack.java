/*
 * Connects ItemTouchHelper gestures on a RecyclerView to a RecycleCallBack listener and to view
 * holders that implement DragHolderCallBack. After a long press, items can be dragged in all four
 * directions, while swiping stays off. Each move reports its source and target adapter positions
 * to the listener. Pick-up and release go to both the holder and the listener, but only for
 * holders that implement DragHolderCallBack.
 */
package com.quavebex.trialops.customerview.drag;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 接收item的运动状态，对针对不同状态进行不同的应对动作
 * 用这个接口使用 ItemTouchHelper类
 * 创建辅助类并将其绑定到RecyclerView
 * */
public class DragItemCallBack extends ItemTouchHelper.Callback {

    /**
     * Receives every forwarded event. It is dereferenced without a check, so a null here fails at
     * the first movement-flag query.
     */
    private RecycleCallBack mCallBack;

    public DragItemCallBack(RecycleCallBack callBack) {
        this.mCallBack = callBack;
    }

    /*设置 item 监听到的运动状态*/
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.i("DragItemCallBack", "getMovementFlags:" + (ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT));

        //item 的拖拽状态
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //item 的侧滑状态 —— 0 为完全不触发，不受手势影响。
        int swipeFlag = 0;

        // Fires on every flag query, not once per drag.
        mCallBack.onMoving();

        return makeMovementFlags(dragFlag, swipeFlag);
    }

    /*重写 RecyclerView 拖拽（move 方法）的回调*/
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        //原 item 位置“起点”
        int fromPosition = viewHolder.getAdapterPosition();
        //新 item 位置“终点”
        int toPosition = viewHolder1.getAdapterPosition();

        mCallBack.onMove(viewHolder.getAdapterPosition(),viewHolder1.getAdapterPosition());

        Log.i("DragItemCallBack", "onMove");
        // Returning true tells ItemTouchHelper the item has moved, so the drag goes on from its
        // new slot.
        return true;
    }

    /*侧滑时触发*/
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Log.i("DragItemCallBack", "onSwiped");
    }

    /*item 被触摸或拖拽的状态改变后触发*/
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Also skips the null holder that is passed when the state returns to idle.
        if (viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onSelect();
            mCallBack.onSelect(viewHolder.getAdapterPosition());
            Log.i("DragItemCallBack", "onSelect");
        }
    }

    /*item 恢复原状态回调*/
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onClear();
            mCallBack.onClear();
            Log.i("DragItemCallBack", "clearView");
        }
    }

    /*是否长按触发拖拽事件*/
    @Override
    public boolean isLongPressDragEnabled() {

        // A long press starts a drag without any manual startDrag call.
        return true;
    }


}
