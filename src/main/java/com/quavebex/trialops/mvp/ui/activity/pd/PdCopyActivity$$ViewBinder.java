/*
 * Wires PdCopyActivity's views and back-button click to ButterKnife bindings and hands back an
 * unbinder that undoes them. bind looks up the search view, title text, refresh container and list
 * by layout id and writes them into the activity's fields. It also routes clicks on the back view
 * to the activity's onClick. The returned InnerUnbinder keeps the activity and the back view so
 * that a single unbind call can null those fields and detach the listener.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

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

public class PdCopyActivity$$ViewBinder<T extends PdCopyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built first so it can hold the back view, which the activity has no field
    // for and which unbind needs for removing the listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the layout lacks the id, so a layout
    // change that drops a view shows up here at bind time.
    target.mSearchView = finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before they
    // reach the activity.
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

  protected static class InnerUnbinder<T extends PdCopyActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target is cleared to null once the first call
      // completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable hook; it takes the target as a parameter because the field is nulled right after
     * it returns.
     */
    protected void unbind(T target) {
      target.mSearchView = null;
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;

      backView.setOnClickListener(null);
    }
  }
}
