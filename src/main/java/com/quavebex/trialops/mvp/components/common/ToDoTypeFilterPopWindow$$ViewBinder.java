package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ToDoTypeFilterPopWindow$$ViewBinder<T extends ToDoTypeFilterPopWindow>
		implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first so each clickable view can be recorded on it while it is
		// bound.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
		target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
		target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
		view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
		target.mCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
		unbinder.cancelView = view;
		// DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
		// onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
		target.mConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
		unbinder.confirmView = view;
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

	protected static class InnerUnbinder<T extends ToDoTypeFilterPopWindow> implements Unbinder {
		private T target;
		View cancelView;
		View confirmView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			T target = this.target;
			// The target is cleared below once unbinding is done, so a second unbind call fails
			// here instead of touching fields that are already cleared.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			this.target = null;
		}

		protected void unbind(T target) {
			target.mContainer = null;
			target.xRefreshView = null;
			target.recyclerView = null;
			// Listeners are detached through the views saved at bind time, so those views stop
			// holding a reference to the target.
			cancelView.setOnClickListener(null);
			target.mCancel = null;
			confirmView.setOnClickListener(null);
			target.mConfirm = null;
		}
	}
}
