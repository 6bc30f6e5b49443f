/*
 * Wires the person-picker screen's views and click handlers to the fields of a
 * PersonSelectActivity, using ButterKnife. bind looks up each required view by id and casts it
 * into the matching field. It also registers debounced click listeners on the right-hand text and
 * back views, and both listeners forward to the activity's onClick. The returned InnerUnbinder
 * keeps those two views so that unbind can later null the fields and detach the listeners.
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

public class PersonSelectActivity$$ViewBinder<T extends PersonSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a click listener can be stored on it
    // as the listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.searchView, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    // The same view backs both a field and a click handler, so it is kept in rightTextView for
    // unbind to clear its listener.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity; it is looked up only to hang the click listener
    // on it.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonSelectActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after the first call makes a second unbind throw instead of clearing
     * fields twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchView = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      target.rightText = null;
      // Both stored views must be non-null here, which holds only after bind has run to
      // completion.
      rightTextView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
