/*
 * Binds PlanReportDetailActivity's views once its layout is in place. bind looks up four required
 * views by id, casts them and stores them in the activity's fields, then puts a debounced click
 * listener on the back view that calls the activity's onClick. It returns an InnerUnbinder that
 * remembers the target and the back view; unbind clears the four fields, removes the click
 * listener, and may be called only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.InspectStepTabBar;

public class PlanReportDetailActivity$$ViewBinder<T extends PlanReportDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent from source, and
    // castView does the same if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'mBar'");
    target.mBar = (InspectStepTabBar) finder.castView(view, R.id.tabBar, "field 'mBar'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.ll_all_container, "field 'mAllContainer'");
    target.mAllContainer = (LinearLayout) finder.castView(view, R.id.ll_all_container, "field 'mAllContainer'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept so unbind can detach the click listener later.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PlanReportDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.mBar = null;
      target.midText = null;
      target.mAllContainer = null;

      backView.setOnClickListener(null);
    }
  }
}
