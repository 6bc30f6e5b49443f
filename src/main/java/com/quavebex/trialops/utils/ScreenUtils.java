/*
 * Screen geometry helpers for popups, with screen size taken from the resources' display metrics.
 * calculatePopWindowPos measures the popup unconstrained and places it above or below its anchor.
 * fitPopupWindowOverStatusBar lets a PopupWindow lay out over the status bar, using public setters
 * on Q and later and reflection on Lollipop through P.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

public class ScreenUtils {

  /**
   * 判断弹窗显示高度以angleView为准 占满高就向上显示 否者向下显示
   *
   * @param angleView 弹窗对齐的View
   * @param popView   弹窗的View
   * @return 弹窗坐标xy
   */
  public static int[] calculatePopWindowPos(final View angleView, final View popView) {
    final int windowPos[] = new int[2];
    final int anchorLoc[] = new int[2];
    // 获取锚点View在屏幕上的左上角坐标位置
    angleView.getLocationOnScreen(anchorLoc);
    final int anchorHeight = angleView.getHeight();
    // 获取屏幕的高宽
    final int screenHeight = getScreenHeight(angleView.getContext());
    final int screenWidth = getScreenWidth(angleView.getContext());
    // UNSPECIFIED measuring gives the popup's natural size, which getMeasuredHeight and
    // getMeasuredWidth need.
    popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    // 计算contentView的高宽
    final int windowHeight = popView.getMeasuredHeight();
    final int windowWidth = popView.getMeasuredWidth();
    // 判断需要向上弹出还是向下弹出显示
    final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
    if (isNeedShowUp) {
      windowPos[0] = anchorLoc[0];
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        windowPos[1] = anchorLoc[1] - windowHeight - 2;
      } else {
        windowPos[1] = anchorLoc[1] - windowHeight;
      }
    } else {
      windowPos[0] = anchorLoc[0];
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        windowPos[1] =
            anchorLoc[1] + anchorHeight + 2;
      } else {
        windowPos[1] = anchorLoc[1] + anchorHeight;
      }
    }
    return windowPos;
  }

  // 获取屏幕的高度
  public static int getScreenHeight(Context context) {
    DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
    // 获取屏幕分辨率
    return outMetrics.heightPixels;
  }

  // 获取屏幕的宽度
  public static int getScreenWidth(Context context) {
    DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
    // 获取屏幕分辨率
    return outMetrics.widthPixels;
  }

  public static void fitPopupWindowOverStatusBar(PopupWindow mPopupWindow,
      boolean needFullScreen) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // From Q on, needFullScreen is ignored and layout in screen is always enabled.
      mPopupWindow.setIsLaidOutInScreen(true);
      mPopupWindow.setIsClippedToScreen(true);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        // If the hidden field is absent or inaccessible, the exception is printed and the window
        // is left unchanged; below Lollipop nothing is done.
        Field e = PopupWindow.class.getDeclaredField("mLayoutInScreen");
        e.setAccessible(true);
        e.set(mPopupWindow, needFullScreen);
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }
}
