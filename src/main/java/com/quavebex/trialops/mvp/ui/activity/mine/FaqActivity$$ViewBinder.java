/*
 * Binds FaqActivity's title, content and contact views to its fields and sends taps on the back
 * and submit views to its onClick. The returned unbinder clears the fields and both listeners.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FaqActivity$$ViewBinder<T extends FaqActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, so a layout without one of
    // these views fails at bind time instead of leaving a null field.
    target.midText = finder.castView(finder.<View>findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContent = finder.castView(finder.<View>findRequiredView(source, R.id.et_content, "field 'mContent'"), R.id.et_content, "field 'mContent'");
    target.mContact = finder.castView(finder.<View>findRequiredView(source, R.id.et_contact, "field 'mContact'"), R.id.et_contact, "field 'mContact'");
    // One debouncing listener serves both views, so a rapid second click, even on the other view,
    // is dropped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The views are kept on the unbinder so unbind can remove their listeners.
    unbinder.backView = finder.<View>findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(click);
    unbinder.submitView = finder.<View>findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    unbinder.submitView.setOnClickListener(click);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FaqActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; target is cleared after the first, so the bindings are released
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mContent = null;
      target.mContact = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
