/*
 * A full-screen popup whose alert_envirment_select layout offers a set of choices, each reported
 * to the caller's click listener. Showing it through showAtLocation first dims the owning
 * activity's window to 40% alpha with FLAG_DIM_BEHIND. preDismiss restores full alpha, clears that
 * flag and closes the popup. It runs on taps above the menu panel and from the dismiss listener,
 * so the activity is undimmed however the popup closes.
 */
package com.quavebex.trialops.customerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;

public class EnvirmentTakerPopWindow extends PopupWindow {

    private Activity context;
    private View mMenuView;
    private TextView mDev;
    private TextView mTest;
    private TextView mUat;
    private TextView mDemo;
    private TextView mTenant;
    private TextView mProduct;
    private TextView mEtmf;
    private TextView btn_cancel;

    public EnvirmentTakerPopWindow(Activity context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_envirment_select, null);
        mDev = (TextView) mMenuView.findViewById(R.id.tv_dev);
        mTest = (TextView) mMenuView.findViewById(R.id.tv_test);
        mUat = (TextView) mMenuView.findViewById(R.id.tv_uat);
        mDemo = (TextView) mMenuView.findViewById(R.id.tv_demo);
        mTenant = (TextView) mMenuView.findViewById(R.id.tv_tenant);
        mProduct = (TextView) mMenuView.findViewById(R.id.tv_product);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                preDismiss();
            }
        });
        // One listener serves every option, so it must tell them apart by view id; picking an
        // option does not close the popup by itself.
        mDev.setOnClickListener(listener);
        mTest.setOnClickListener(listener);
        mUat.setOnClickListener(listener);
        mDemo.setOnClickListener(listener);
        mProduct.setOnClickListener(listener);
        mTenant.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);

        // 设置ContentView
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key input such as back, which dismisses it and so
        // reaches the dismiss listener below.
        setFocusable(true);
        // 设置弹出窗体的动画效果
        setAnimationStyle(R.style.headerTakerStyle);

        //设置背景透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touch coordinates are relative to the full-screen content, so a y above the top
                // of pop_layout means a tap in the empty area above the menu, and only the
                // finger-up event counts.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including touches
                // inside the panel that no child handled.
                return true;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha 0.4 applies to the whole activity window, which stays at 40% opacity behind the
        // popup until preDismiss sets it back to 1.
        params.alpha = .4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);
        VdsAgent.showAtLocation((PopupWindow) this, parent, gravity, x, y);
    }

}
