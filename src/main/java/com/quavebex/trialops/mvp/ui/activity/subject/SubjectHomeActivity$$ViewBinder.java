/*
 * Binds SubjectHomeActivity's views and its back-button click with ButterKnife. bind looks up the
 * view pager, the tab bar, the title text and the main container as required views and stores them
 * in the activity. It then attaches a debouncing click listener on the back view that calls the
 * activity's onClick. The returned unbinder keeps the back view so it can later clear the fields
 * and remove that listener.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.SubjectTabBar;

public class SubjectHomeActivity$$ViewBinder<T extends SubjectHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the back view can be stored in it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup throws when the id is missing from the layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'mBar'");
    target.mBar = finder.castView(view, R.id.tabBar, "field 'mBar'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.ll_all_container, "field 'mAllContainer'");
    target.mAllContainer = finder.castView(view, R.id.ll_all_container, "field 'mAllContainer'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    // The debouncing listener drops clicks that come too quickly after a previous one before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubjectHomeActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and removes the back listener, so the views no longer point back to
     * the activity.
     */
    protected void unbind(T target) {
      target.mViewPager = null;
      target.mBar = null;
      target.midText = null;
      target.mAllContainer = null;
      backView.setOnClickListener(null);
    }
  }
}
