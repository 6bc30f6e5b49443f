/*
 * Sort-order popup: it inflates a menu of four text options, sizes itself to that content, and on
 * a tap reports the option's index to the caller's listener and then closes itself. Indices run 0
 * time descending, 1 time ascending, 2 name descending, 3 name ascending, so the listener must
 * read them in that order.
 */
package com.quavebex.trialops.mvp.components;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;

public class TrainStatusPopWindow extends PopupWindow {

    private Activity context;

    public TrainStatusPopWindow(Activity context,
                                OnItemClickListener callback) {
        super(context);
        this.context = context;

        // Wrap content in both directions sizes the window to the inflated menu rather than to the
        // screen.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);// 设置可以让PopupWindow外部点击事件
        setFocusable(true);// 设置让PopupWindow获得焦点
        // ColorDrawable takes ARGB, so 0x000000 has zero alpha and the window background is fully
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0x000000));// 设置PopupWindow弹出窗体的背景

        View mPopView;
        mPopView = LayoutInflater.from(context).inflate(
                R.layout.alert_train_status, null, false);
        // Content is set before the lookups below; all four ids must exist in alert_train_status,
        // or findViewById returns null and the setOnClickListener call that follows fails.
        setContentView(mPopView);

        TextView tvTimeDescending = (TextView) mPopView
                .findViewById(R.id.tv_time_descending);

        TextView tvTimeAscending = (TextView) mPopView
                .findViewById(R.id.tv_time_ascending);

        TextView tvNameDescending = (TextView) mPopView
                .findViewById(R.id.tv_name_descending);

        TextView tvNameAscending = (TextView) mPopView
                .findViewById(R.id.tv_name_ascending);

        tvTimeDescending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The callback runs before dismiss, so the listener sees the choice while the
                // popup is still showing.
                callback.onItemClick(0);
                dismiss();
            }
        });

        tvTimeAscending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                callback.onItemClick(1);
                dismiss();
            }
        });

        tvNameDescending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                callback.onItemClick(2);
                dismiss();
            }
        });

        tvNameAscending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                callback.onItemClick(3);
                dismiss();
            }
        });
    }

}
