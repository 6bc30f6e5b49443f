/*
 * Binds the views of a LetterUsersActivity from a Finder source and wires two click handlers, and
 * returns an unbinder that reverses this work. bind fills the four view fields and the rightText
 * field, then routes clicks on the confirm view and the back view to target.onClick. It stores
 * both clickable views in the InnerUnbinder so that unbind can clear their listeners later. Each
 * unbinder can be used only once.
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

public class LetterUsersActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup uses its quoted description in the error that Butterknife raises when
    // the id is missing from the layout, so a layout without one of these ids fails at bind time.
    target.mSearchView = finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // This view is both a field and a click source, so it is kept in the unbinder as well as cast
    // into target.rightText.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.rightTextView = view;
    // Both listeners send clicks to the same target.onClick, which tells the views apart by id;
    // the Butterknife debouncing base class drops repeat clicks that arrive before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no field on the target, only a click handler, so it is stored only in the unbinder.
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
   * Subclasses can override this hook to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target until unbind runs, plus the two views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing fields on an object that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes both listeners, so the views no longer hold listeners
     * that capture the target.
     */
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
