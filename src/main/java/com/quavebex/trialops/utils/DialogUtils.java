/*
 * Each show method builds a LinearLayout tree from the small builders (vertical, card, text,
 * buttons, round) and passes it to show(). show() closes the current dialog, opens a new Dialog
 * with a transparent window and records it in mDialog. Each button click first goes through
 * dismiss() and then reports its position, 0 or 1, to the listener. The check dialogs keep their
 * title and hint views in fields so that setPasswordTextErr can edit them later. The count dialog
 * keeps its text and bar in fields so that setFinishCount can edit them.
 */
package com.quavebex.trialops.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;

/**
 * The app's dialogs: loading, alerts with one or two buttons, the password and fingerprint checks
 * and the voice-input prompt. One DialogUtils shows one dialog at a time; showing another
 * replaces it. The views are built in code.
 */
public class DialogUtils {
    /**
     * The shared palette: body text, hint and left button, primary color for links and the right
     * button, and error red.
     */
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_HINT = Color.parseColor("#999999");
    private static final int COLOR_MAIN = Color.parseColor("#2D7CF6");
    private static final int COLOR_ERROR = Color.parseColor("#F5222D");
    /**
     * Must match the full class name of the activity declared in the manifest; otherwise
     * startActivity throws ActivityNotFoundException.
     */
    private static final String PRIVATE_POLICY_ACTIVITY =
            "com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity";

    private final Context mContext;
    /**
     * The dialog this instance has open, or null. Only show() sets it and only dismiss() or a
     * failed show clears it.
     */
    private Dialog mDialog;
    /**
     * Replaced by each password or fingerprint dialog and not cleared on dismiss.
     * setPasswordTextErr writes to whichever views were built last.
     */
    private TextView mTitleView;
    private TextView mHintView;
    /**
     * Set only by showFinishCountDialog. Until then setFinishCount does nothing.
     */
    private TextView mCountView;
    private ProgressBar mCountBar;

    private DialogUtils(Context context) {
        mContext = context;
    }

    public static DialogUtils create(Context context) {
        return new DialogUtils(context);
    }

    /**
     * Clears mDialog even when the dialog is not showing, so isShowing reports false afterwards
     * and show() starts from an empty state.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window may already be gone with its activity
            }
        }
        mDialog = null;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /******** loading ********/

    public void showLoadingDialog(int messageId) {
        // Not cancelable, so the back key cannot close it. The caller must call dismiss() when the
        // work ends.
        LinearLayout root = vertical(Gravity.CENTER);
        root.setMinimumWidth(dp(120));
        root.setBackground(round(Color.parseColor("#CC000000")));
        root.addView(new ProgressBar(mContext), wrap());
        // 0 shows the spinner alone
        if (messageId != 0) {
            TextView text = text(mContext.getString(messageId), 14, Color.WHITE);
            text.setPadding(0, dp(10), 0, 0);
            root.addView(text, wrap());
        }
        show(root, false, false);
    }

    /**
     * Cancelable with the back key but not by a touch outside, because show() always turns that
     * off.
     */
    public void showAudioRecognizerDialog() {
        LinearLayout root = vertical(Gravity.CENTER);
        root.setMinimumWidth(dp(160));
        root.setBackground(round(Color.parseColor("#CC000000")));
        root.addView(new ProgressBar(mContext), wrap());
        TextView text = text("请说话...", 15, Color.WHITE);
        text.setPadding(0, dp(10), 0, 0);
        root.addView(text, wrap());
        show(root, true, false);
    }

    /**
     * A progress dialog for batch work: "finished/total".
     */
    public void showFinishCountDialog(int textSizeSp, int total) {
        LinearLayout root = vertical(Gravity.CENTER);
        root.setMinimumWidth(dp(200));
        root.setBackground(round(Color.parseColor("#CC000000")));
        mCountBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum is at least 1, so a total of 0 still gives a usable bar. The label then
        // reads 0/0.
        mCountBar.setMax(Math.max(total, 1));
        root.addView(mCountBar, new LinearLayout.LayoutParams(dp(160), ViewGroup.LayoutParams.WRAP_CONTENT));
        mCountView = text("处理中 0/" + total, textSizeSp, Color.WHITE);
        mCountView.setPadding(0, dp(10), 0, 0);
        root.addView(mCountView, wrap());
        show(root, false, false);
    }

    /**
     * Updates the text and the bar but never the bar's maximum. With total 5 and finished 3, the
     * label shows 3/5 and the bar is at 3 of 5. ProgressBar clamps any value above its maximum.
     */
    public void setFinishCount(int finished, int total) {
        if (mCountView != null) {
            mCountView.setText("处理中 " + finished + "/" + total);
        }
        if (mCountBar != null) {
            mCountBar.setProgress(finished);
        }
    }

    /******** alerts ********/

    /**
     * Title (may be empty), message, and two buttons; the left one reports 0, the right one 1.
     */
    public void showCommonAlert(String title, String content, String leftText, String rightText,
                                OnItemClickListener leftListener, OnItemClickListener rightListener) {
        // Always cancelable with the back key.
        showAlert(title, content, leftText, rightText, leftListener, rightListener, true);
    }

