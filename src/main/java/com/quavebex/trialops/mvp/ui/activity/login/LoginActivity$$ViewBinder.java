/*
 * Connects a LoginActivity to its inflated views. bind looks up each view by resource id, stores
 * it in the activity's fields, and attaches click listeners that all forward to the activity's
 * single onClick(View). The returned InnerUnbinder keeps the clickable views, so unbind can later
 * detach their listeners and null the activity's fields. bind needs the layout to exist already,
 * and unbind may be called only once per bind.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

@SuppressWarnings("unchecked")
public class LoginActivity$$ViewBinder<T extends LoginActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created first because each clickable view is stored on it as it is
		// found. This gives unbind a handle even for views that have no activity field.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// findRequiredView fails, with the given description in its message, when the id is absent
		// from source. castView then casts the view to the field's declared type, here EditText.
		target.mName = finder.castView(finder.findRequiredView(source, R.id.et_username, "field 'mName'"), R.id.et_username, "field 'mName'");

		target.mPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'mPassword'"), R.id.et_password, "field 'mPassword'");

		target.mShowPwd = finder.castView(finder.findRequiredView(source, R.id.iv_show_pwd, "field 'mShowPwd'"), R.id.iv_show_pwd, "field 'mShowPwd'");

		// tv_login both fills mLogin and gets a click listener, so it is looked up once and reused
		// for the cast and for the listener.
		unbinder.loginView = (View) finder.findRequiredView(source, R.id.tv_login, "field 'mLogin' and method 'onClick'");

		target.mLogin = finder.castView(unbinder.loginView, R.id.tv_login, "field 'mLogin'");

		// DebouncingOnClickListener ignores a second click that arrives before its reset runs, so
		// a rapid double tap reaches onClick once. Every listener passes the clicked view through
		// so that onClick can switch on its id.
		unbinder.loginView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		unbinder.envirmentView = (View) finder.findRequiredView(source, R.id.tv_envirment, "field 'mEnvirment' and method 'onClick'");

		target.mEnvirment = finder.castView(unbinder.envirmentView, R.id.tv_envirment, "field 'mEnvirment'");

		unbinder.envirmentView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");

		target.mPrivacyCheck = finder.castView(finder.findRequiredView(source, R.id.iv_privacy_check, "field 'mPrivacyCheck'"), R.id.iv_privacy_check, "field 'mPrivacyCheck'");

		// From here on, views are bound only for clicks. The activity has no field for them, so
		// the unbinder holds the only reference kept.
		unbinder.registerView = (View) finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");

		unbinder.registerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		unbinder.showPwdView = (View) finder.findRequiredView(source, R.id.rl_show_pwd, "method 'onClick'");

		unbinder.showPwdView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		unbinder.forgetPasswordView = (View) finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");

		unbinder.forgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		unbinder.privateView = (View) finder.findRequiredView(source, R.id.tv_private, "method 'onClick'");

		unbinder.privateView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		unbinder.privacyContainerView = (View) finder.findRequiredView(source, R.id.ll_privacy_container, "method 'onClick'");

		unbinder.privacyContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});


		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the target until unbind, plus one reference per clickable view. The fields are
	 * package-visible so that bind can fill them in.
	 */
	protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
		private T target;

		View loginView;

		View envirmentView;

		View registerView;

		View showPwdView;

		View forgetPasswordView;

		View privateView;

		View privacyContainerView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target means unbind already ran, so a second call throws instead of touching
			// the views again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// The protected overload runs before the target is cleared, because it needs the
			// activity in order to null its fields.
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.mName = null;

			target.mPassword = null;

			target.mShowPwd = null;

			// Listeners are removed as well as fields cleared, so the views no longer hold
			// callbacks that reach the activity.
			loginView.setOnClickListener(null);
			target.mLogin = null;


			envirmentView.setOnClickListener(null);
			target.mEnvirment = null;


			target.mTitle = null;

			target.mPrivacyCheck = null;

			registerView.setOnClickListener(null);

			showPwdView.setOnClickListener(null);

			forgetPasswordView.setOnClickListener(null);

			privateView.setOnClickListener(null);

			privacyContainerView.setOnClickListener(null);

		}
	}
}
