/*
 * Connects PersonSelector's view fields to the views with matching ids in its layout, and sends
 * clicks on the tips row to the target's onClick. It returns an unbinder that keeps the tips view
 * and later clears every bound field. bind has to run before the target reads any of these fields.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PersonSelector$$ViewBinder<T extends PersonSelector> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id, so a layout missing any of
    // these ids makes binding fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.ll_person_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_person_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
    target.mTips = (LinearLayout) finder.castView(view, R.id.ll_tips, "field 'mTips'");
    // The unbinder keeps this view because unbind nulls target.mTips and still has to detach the
    // listener from the same view.
    unbinder.tipsView = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hor_sv, "field 'mSv'");
    target.mSv = (HorizontalScrollView) finder.castView(view, R.id.hor_sv, "field 'mSv'");
    view = finder.findRequiredView(source, R.id.separate, "field 'mSeparate'");
    target.mSeparate = (Separate) finder.castView(view, R.id.separate, "field 'mSeparate'");
    view = finder.findRequiredView(source, R.id.tv_must, "field 'mMust'");
    target.mMust = (TextView) finder.castView(view, R.id.tv_must, "field 'mMust'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonSelector> implements Unbinder {
    private T target;

    View tipsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target makes a second unbind call throw instead of nulling fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mName = null;
      target.mContainer = null;
      // The listener is removed through the kept view, because the mTips reference is cleared on
      // the next line.
      tipsView.setOnClickListener(null);
      target.mTips = null;
      target.mSv = null;
      target.mSeparate = null;
      target.mMust = null;
    }
  }
}
