/*
 * Binds the three views a CcUserView needs by resource ID and clears them again on demand. bind
 * looks each view up with findRequiredView, casts it with castView and stores it in the matching
 * target field. It then returns an InnerUnbinder that holds the target until unbind nulls those
 * same fields.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class CcUserView$$ViewBinder<T extends CcUserView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the ID is missing from the
    // inflated layout, so each listed view must exist there.
    view = finder.findRequiredView(source, R.id.rv_cc_user, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_cc_user, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_select_container, "field 'mSelectContainer'");
    target.mSelectContainer = (LinearLayout) finder.castView(view, R.id.ll_select_container, "field 'mSelectContainer'");
    view = finder.findRequiredView(source, R.id.ll_unselect_container, "field 'mUnselectContainer'");
    target.mUnselectContainer = (LinearLayout) finder.castView(view, R.id.ll_unselect_container, "field 'mUnselectContainer'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CcUserView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(final T target) {
      target.recyclerView = null;
      target.mSelectContainer = null;
      target.mUnselectContainer = null;
    }
  }
}
