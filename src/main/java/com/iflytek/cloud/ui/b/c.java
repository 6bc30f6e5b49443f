/*
 * Dialog that shows the view held in field a as its untitled content on a transparent background;
 * show hands that view a callback that dismisses the dialog, and destroy releases the view only
 * once the dialog is hidden.
 */
package com.iflytek.cloud.ui.b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 对话框外部容器
 * 
 * */
public class c extends Dialog {

	protected d a = null;

	public c(Context context) {
		super(context);
	}

	/**
	 * While the dialog is showing, this returns false and keeps a; otherwise it returns a.b() and
	 * clears a.
	 */
	public boolean destroy() {
		if (isShowing())
			return false;
		boolean v = a.b();
		a = null;
		return v;
	}

	@Override
	public void dismiss() {
		a.a();
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//设定窗口样式
		setContentView(a);
		Window mDialogWindow = getWindow();//设定窗口背景
		mDialogWindow.setBackgroundDrawable(new ColorDrawable(0));
	}

	/**
	 * Passed to the view in show so that the view can close this dialog through dismiss.
	 */
	private b b = new b() {
		@Override
		public void a() {
			dismiss();
		}
	};

	public interface b {
		void a();
	}

	@Override
	public void show() {
		setCanceledOnTouchOutside(true);
		a.setExitCallBack(b);
		a.e();		
		super.show();
		VdsAgent.showDialog((Dialog) this);
	}

}
