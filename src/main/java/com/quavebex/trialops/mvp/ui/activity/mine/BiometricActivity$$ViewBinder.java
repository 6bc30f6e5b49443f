/*
 * Binds the activity's layout views to its fields and sends clicks on the finger-toggle and back
 * views to the activity's onClick. bind looks up each view by id, fails if the view is missing,
 * casts it and assigns it. The two clickable views are kept in the returned unbinder so that
 * unbind can later remove their listeners and clear the fields. unbind works once per bind, and a
 * second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class BiometricActivity$$ViewBinder<T extends BiometricActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
		target.mLine1 = finder.castView(finder.findRequiredView(source, R.id.tv_line1, "field 'mLine1'"), R.id.tv_line1, "field 'mLine1'");
		target.mLine2 = finder.castView(finder.findRequiredView(source, R.id.tv_line2, "field 'mLine2'"), R.id.tv_line2, "field 'mLine2'");
		// This one view fills the mDoFinger field and also gets the click listener, so the lookup
		// description names both for the error raised when the id is absent.
		view = finder.findRequiredView(source, R.id.tv_do_finger, "field 'mDoFinger' and method 'onClick'");
		target.mDoFinger = finder.castView(view, R.id.tv_do_finger, "field 'mDoFinger'");
		unbinder.doFingerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// The back view is looked up only for its click, and no activity field holds it, so
		// backView is the only reference used to detach its listener.
		view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
		unbinder.backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends BiometricActivity> implements Unbinder {
		private T target;

		View doFingerView;
		View backView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is nulled after the first unbind, so a repeated call fails loudly instead of
			// clearing the views a second time.
			if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(this.target);
			this.target = null;
		}

		protected void unbind(T target) {
			target.midText = null;
			target.mLine1 = null;
			target.mLine2 = null;
			doFingerView.setOnClickListener(null);
			target.mDoFinger = null;

			backView.setOnClickListener(null);
		}
	}
}
