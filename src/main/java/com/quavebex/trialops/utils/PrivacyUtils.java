/*
 * Wraps the dialog helper's privacy prompt: the first callback, on refusal, finishes the given
 * activity, and the second, on agreement, forwards to the listener if one was supplied.
 */
package com.quavebex.trialops.utils;

import android.app.Activity;

import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPrivacyAgreeListener;

public class PrivacyUtils {

  public static void showPrivacyAlert(Activity activity, OnPrivacyAgreeListener listener) {
     DialogUtils.create(activity).showPrivacyAlert(new OnItemClickListener() {
       @Override
       public void onItemClick(int position) {
         //不同意隐私协议，关闭页面
         activity.finish();
       }
     }, new OnItemClickListener() {
       @Override
       public void onItemClick(int position) {
         //同意隐私协议
         if (listener != null) {
           listener.onAgree();
         }
       }
     });
  }

}
