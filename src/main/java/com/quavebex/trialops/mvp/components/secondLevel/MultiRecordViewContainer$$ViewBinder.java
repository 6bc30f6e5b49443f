/*
 * Binds a MultiRecordViewContainer to three LinearLayouts in its inflated layout and clears them
 * later. bind looks up ll_container, ll_outer and ll_place_holder through the Finder, casts each
 * one and stores it in the target's fields. It then returns an InnerUnbinder that holds the
 * target. Calling unbind on it sets those fields back to null, and a second call throws because
 * the held target is already cleared.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MultiRecordViewContainer$$ViewBinder<T extends MultiRecordViewContainer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mOuter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_outer, "field 'mOuter'"), R.id.ll_outer, "field 'mOuter'");
    target.mPlaceHolder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_place_holder, "field 'mPlaceHolder'"), R.id.ll_place_holder, "field 'mPlaceHolder'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder that clears further
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MultiRecordViewContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mOuter = null;
      target.mPlaceHolder = null;
    }
  }
}