    public void showCommonAlertOps(String content, String leftText, String rightText,
                                   OnItemClickListener leftListener, OnItemClickListener rightListener,
                                   boolean cancelable) {
        showAlert("", content, leftText, rightText, leftListener, rightListener, cancelable);
    }

    public void showCommonAlertOpsWithTitle(String title, String content, String leftText, String rightText,
                                            OnItemClickListener leftListener, OnItemClickListener rightListener,
                                            boolean cancelable) {
        showAlert(title, content, leftText, rightText, leftListener, rightListener, cancelable);
    }

    /**
     * An empty title or content leaves that view out. If both button texts are empty, the row is
     * empty; with cancelable false, only a dismiss() call from code can then close the dialog.
     */
    private void showAlert(String title, String content, String leftText, String rightText,
                           OnItemClickListener leftListener, OnItemClickListener rightListener,
                           boolean cancelable) {
        LinearLayout root = card();
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, COLOR_TEXT);
            titleView.getPaint().setFakeBoldText(true);
            root.addView(titleView, wrap());
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = text(content, 15, COLOR_TEXT);
            contentView.setPadding(0, dp(12), 0, dp(12));
            root.addView(contentView, matchWrap());
        }
        root.addView(buttons(leftText, rightText, leftListener, rightListener), matchWrap());
        show(root, cancelable, true);
    }

    /**
     * The privacy consent shown before first use: the text links to the service agreement and the
     * privacy policy; "不同意" reports to refuseListener, "同意" to agreeListener. It can only be
     * closed with one of the two buttons.
     */
    public void showPrivacyAlert(OnItemClickListener refuseListener, OnItemClickListener agreeListener) {
        LinearLayout root = card();
        TextView titleView = text("服务协议和隐私政策", 17, COLOR_TEXT);
        titleView.getPaint().setFakeBoldText(true);
        root.addView(titleView, wrap());
        String agreement = "《服务协议》";
        String policy = "《隐私政策》";
        String content = "欢迎使用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读"
                + agreement + "和" + policy
                + "，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。";
        SpannableString span = new SpannableString(content);
        // Both link texts must stay in content. indexOf would otherwise return -1, and setSpan
        // throws IndexOutOfBoundsException.
        int start = content.indexOf(agreement);
        span.setSpan(new PolicyLink("FWXY"), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = content.indexOf(policy);
        // A null type means the policy page is opened without a "type" extra.
        span.setSpan(new PolicyLink(null), start, start + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentView = text("", 14, COLOR_TEXT);
        contentView.setGravity(Gravity.START);
        contentView.setText(span);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setPadding(0, dp(12), 0, dp(12));
        root.addView(contentView, matchWrap());
        root.addView(buttons("不同意", "同意", refuseListener, agreeListener), matchWrap());
        // Not cancelable, so the back key cannot skip the choice.
        show(root, false, true);
    }

    /**
     * Opens the policy page (type "FWXY": the service agreement) from the consent text.
     */
    private class PolicyLink extends ClickableSpan {
        /**
         * Null leaves the "type" extra off the intent.
         */
        private final String type;

        PolicyLink(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            // named by class name so this helper does not depend on the screens
            Intent intent = new Intent();
            intent.setClassName(mContext, PRIVATE_POLICY_ACTIVITY);
            if (type != null) {
                intent.putExtra("type", type);
            }
            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so mContext is expected to be an
            // Activity.
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Links are drawn in the primary color with no underline.
            ds.setColor(COLOR_MAIN);
            ds.setUnderlineText(false);
        }
    }

    /******** password / fingerprint checks ********/

    /**
     * Asks for the password (or PIN). The confirm button hands the text and the "urgent" box to
     * confirmListener; the dialog stays open until the caller dismisses it, so a wrong password can
     * be shown with setPasswordTextErr.
     */
    public void showPasswordCheckAlert(String title, String hint, String cancelText, String confirmText,
                                       final OnItemClickListener cancelListener,
                                       final OnPwdCheckListener confirmListener,
                                       boolean cancelable, boolean showUrgent) {
        LinearLayout root = card();
        mTitleView = text(title, 17, COLOR_TEXT);
        mTitleView.getPaint().setFakeBoldText(true);
        root.addView(mTitleView, wrap());
        mHintView = text(hint, 14, COLOR_HINT);
        mHintView.setPadding(0, dp(8), 0, dp(8));
        root.addView(mHintView, wrap());
        final EditText input = new EditText(mContext);
        input.setSingleLine(true);
        // The password variation masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(input, matchWrap());
        // Null when showUrgent is false, so the urgent flag then reaches the listener as false. No
        // change listener is attached; the box is read only when confirm is pressed.
        final CheckBox urgent = urgentBox(root, showUrgent, null);
        // The right listener is null because the confirm click handler is replaced next. This
        // relies on the right button being the last child, which holds only while confirmText is
        // not empty.
        LinearLayout buttons = buttons(cancelText, confirmText, cancelListener, null);
        // The confirm button is the last child; it does not close the dialog.
        buttons.getChildAt(buttons.getChildCount() - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = input.getText().toString();
                // An empty entry turns the hint red and returns, so confirmListener never receives
                // an empty password.
                if (TextUtils.isEmpty(pwd)) {
                    if (mHintView != null) {
                        mHintView.setTextColor(COLOR_ERROR);
                    }
                    return;
                }
                if (confirmListener != null) {
                    confirmListener.onCheckPwd(pwd, urgent != null && urgent.isChecked());
                }
            }
        });
        root.addView(buttons, matchWrap());
        // Wide layout; cancelable only with the back key, as set by the caller.
        show(root, cancelable, true);
    }

    /**
     * Asks for a fingerprint. The right button switches to the password; urgentListener (may be
     * null) hears 1 or 0 when the "urgent" box changes.
     */
    public void showFingerCheckAlert(String title, String hint, String cancelText, String passwordText,
                                     OnItemClickListener cancelListener,
                                     OnItemClickListener passwordListener,
                                     final OnItemClickListener urgentListener,
                                     boolean cancelable, boolean showUrgent) {
        LinearLayout root = card();
        mTitleView = text(title, 17, COLOR_TEXT);
        mTitleView.getPaint().setFakeBoldText(true);
        root.addView(mTitleView, wrap());
        mHintView = text(hint, 14, COLOR_HINT);
        mHintView.setPadding(0, dp(12), 0, dp(12));
        root.addView(mHintView, wrap());
        // The box appears only when a listener exists to hear its changes. Its return value is not
        // needed here.
        urgentBox(root, showUrgent && urgentListener != null, urgentListener);
        root.addView(buttons(cancelText, passwordText, cancelListener, passwordListener), matchWrap());
        show(root, cancelable, true);
    }

    /**
     * Shows a failed check in the open password/fingerprint dialog.
     */
    public void setPasswordTextErr(String title, String hint) {
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setTextColor(COLOR_ERROR);
        }
        if (mHintView != null) {
            mHintView.setText(hint);
        }
    }

    /******** building blocks ********/

    private CheckBox urgentBox(LinearLayout root, boolean visible, final OnItemClickListener listener) {
        if (!visible) {
            return null;
        }
        CheckBox box = new CheckBox(mContext);
        box.setText("加急");
        box.setTextColor(COLOR_TEXT);
        // The listener hears 1 when the box is checked and 0 when it is cleared.
        box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onItemClick(isChecked ? 1 : 0);
            }
        });
        root.addView(box, wrap());
        return box;
    }

    /**
     * Left (position 0) and right (position 1) buttons; an empty text hides its button. Each click
     * closes the dialog and then calls its listener.
     */
    private LinearLayout buttons(String leftText, String rightText,
                                 final OnItemClickListener leftListener,
                                 final OnItemClickListener rightListener) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp(8), 0, 0);
        // Left is added before right, so the right button is always the last child when present.
        if (!TextUtils.isEmpty(leftText)) {
            row.addView(button(leftText, COLOR_HINT, 0, leftListener), weight());
        }
        if (!TextUtils.isEmpty(rightText)) {
            row.addView(button(rightText, COLOR_MAIN, 1, rightListener), weight());
        }
        return row;
    }

    private TextView button(String label, int color, final int position, final OnItemClickListener listener) {
        TextView button = text(label, 16, color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before calling the listener lets the listener open the next dialog
                // from this instance without that new dialog being closed straight afterwards.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return button;
    }

    private void show(View content, boolean cancelable, boolean wide) {
        // The old dialog is closed before mDialog is overwritten, so no window stays open with no
        // reference to it.
        dismiss();
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        // A touch outside never closes any of these dialogs; only the back key can, and only when
        // cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rounded corners of the content drawable
            // show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            if (wide) {
                // Wide dialogs take 80% of the screen width, for example 864 px on a 1080 px
                // screen. The others keep the default window size.
                window.setLayout((int) (DimenUtil.getScreenWidth() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Assigned before show() so that a failed show can reset it to null.
        mDialog = dialog;
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // the activity is finishing; nothing to show on
            mDialog = null;
        }
    }

    private LinearLayout card() {
        LinearLayout root = vertical(Gravity.CENTER_HORIZONTAL);
        root.setBackground(round(Color.WHITE));
        // The bottom padding is smaller because the button row adds 8dp on top and each button
        // adds 12dp above and below.
        root.setPadding(dp(20), dp(20), dp(20), dp(8));
        return root;
    }

    private LinearLayout vertical(int gravity) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(gravity);
        layout.setPadding(dp(20), dp(20), dp(20), dp(20));
        return layout;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(mContext);
        view.setText(value);
        // The one-argument setTextSize takes its value in sp.
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        // Centered by default; the privacy text switches to START after it is created.
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private GradientDrawable round(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout.LayoutParams weight() {
        // Zero width with weight 1 splits the row evenly between the buttons, and a single button
        // fills the whole row.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(float value) {
        // The cast truncates the fraction, so 10.7 px becomes 10.
        return (int) DimenUtil.dp2px(value);
    }
}
