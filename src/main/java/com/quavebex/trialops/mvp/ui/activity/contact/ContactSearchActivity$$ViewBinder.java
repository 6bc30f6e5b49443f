/*
 * Connects ContactSearchActivity's view fields and click handler to the views in its layout, and
 * later undoes that connection. bind looks up each required view by id in source and casts it into
 * the matching target field. For the cancel, delete and delete-history views it installs a
 * debouncing listener that forwards to target.onClick. Those three views are also kept in the
 * unbinder so that unbind can detach their listeners. unbind may run only once; a second call
 * throws.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ChatSearchTabBar;

public class ContactSearchActivity$$ViewBinder<T extends ContactSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so that a subclass binder can return its own InnerUnbinder
    // subclass that holds more views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout lacks an id, findRequiredView fails here and uses the description string in
    // its error, instead of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'mBar'");
    target.mBar = finder.castView(view, R.id.tabBar, "field 'mBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    // The view is kept in the unbinder so that its listener can still be removed after
    // target.mCancel has been nulled.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.iv_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flex_container, "field 'mFlexContainer'");
    target.mFlexContainer = finder.castView(view, R.id.flex_container, "field 'mFlexContainer'");
    view = finder.findRequiredView(source, R.id.ll_search_history_container, "field 'mSearchHistoryContainer'");
    target.mSearchHistoryContainer = finder.castView(view, R.id.ll_search_history_container, "field 'mSearchHistoryContainer'");
    // Only the click handler is bound for the delete-history icon; no field on target receives
    // this view.
    view = finder.findRequiredView(source, R.id.iv_delete_history, "method 'onClick'");
    unbinder.deleteHistoryView = view;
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

  protected static class InnerUnbinder<T extends ContactSearchActivity> implements Unbinder {
    private T target;

    View cancelView;

    View deleteView;

    View deleteHistoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so any later call
      // throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views rather than the target fields, because those
     * fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.mViewPager = null;
      target.mBar = null;
      target.mEtSearch = null;
      cancelView.setOnClickListener(null);
      target.mCancel = null;
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      target.mFlexContainer = null;
      target.mSearchHistoryContainer = null;
      deleteHistoryView.setOnClickListener(null);
    }
  }
}
