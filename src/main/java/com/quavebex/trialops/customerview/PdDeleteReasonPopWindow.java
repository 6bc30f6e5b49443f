/*
 * Builds a full-screen popup in code: a translucent dark root that fills the window, with a white
 * panel pinned to its bottom holding a bar (cancel, centred title, confirm) above a multi-line
 * reason field. Confirm passes the trimmed reason to PdDeleteReasonListener.onConFirm, and nothing
 * in this class dismisses the popup after that call. Both the cancel text and taps on the dark
 * root call dismiss().
 */
package com.quavebex.trialops.customerview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.listener.PdDeleteReasonListener;
import com.quavebex.trialops.utils.ToastUtils;

/**
 * Bottom panel asking why a protocol deviation is deleted. "确定" hands the trimmed reason to the
 * listener (an empty reason is refused with a toast); the panel stays until the caller dismisses
 * it, so it can stay open while the delete request runs. "取消" or a tap above the panel closes it.
 */
public class PdDeleteReasonPopWindow extends PopupWindow {

    /**
     * Kept for building the child views and for converting dp to pixels.
     */
    private final Activity context;
    private final EditText mReason;

    public PdDeleteReasonPopWindow(Activity context, final PdDeleteReasonListener listener) {
        super(context);
        this.context = context;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(dp(16), dp(12), dp(16), dp(12));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", Color.parseColor("#666666"));
        TextView title = text("删除原因", Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", Color.parseColor("#2A6DE7"));
        bar.addView(cancel);
        // Zero width with weight 1 lets the title take all space between the two buttons, so its
        // centred text sits in the middle of the bar.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        panel.addView(bar);

        mReason = new EditText(context);
        mReason.setHint("请输入删除原因");
        mReason.setGravity(Gravity.TOP | Gravity.START);
        mReason.setMinLines(4);
        mReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The length filter stops typing at Const.MAX_TEXT_LENGTH_SHORT characters, so the reason
        // passed on never exceeds it.
        mReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Const.MAX_TEXT_LENGTH_SHORT)});
        LinearLayout.LayoutParams reasonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reasonParams.topMargin = dp(12);
        panel.addView(mReason, reasonParams);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler reports the click to VdsAgent before acting.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Trimming passes "  lost sample  " on as "lost sample", and input of only spaces
                // counts as empty.
                String reason = mReason.getText().toString().trim();
                if (reason.isEmpty()) {
                    ToastUtils.showShortSafe("请输入删除原因");
                    return;
                }
                if (listener != null) {
                    // The popup stays open here; dismissing it is left to the listener's owner.
                    listener.onConFirm(reason);
                }
            }
        });

        final FrameLayout root = new FrameLayout(context);
        // Translucent black behind the panel; with the MATCH_PARENT width and height set below it
        // covers the whole window.
        root.setBackgroundColor(0x66000000);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // A clickable panel consumes taps on itself, so they don't fall through to the root's
        // dismiss handler.
        panel.setClickable(true);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditText take the keyboard; ADJUST_RESIZE then shrinks the window so
        // the bottom panel moves above the keyboard.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent window background leaves only the root's own dim visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Reports the popup to VdsAgent after it is on screen.
        VdsAgent.showAtLocation((PopupWindow) this, parent, gravity, x, y);
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(4), dp(8), dp(4), dp(8));
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates, e.g. 16 dp at density 2.75 gives 44 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
