/*
 * Wires the approve task list screen's widgets to its fields and its click handling. bind finds
 * each required view in the source and casts it into the matching field on the activity. It also
 * attaches debounced click listeners to the back button and the right-hand text, and both send the
 * click to the activity's onClick. The returned unbinder keeps those two clickable views so that
 * unbind can detach their listeners and null the fields. bind must run before the fields are used,
 * and unbind may be called only once.
 */
package com.quavebex.trialops.mvp.ui.activity.approve;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ApproveFilter;

public class ApproveTaskListActivity$$ViewBinder<T extends ApproveTaskListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with the quoted field description if the layout has no view with that id,
    // so a renamed id breaks binding here rather than at first use.
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.tvInnerRightView = view;
    // The debounced listener stops a rapid double tap from reaching onClick twice; onClick then
    // tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mFilter = finder.castView(finder.findRequiredView(source, R.id.filter, "field 'mFilter'"), R.id.filter, "field 'mFilter'");
    target.mTopSeparate = (View) finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back button has no field of its own, so the unbinder's references are the only way to
    // reach these two views again to clear their listeners.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  /** Override to create a more specific unbinder. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Simplest unbinder that nulls out all the views. */
  protected static class InnerUnbinder<T extends ApproveTaskListActivity> implements Unbinder {
    private T target;

    View tvInnerRightView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // The first unbind clears the target at its end, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      tvInnerRightView.setOnClickListener(null);
      target.rightText = null;
      target.mFilter = null;
      target.mTopSeparate = null;

      backView.setOnClickListener(null);
    }
  }
}
