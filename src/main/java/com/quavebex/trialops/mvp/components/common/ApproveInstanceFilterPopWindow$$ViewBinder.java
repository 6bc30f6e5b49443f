/*
 * Wires an ApproveInstanceFilterPopWindow to its inflated layout. bind finds the container,
 * refresh view and list by id in the given source, casts each to its field type and stores it on
 * the target. It then returns an unbinder that later clears those same three fields, and that
 * unbinder can be used only once.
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

public class ApproveInstanceFilterPopWindow$$ViewBinder<T extends ApproveInstanceFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it holds the target that bind fills in; createUnbinder is
    // the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApproveInstanceFilterPopWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target reference is null, so a second call fails here instead
      // of touching a released window.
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
