/*
 * Finds ChangeTenantActivity's search view, middle text, refresh view and list by id in the given
 * source, stores them on the target, and sends taps on the back view to target.onClick. The
 * returned unbinder keeps the back view so that unbind can clear the four fields and remove the
 * click listener. Unbind works once only.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.CommonSearchView;

public class ChangeTenantActivity$$ViewBinder<T extends ChangeTenantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted text names the field in the error that findRequiredView raises when the id is
    // missing from the layout.
    target.mSearchView = (CommonSearchView) finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener drops taps that come before the current one is handled, so a quick
    // double tap reaches onClick once.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * Binders for subclasses can override this to return an unbinder that also clears their own
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChangeTenantActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is cleared after the first call, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchView = null;
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;

      backView.setOnClickListener(null);
    }
  }
}
