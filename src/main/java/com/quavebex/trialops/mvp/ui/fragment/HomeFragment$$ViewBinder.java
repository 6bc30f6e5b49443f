/*
 * Connects HomeFragment's view fields to the views in its layout and sends taps on four of those
 * views to the fragment's onClick. bind looks up each id in the source, casts the view to the
 * field's type and assigns it. The four clickable views get a debouncing listener and are also
 * kept in the returned unbinder. That unbinder later removes those listeners and nulls every
 * field, so the fragment may touch these views only between bind and unbind.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.viewpagercards.CardViewPager;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field in
    // the error, so a layout missing any of these ids stops binding at that field.
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'"), R.id.scrollview, "field 'mScrollView'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'mRecyclerView'"), R.id.recycle, "field 'mRecyclerView'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'");
    // The same view is both cast into the field and kept in the unbinder, because unbind still
    // needs it to detach the listener after the field is nulled.
    view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.ib_inner_right, "field 'mRight'");
    unbinder.mRightView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.ll_todo, "field 'mToDo' and method 'onClick'");
    target.mToDo = finder.castView(view, R.id.ll_todo, "field 'mToDo'");
    unbinder.mToDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mMore' and method 'onClick'");
    target.mMore = finder.castView(view, R.id.iv_more, "field 'mMore'");
    unbinder.mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBannerContainer = finder.castView(finder.findRequiredView(source, R.id.ll_banner_container, "field 'mBannerContainer'"), R.id.ll_banner_container, "field 'mBannerContainer'");
    view = finder.findRequiredView(source, R.id.ll_switch_project, "field 'mSwitchProject' and method 'onClick'");
    target.mSwitchProject = finder.castView(view, R.id.ll_switch_project, "field 'mSwitchProject'");
    unbinder.mSwitchProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = finder.castView(finder.findRequiredView(source, R.id.tv_code, "field 'mCode'"), R.id.tv_code, "field 'mCode'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder return its own unbinder type while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the four clickable views, so unbind can clear their click listeners
   * independently of the target's own fields.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View mRightView;

    View mToDoView;

    View mMoreView;

    View mSwitchProjectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call cleared target; the reference is dropped only
      // after every field has been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view saved at bind time before its field is nulled, so
     * no click can reach a fragment whose views are gone.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.mScrollView = null;
      target.mRecyclerView = null;
      target.mViewPager = null;
      target.mToolbar = null;
      target.mBack = null;
      mRightView.setOnClickListener(null);
      target.mRight = null;
      target.midText = null;
      mToDoView.setOnClickListener(null);
      target.mToDo = null;
      mMoreView.setOnClickListener(null);
      target.mMore = null;
      target.mBannerContainer = null;
      mSwitchProjectView.setOnClickListener(null);
      target.mSwitchProject = null;
      target.mCode = null;
      target.mName = null;
    }
  }
}
