/*
 * Binds VisitFragment's view fields to views found by id under a layout root, and routes clicks on
 * the add button to the fragment's onClick. bind looks up each required view through the Finder,
 * casts it to the field's type, and keeps the add-button view in the unbinder it returns. Calling
 * unbind on that unbinder clears the listener and nulls every bound field. A second unbind throws.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class VisitFragment$$ViewBinder<T extends VisitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Creates the unbinder through an overridable hook, so a subclass binder can return an
    // extended InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the layout. The quoted text names the field
    // in that error. castView fails if the view is not of the field's type.
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.recyclerViewOut = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view_out, "field 'recyclerViewOut'"), R.id.recycler_view_out, "field 'recyclerViewOut'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'mAdd'");
    // The raw view is kept on the unbinder so that unbind can detach the click listener later.
    unbinder.mAddView = view;
    // DebouncingOnClickListener suppresses further clicks that arrive before the first one has
    // been handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mOutTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_out_title, "field 'mOutTitle'"), R.id.tv_out_title, "field 'mOutTitle'");
    target.mContentContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_content_container, "field 'mContentContainer'"), R.id.ll_content_container, "field 'mContentContainer'");
    target.mPlaceHolder = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolder'"), R.id.ll_place_holder_container, "field 'mPlaceHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends VisitFragment> implements Unbinder {
    private T target;

    View mAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Target is nulled after the fields are cleared, so a later unbind call hits the guard above
      // instead of clearing again.
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.recyclerViewOut = null;
      mAddView.setOnClickListener(null);
      target.mAdd = null;
      target.mOutTitle = null;
      target.mContentContainer = null;
      target.mPlaceHolder = null;
    }
  }
}
