/*
 * Connects a FolderSliderBar to its inflated layout: bind copies the item container and the
 * horizontal scroll view into the target's fields, and the returned unbinder sets them to null
 * again.
 */
package com.quavebex.trialops.mvp.components.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FolderSliderBar$$ViewBinder<T extends com.quavebex.trialops.mvp.components.file.FolderSliderBar> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FolderSliderBar$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    // The target's constructor uses mScrollView right after binding to attach its scroll relay, so
    // this lookup must succeed first.
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.hor_scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.hor_scroll_view, "field 'mScrollView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.file.FolderSliderBar> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mScrollView = null;
    }
  }
}
