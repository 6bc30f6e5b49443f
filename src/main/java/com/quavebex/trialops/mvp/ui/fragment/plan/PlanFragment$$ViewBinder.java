/*
 * Binds PlanFragment's layout views to its fields and sends clicks on nine of them to the
 * fragment's single onClick method. bind looks up each view by resource id through the Finder and
 * casts it into the target field. For each clickable view it also records the view in the unbinder
 * and attaches a DebouncingOnClickListener. The returned InnerUnbinder reverses all of this. Its
 * unbind may run only once: it clears the listeners and fields and then drops the target, so a
 * second call throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * The type bound lets this binder write straight into PlanFragment's package-visible view fields,
 * both for the fragment itself and for any subclass.
 */
public class PlanFragment$$ViewBinder<T extends PlanFragment> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created before any view is bound so that each clickable view can be
		// stored in it as it is found. createUnbinder is protected, so a subclass can return its
		// own InnerUnbinder.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails, quoting the description string, when the id is not in source, so
		// every id listed here must exist in the fragment's layout.
		view = (View) finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
		target.mDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'mDelete'");
		// The unbinder keeps this exact view so that unbind can later detach the listener from it.
		unbinder.view2131296935 = view;
		// Every listener forwards to the same target.onClick, which tells the views apart by id.
		// The debouncing base class drops rapid repeated clicks before doClick is reached.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_approve_recorder, "field 'mRecorder' and method 'onClick'");
		target.mRecorder = (LinearLayout) finder.castView(view, R.id.ll_approve_recorder, "field 'mRecorder'");
		unbinder.view2131296903 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
		target.mSave = (TextView) finder.castView(view, R.id.tv_save, "field 'mSave'");
		unbinder.view2131297640 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_approve, "field 'mApprove' and method 'onClick'");
		target.mApprove = (TextView) finder.castView(view, R.id.tv_approve, "field 'mApprove'");
		unbinder.view2131297481 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These views are bound to fields only: they get no listener, so the unbinder keeps no
		// reference to them and only nulls the fields.
		target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
		target.mIvRecorder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_recorder, "field 'mIvRecorder'"), R.id.iv_recorder, "field 'mIvRecorder'");
		target.mTvRecorder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recorder, "field 'mTvRecorder'"), R.id.tv_recorder, "field 'mTvRecorder'");
		target.mSubmitBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mSubmitBottom'"), R.id.ll_submit_bottom, "field 'mSubmitBottom'");
		target.mApproveBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_approve_bottom, "field 'mApproveBottom'"), R.id.ll_approve_bottom, "field 'mApproveBottom'");
		target.mRecallBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recall_bottom, "field 'mRecallBottom'"), R.id.ll_recall_bottom, "field 'mRecallBottom'");
		// mSeparate is declared as a plain View, so no cast step is needed.
		target.mSeparate = (View) finder.findRequiredView(source, R.id.v_separate, "field 'mSeparate'");
		view = (View) finder.findRequiredView(source, R.id.ll_recall, "field 'mRevoke' and method 'onClick'");
		target.mRevoke = (LinearLayout) finder.castView(view, R.id.ll_recall, "field 'mRevoke'");
		unbinder.view2131296998 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_reject, "field 'mReject' and method 'onClick'");
		target.mReject = (TextView) finder.castView(view, R.id.tv_reject, "field 'mReject'");
		unbinder.view2131297622 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_accept, "field 'mAccept' and method 'onClick'");
		target.mAccept = (TextView) finder.castView(view, R.id.tv_accept, "field 'mAccept'");
		unbinder.view2131297471 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These two views get a click handler but no field, so the unbinder holds the only
		// reference through which their listeners can be cleared.
		view = (View) finder.findRequiredView(source, R.id.ll_approve_recorder_recall, "method 'onClick'");
		unbinder.view2131296904 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_approve_recorder_submit, "method 'onClick'");
		unbinder.view2131296905 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		return unbinder;
	}

	/** Creates the unbinder for the given target. */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/** Unbinder that holds references to the clickable views. */
	protected static class InnerUnbinder<T extends PlanFragment> implements Unbinder {
		/**
		 * Non-null until unbind runs; null afterwards marks the bindings as released.
		 */
		private T target;

		View view2131296935;

		View view2131296903;

		View view2131297640;

		View view2131297481;

		View view2131296998;

		View view2131297622;

		View view2131297471;

		View view2131296904;

		View view2131296905;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Guards against a double unbind, which would otherwise call the hook with a null
			// target.
			if (target == null)
				throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Overridable hook, run before target is dropped. It detaches every listener and nulls
		 * each bound field, so neither the fragment nor the listeners keep referring to the
		 * layout's views.
		 */
		protected void unbind(T target) {
			view2131296935.setOnClickListener(null);
			target.mDelete = null;
			view2131296903.setOnClickListener(null);
			target.mRecorder = null;
			view2131297640.setOnClickListener(null);
			target.mSave = null;
			view2131297481.setOnClickListener(null);
			target.mApprove = null;
			target.mContainer = null;
			target.mIvRecorder = null;
			target.mTvRecorder = null;
			target.mSubmitBottom = null;
			target.mApproveBottom = null;
			target.mRecallBottom = null;
			target.mSeparate = null;
			view2131296998.setOnClickListener(null);
			target.mRevoke = null;
			view2131297622.setOnClickListener(null);
			target.mReject = null;
			view2131297471.setOnClickListener(null);
			target.mAccept = null;
			view2131296904.setOnClickListener(null);
			view2131296905.setOnClickListener(null);
		}
	}
}
