/*
 * Connects the create-plan screen's layout to its activity. It looks up the title text, the field
 * container and the submit text by resource id and stores them in the activity's fields. It gives
 * the submit and back views debounced click listeners that forward to the activity's onClick. It
 * returns an unbinder that keeps those two clicked views so it can later remove their listeners
 * and null the activity's fields.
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

public class CreatePlanActivity$$ViewBinder<T extends CreatePlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    // One lookup serves both the mSubmit field and its click listener, so the missing-view message
    // names both uses.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // The view is kept on the unbinder because unbind must clear this listener after the activity
    // field is already null.
    unbinder.view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only wired for clicks and is never stored on the activity.
    view = (View) finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CreatePlanActivity> implements Unbinder {
    private T target;

    View view2131297662;

    View view2131296267;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each binding can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;
      view2131297662.setOnClickListener(null);
      target.mSubmit = null;

      view2131296267.setOnClickListener(null);
    }
  }
}
