/*
 * Binds the views of a TransferListActivity layout to its fields, routes clicks to its onClick,
 * and undoes both on unbind. bind looks up each view with findRequiredView, which fails with the
 * given description if the view is absent, and casts the view into the matching field. For the
 * four clickable views, it also records the view in the unbinder and attaches a debouncing
 * listener that forwards to target.onClick. The returned InnerUnbinder keeps the target and those
 * four views, so unbind can clear the fields and detach the listeners once.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.NoScrollViewPager;
import com.quavebex.trialops.mvp.components.common.TransferListTabBar;

public class TransferListActivity$$ViewBinder<T extends TransferListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded as soon as its
    // listener is attached. createUnbinder is protected so a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mBar = finder.castView(finder.findRequiredView(source, R.id.tabBar, "field 'mBar'"), R.id.tabBar, "field 'mBar'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    unbinder.view2131296363 = view;
    // The debouncing wrapper filters rapid repeat clicks before they reach onClick, which applies
    // its own antiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    unbinder.view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = finder.castView(view, R.id.ib_edit, "field 'mEdit'");
    unbinder.view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = finder.castView(view, R.id.tv_select_all, "field 'mSelectAll'");
    unbinder.view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // midText and mViewPager get no listener, so the unbinder only has to clear their fields.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps exactly the four views that received listeners, because only those need a listener
   * removed on unbind.
   */
  protected static class InnerUnbinder<T extends TransferListActivity> implements Unbinder {
    private T target;

    View view2131296363;

    View view2131297489;

    View view2131296714;

    View view2131297645;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored view has its listener removed before its field is cleared, so the views no
     * longer hold the activity through their click listeners.
     */
    protected void unbind(T target) {
      target.mBar = null;
      view2131296363.setOnClickListener(null);
      target.mBack = null;
      view2131297489.setOnClickListener(null);
      target.mCancel = null;
      view2131296714.setOnClickListener(null);
      target.mEdit = null;
      view2131297645.setOnClickListener(null);
      target.mSelectAll = null;
      target.midText = null;
      target.mViewPager = null;

    }
  }
}
