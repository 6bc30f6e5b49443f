/*
 * Wires three required views from the popup's content view into a SubjectSaeFilterPopWindow, the
 * container, the refresh wrapper and the list, and returns an Unbinder that later clears those
 * same fields. bind looks up each view by id, casts it to the field's type and assigns it. The
 * returned unbinder keeps the target until unbind runs once.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class SubjectSaeFilterPopWindow$$ViewBinder<T extends SubjectSaeFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so a subclass overriding createUnbinder can extend
    // what unbind clears. The quoted text in each lookup names the field in the error that
    // ButterKnife raises if the id is absent or the cast fails.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubjectSaeFilterPopWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is refused, so the fields are cleared exactly once. Nulling target
      // afterwards is what makes the repeat detectable.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
    }
  }
}
