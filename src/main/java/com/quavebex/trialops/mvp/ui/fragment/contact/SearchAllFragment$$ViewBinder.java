/*
 * Binds the three views of a SearchAllFragment layout to its fields and clears them again. bind
 * looks up each required view by id in source, casts it and assigns it to target, then returns an
 * InnerUnbinder holding that target. Its unbind nulls the same three fields and works only once,
 * because a second call finds target null and throws.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SearchAllFragment$$ViewBinder<T extends SearchAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups through createUnbinder, which a subclass can
    // override to return its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used in the error raised when the id is missing from source
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'");
    target.mScroll = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    target.mPlaceHolderContainer = (LinearLayout) finder.castView(view, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchAllFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes this check reject any repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mScroll = null;
      target.mPlaceHolderContainer = null;
    }
  }
}
