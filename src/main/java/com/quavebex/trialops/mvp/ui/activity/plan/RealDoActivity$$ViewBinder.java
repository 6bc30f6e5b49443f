/*
 * Connects RealDoActivity's layout to its fields and click handler. bind looks up four required
 * views from source and assigns three of them to the activity's fields. Clicks on the right-hand
 * text and the back view go through a debouncing listener to target.onClick. The returned
 * InnerUnbinder keeps both clicked views so that unbind can detach their listeners and null the
 * fields, and it can be unbound only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class RealDoActivity$$ViewBinder<T extends RealDoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder, which must exist
    // before the clicked views are stored in it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRightText' and method 'onClick'");
    target.mRightText = finder.castView(view, R.id.tv_inner_right, "field 'mRightText'");
    // The unbinder keeps its own reference because mRightText is nulled during unbind, before or
    // after the listener is removed.
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The back view has no field; only its click is bound, and findRequiredView fails if the
    // layout lacks it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RealDoActivity> implements Unbinder {
    private T target;

    View backView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any second unbind call hit the IllegalStateException above.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.midText = null;
      rightTextView.setOnClickListener(null);
      target.mRightText = null;
      backView.setOnClickListener(null);
    }
  }
}
