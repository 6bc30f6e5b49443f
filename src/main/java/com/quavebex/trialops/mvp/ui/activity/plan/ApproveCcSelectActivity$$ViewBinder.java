/*
 * Connects ApproveCcSelectActivity's layout to its fields and click handler. bind finds each
 * required view by id, casts it and stores it on the activity. Taps on the confirm text and the
 * back button go through a debouncing listener to the activity's onClick. The returned unbinder
 * remembers those two clickable views so unbind can detach their listeners and null every field it
 * set, and it may run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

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

public class ApproveCcSelectActivity$$ViewBinder<T extends ApproveCcSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSearchView = (CommonSearchView) finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // The confirm text is both a field and a click source, so one lookup serves both, and the
    // label names both uses for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is only a click source, so it is kept on the unbinder rather than on the
    // activity.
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
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApproveCcSelectActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target marks the bindings as gone, so a second unbind throws here instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchView = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      backView.setOnClickListener(null);
    }
  }
}
