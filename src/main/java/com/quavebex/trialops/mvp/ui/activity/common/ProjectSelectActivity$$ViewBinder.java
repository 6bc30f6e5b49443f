/*
 * Wires a ProjectSelectActivity to its layout. bind finds four required views by id, casts them
 * and assigns them to the activity's fields. It also attaches a debouncing click listener to the
 * back view that forwards to the activity's onClick. The returned unbinder keeps the target and
 * the back view, so unbind can later clear the fields and detach the listener; it succeeds once
 * and throws on a second call.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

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

public class ProjectSelectActivity$$ViewBinder<T extends ProjectSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view found below can be stored on it and its
    // listener removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSearchView = finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // Only the back view is kept, because it is the single view given a listener.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProjectSelectActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the target is cleared only after unbind(target)
      // completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the four fields bind set and removes the back listener, so the view no longer refers
     * to the activity.
     */
    protected void unbind(T target) {
      target.mSearchView = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;

      backView.setOnClickListener(null);
    }
  }
}
