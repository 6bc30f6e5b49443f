/*
 * Hides the soft keyboard when a touch-down lands outside the bounds of the given view, provided
 * that view is an EditText; the event, view and InputMethodManager are captured by the constructor
 * and read by hideKeyBoardIfNecessary.
 */
package com.quavebex.trialops.utils;

import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 处理键盘收起的工具类
 */

public class KeyBoardUtils {

    private MotionEvent ev;
    private View v;
    private InputMethodManager im;

    public KeyBoardUtils() {
    }

    public KeyBoardUtils(MotionEvent ev, InputMethodManager im, View v) {
        this.ev = ev;
        this.v = v;
        this.im = im;
    }

    /**
     * 判断点击的view是否是文本框，如果出现显示文本框+键盘，需要隐藏键盘的场景时，调用如下方法，传入相应参数即可实现
     */
    public void hideKeyBoardIfNecessary() {

        // Only ACTION_DOWN is checked, so moves and releases of the same gesture never trigger a
        // second hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
    }

    /**
     * 判断点击事件是否需要隐藏输入法
     * 根据点击的焦点控件是否是EditText来判断是否要隐藏
     *
     * @param view
     * @param event
     * @return true表示需要隐藏输入法
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {

        if (view != null && (view instanceof EditText)) {

            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // Edges are strict: with left 100 and width 200, right is 300, so a touch at x 300
            // counts as outside and returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(IBinder token) {

        if (token != null) {
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
