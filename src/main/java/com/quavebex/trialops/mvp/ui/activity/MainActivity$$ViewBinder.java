/*
 * Binds MainActivity's views and click handlers from a layout source, using ButterKnife's Finder
 * to look up each id and cast it to the field's declared type. bind() fills the fields in order,
 * wires the clickable views to the activity's single onClick(View), and returns an InnerUnbinder
 * that remembers those clickable views. Calling unbind() on that object reverses the work by
 * nulling the fields and removing the listeners; a second call throws. bind() has to run after the
 * layout is inflated, since every lookup is required and fails when an id is absent.
 */
package com.quavebex.trialops.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * T is bounded by MainActivity, so the package-visible fields of the activity can be assigned
 * directly without reflection.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing, and castView
    // fails with it when the view is not of the field's type, so a layout change surfaces here by
    // name rather than as a later null or cast error.
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'mTab'");
    target.mTab = (LinearLayout) finder.castView(view, R.id.ll_tab, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mHomeText'");
    target.mHomeText = (TextView) finder.castView(view, R.id.tv_home, "field 'mHomeText'");
    view = finder.findRequiredView(source, R.id.tv_red_point, "field 'mRedPoint'");
    target.mRedPoint = (TextView) finder.castView(view, R.id.tv_red_point, "field 'mRedPoint'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'mContactText'");
    target.mContactText = (TextView) finder.castView(view, R.id.tv_contact, "field 'mContactText'");
    view = finder.findRequiredView(source, R.id.tv_bbs, "field 'mBbsText'");
    target.mBbsText = (TextView) finder.castView(view, R.id.tv_bbs, "field 'mBbsText'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mMineText'");
    target.mMineText = (TextView) finder.castView(view, R.id.tv_mine, "field 'mMineText'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'mHomeImage'");
    target.mHomeImage = (ImageView) finder.castView(view, R.id.iv_home, "field 'mHomeImage'");
    view = finder.findRequiredView(source, R.id.iv_contact, "field 'mContactImage'");
    target.mContactImage = (ImageView) finder.castView(view, R.id.iv_contact, "field 'mContactImage'");
    view = finder.findRequiredView(source, R.id.iv_bbs, "field 'mBbsImage'");
    target.mBbsImage = (ImageView) finder.castView(view, R.id.iv_bbs, "field 'mBbsImage'");
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'mMineImage'");
    target.mMineImage = (ImageView) finder.castView(view, R.id.iv_mine, "field 'mMineImage'");
    // ll_dismiss is both a field and a click source; the view is kept in the unbinder so its
    // listener can be removed on unbind.
    view = finder.findRequiredView(source, R.id.ll_dismiss, "field 'mDismiss' and method 'onClick'");
    target.mDismiss = (LinearLayout) finder.castView(view, R.id.ll_dismiss, "field 'mDismiss'");
    unbinder.dismissView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until the main
    // thread has run the re-enable it posts after a click, then forwards to doClick; every
    // clickable view here routes to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as ll_dismiss: a tap on the blurred backdrop also reaches onClick, which closes
    // the create menu.
    view = finder.findRequiredView(source, R.id.rl_blur_container, "field 'mBlurContainer' and method 'onClick'");
    target.mBlurContainer = (RelativeLayout) finder.castView(view, R.id.rl_blur_container, "field 'mBlurContainer'");
    unbinder.blurContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to iv_6 the six slot rows, labels and icons of the create menu are bound without
    // listeners; MainActivity sets their click handlers itself each time the menu opens.
    view = finder.findRequiredView(source, R.id.blurred_view, "field 'mOuter'");
    target.mOuter = (RelativeLayout) finder.castView(view, R.id.blurred_view, "field 'mOuter'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'mLL1'");
    target.mLL1 = (LinearLayout) finder.castView(view, R.id.ll_1, "field 'mLL1'");
    view = finder.findRequiredView(source, R.id.ll_2, "field 'mLL2'");
    target.mLL2 = (LinearLayout) finder.castView(view, R.id.ll_2, "field 'mLL2'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'mLL3'");
    target.mLL3 = (LinearLayout) finder.castView(view, R.id.ll_3, "field 'mLL3'");
    view = finder.findRequiredView(source, R.id.ll_4, "field 'mLL4'");
    target.mLL4 = (LinearLayout) finder.castView(view, R.id.ll_4, "field 'mLL4'");
    view = finder.findRequiredView(source, R.id.ll_5, "field 'mLL5'");
    target.mLL5 = (LinearLayout) finder.castView(view, R.id.ll_5, "field 'mLL5'");
    view = finder.findRequiredView(source, R.id.ll_6, "field 'mLL6'");
    target.mLL6 = (LinearLayout) finder.castView(view, R.id.ll_6, "field 'mLL6'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'mName1'");
    target.mName1 = (TextView) finder.castView(view, R.id.tv_name1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'mName2'");
    target.mName2 = (TextView) finder.castView(view, R.id.tv_name2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'mName3'");
    target.mName3 = (TextView) finder.castView(view, R.id.tv_name3, "field 'mName3'");
    view = finder.findRequiredView(source, R.id.tv_name4, "field 'mName4'");
    target.mName4 = (TextView) finder.castView(view, R.id.tv_name4, "field 'mName4'");
    view = finder.findRequiredView(source, R.id.tv_name5, "field 'mName5'");
    target.mName5 = (TextView) finder.castView(view, R.id.tv_name5, "field 'mName5'");
    view = finder.findRequiredView(source, R.id.tv_name6, "field 'mName6'");
    target.mName6 = (TextView) finder.castView(view, R.id.tv_name6, "field 'mName6'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'mImage1'");
    target.mImage1 = (ImageView) finder.castView(view, R.id.iv_1, "field 'mImage1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'mImage2'");
    target.mImage2 = (ImageView) finder.castView(view, R.id.iv_2, "field 'mImage2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'mImage3'");
    target.mImage3 = (ImageView) finder.castView(view, R.id.iv_3, "field 'mImage3'");
    view = finder.findRequiredView(source, R.id.iv_4, "field 'mImage4'");
    target.mImage4 = (ImageView) finder.castView(view, R.id.iv_4, "field 'mImage4'");
    view = finder.findRequiredView(source, R.id.iv_5, "field 'mImage5'");
    target.mImage5 = (ImageView) finder.castView(view, R.id.iv_5, "field 'mImage5'");
    view = finder.findRequiredView(source, R.id.iv_6, "field 'mImage6'");
    target.mImage6 = (ImageView) finder.castView(view, R.id.iv_6, "field 'mImage6'");
    // The tab rows and ll_create are click-only: no field is assigned, so only the unbinder keeps
    // a reference for clearing the listener.
    view = finder.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    unbinder.homeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    unbinder.contactTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bbs, "method 'onClick'");
    unbinder.bbsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    unbinder.mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    unbinder.createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own InnerUnbinder that clears extra
   * fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind() and the seven views that received listeners, since those are
   * the views whose listener must be detached.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View dismissView;

    View blurContainerView;

    View homeTabView;

    View contactTabView;

    View bbsTabView;

    View mineTabView;

    View createView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran; the check makes a double unbind fail with a
      // clear message instead of a NullPointerException inside unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the field work releases the activity reference held by this
      // unbinder.
      target = null;
    }

    /**
     * Nulls every field bind() assigned, then removes the click listeners; those listeners capture
     * target, so leaving them set would keep the activity reachable through the views. An override
     * should call through to keep both parts.
     */
    protected void unbind(T target) {
      target.mTab = null;
      target.mHomeText = null;
      target.mRedPoint = null;
      target.mContactText = null;
      target.mBbsText = null;
      target.mMineText = null;
      target.mHomeImage = null;
      target.mContactImage = null;
      target.mBbsImage = null;
      target.mMineImage = null;
      target.mDismiss = null;
      target.mBlurContainer = null;
      target.mOuter = null;
      target.mLL1 = null;
      target.mLL2 = null;
      target.mLL3 = null;
      target.mLL4 = null;
      target.mLL5 = null;
      target.mLL6 = null;
      target.mName1 = null;
      target.mName2 = null;
      target.mName3 = null;
      target.mName4 = null;
      target.mName5 = null;
      target.mName6 = null;
      target.mImage1 = null;
      target.mImage2 = null;
      target.mImage3 = null;
      target.mImage4 = null;
      target.mImage5 = null;
      target.mImage6 = null;

      // The views are read from this unbinder rather than from target because the click-only views
      // have no field on the activity.
      dismissView.setOnClickListener(null);

      blurContainerView.setOnClickListener(null);

      homeTabView.setOnClickListener(null);
      contactTabView.setOnClickListener(null);
      bbsTabView.setOnClickListener(null);
      mineTabView.setOnClickListener(null);
      createView.setOnClickListener(null);
    }
  }
}
