/*
 * Binds a TransferListTabBar to its slider bar and its two tab labels for ButterKnife, and sends
 * clicks on both labels to target.onClick through debouncing listeners. The returned InnerUnbinder
 * keeps the two label views so that unbind can detach their listeners and null the bound fields;
 * it rejects a second unbind.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class TransferListTabBar$$ViewBinder<T extends TransferListTabBar>
		implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// The slider bar is only stored: it gets no listener, so the unbinder needs no reference
		// to it.
		target.mSliderBar = (View) finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
		view = (View) finder.findRequiredView(source, R.id.tv_uploading, "field 'mUploading' and method 'onClick'");
		target.mUploading = (TextView) finder.castView(view, R.id.tv_uploading, "field 'mUploading'");
		unbinder.uploadingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_uploaded, "field 'mUploaded' and method 'onClick'");
		target.mUploaded = (TextView) finder.castView(view, R.id.tv_uploaded, "field 'mUploaded'");
		unbinder.uploadedView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends TransferListTabBar> implements Unbinder {
		private T target;
		View uploadingView;
		View uploadedView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			T target = this.target;
			// The target is cleared after unbinding, so this check turns a repeated unbind into an
			// exception.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			this.target = null;
		}

		protected void unbind(T target) {
			target.mSliderBar = null;
			// Listeners are removed through the label views saved at bind time.
			uploadingView.setOnClickListener(null);
			target.mUploading = null;
			uploadedView.setOnClickListener(null);
			target.mUploaded = null;
		}
	}
}
