/*
 * Wires PlanHomeActivity's views and click handlers once its layout is in place, and later undoes
 * that wiring. bind looks up each required view by id through the Finder and casts it into the
 * matching field of the target. For the right text, add icon and back view it also attaches a
 * debouncing listener that forwards to target.onClick. Those three clicked views are kept in the
 * unbinder so that unbind can detach their listeners, and unbind can run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.InspectFilter;

public class PlanHomeActivity$$ViewBinder<T extends PlanHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that each clicked view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing view reports every binding that needed it.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'mAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInspectFilter = (InspectFilter) finder.castView(finder.findRequiredView(source, R.id.filter, "field 'mInspectFilter'"), R.id.filter, "field 'mInspectFilter'");
    target.mTopSeparate = finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    // The back view gets a click handler but no field, so the unbinder's reference is the only
    // handle kept on it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlanHomeActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View addView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is nulled after the first unbind, so a second
      // call throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      // The listeners are removed from the retained views, because the anonymous listeners capture
      // the target and would otherwise keep it reachable from those views.
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      addView.setOnClickListener(null);
      target.mAdd = null;
      target.mInspectFilter = null;
      target.mTopSeparate = null;
      backView.setOnClickListener(null);
    }
  }
}
