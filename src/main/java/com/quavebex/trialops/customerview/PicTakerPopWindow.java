/*
 * Builds a full-screen popup whose bottom panel holds four TextView rows made by addItem and
 * tagged with R.id values, so the caller's single click listener can tell them apart by id. The
 * first three rows are shown or hidden once, in the constructor, by allowed() (the file row also
 * needs showFile); the cancel row is always shown and only dismisses. showAtLocation dims the host
 * activity's window before showing, and the dismiss listener sets full opacity back however the
 * menu closes. setText can later relabel and reveal the first two rows.
 */
package com.quavebex.trialops.customerview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.utils.MenuAuthUtils;

/**
 * Bottom menu for adding a picture or a file: album (btn_pick_photo), camera (btn_take_photo),
 * file (btn_pick_file) and cancel (btn_cancel). Taps on the first three go to the caller's
 * listener, which dismisses the menu. It dims the host window while shown.
 * <p>
 * Which ways are offered follows the upload rights of the project: projectId "-999" stands for
 * eTMF and reads the eTMF camera / album / attachment flags; another project reads its upload
 * auths (Const.APP_AUTH_UPLOAD_MODE_*); an empty projectId offers every way.
 */
public class PicTakerPopWindow extends PopupWindow {

    /**
     * The projectId value that makes allowed() read eTMF flags from preferences instead of a
     * project's upload auths.
     */
    private static final String ETMF_PROJECT_ID = "-999";

    private final Activity context;
    /**
     * The root frame that fills the window; its touch listener closes the menu.
     */
    private final View mMenuView;
    private final LinearLayout mPanel;
    private final TextView mPickPhoto;
    private final TextView mTakePhoto;

    public PicTakerPopWindow(Activity context, View.OnClickListener listener, String projectId) {
        this(context, listener, false, projectId);
    }

    /**
     * @param showFile whether the "file" way is offered at all
     */
    public PicTakerPopWindow(Activity context, View.OnClickListener listener, boolean showFile, String projectId) {
        super(context);
        this.context = context;

        mPanel = new LinearLayout(context);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(Color.parseColor("#F2F3F5"));
        // Rights are read only here, so changes to them while the menu exists don't show or hide
        // rows.
        mPickPhoto = addItem(R.id.btn_pick_photo, "从相册选择", listener, allowed(projectId, Const.APP_AUTH_UPLOAD_MODE_ALBUM, Const.KEY_ETMF_AUTH_ALBUM));
        mTakePhoto = addItem(R.id.btn_take_photo, "拍照", listener, allowed(projectId, Const.APP_AUTH_UPLOAD_MODE_CAMERA, Const.KEY_ETMF_AUTH_CAMERA));
        addItem(R.id.btn_pick_file, "选择文件", listener, showFile && allowed(projectId, Const.APP_AUTH_UPLOAD_MODE_ATTACHMENT, Const.KEY_ETMF_AUTH_ATTACHMENT));
        // Built with a null listener, then given one below that only dismisses, so cancel never
        // reaches the caller's listener.
        TextView cancel = addItem(R.id.btn_cancel, "取消", null, true);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        FrameLayout root = new FrameLayout(context);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(mPanel, panelParams);
        mMenuView = root;
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release above the panel closes the menu; every touch is consumed.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < mPanel.getTop()) {
                    dismiss();
                }
                return true;
            }
        });

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Enter and exit animation come from R.style.headerTakerStyle.
        setAnimationStyle(R.style.headerTakerStyle);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity and clears the dim flag whichever way the menu was closed.
                setHostAlpha(1.0f);
            }
        });
    }

    /**
     * Relabels the first two items (album, camera) for other uses of the menu.
     */
    public void setText(String first, String second) {
        mPickPhoto.setText(first);
        mTakePhoto.setText(second);
        // Makes both rows visible even where allowed() hid them for lack of upload rights.
        mPickPhoto.setVisibility(View.VISIBLE);
        mTakePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the host before showing; the dismiss listener undoes it.
        setHostAlpha(0.4f);
        super.showAtLocation(parent, gravity, x, y);
        VdsAgent.showAtLocation((PopupWindow) this, parent, gravity, x, y);
    }

    private boolean allowed(String projectId, String uploadMode, String etmfKey) {
        // An empty or null projectId skips every rights check, so every way is offered.
        if (TextUtils.isEmpty(projectId)) {
            return true;
        }
        if (ETMF_PROJECT_ID.equals(projectId)) {
            // eTMF flags default to true, so a flag never stored allows the way.
            return PreferenceUtils.getPrefBoolean(context, etmfKey, true);
        }
        // Any other id asks MenuAuthUtils whether this project has the given upload mode.
        return MenuAuthUtils.hasPermission(projectId, uploadMode, context);
    }

    private TextView addItem(int id, String text, View.OnClickListener listener, boolean visible) {
        TextView item = new TextView(context);
        item.setId(id);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setBackgroundColor(Color.WHITE);
        item.setOnClickListener(listener);
        item.setVisibility(visible ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // The 1-pixel bottom margin lets the grey panel background show as a divider line between
        // white rows.
        params.bottomMargin = 1;
        mPanel.addView(item, params);
        return item;
    }

    private void setHostAlpha(float alpha) {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        // Below full opacity the window also gets FLAG_DIM_BEHIND; at 1.0 the flag is cleared
        // again.
        if (alpha < 1.0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
