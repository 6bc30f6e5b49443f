/*
 * Wires a MultiLineSelector to its inflated layout: bind looks up each required child by id and
 * casts it into the matching field of the target. It also attaches debounced click listeners to
 * the tips row and the top row, and both listeners forward to target.onClick. The returned
 * InnerUnbinder keeps those two clickable views so that unbind can detach their listeners while it
 * clears the fields. Binding must happen before any field is used, and unbinding may happen only
 * once.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MultiLineSelector$$ViewBinder<T extends MultiLineSelector> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_sub_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_sub_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'mTips' and method 'onClick'");
    target.mTips = finder.castView(view, R.id.ll_tips, "field 'mTips'");
    unbinder.tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mRight field is declared as a plain View, so the found view is stored without a cast.
    target.mRight = finder.findRequiredView(source, R.id.iv_right_more, "field 'mRight'");
    view = finder.findRequiredView(source, R.id.tv_must, "field 'mMust'");
    target.mMust = finder.castView(view, R.id.tv_must, "field 'mMust'");
    view = finder.findRequiredView(source, R.id.ll_top, "method 'onClick'");
    // ll_top has no field on the target, so this reference is the only handle unbind has to remove
    // its listener.
    unbinder.topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MultiLineSelector> implements Unbinder {
    private T target;

    View tipsView;

    View topView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mName = null;
      tipsView.setOnClickListener(null);
      target.mTips = null;
      target.mRight = null;
      target.mMust = null;
      topView.setOnClickListener(null);
    }
  }
}
