/*
 * Wires ImageGalleryActivity's views and clicks. bind looks up each required view in source, casts
 * it into the activity's fields, and sends clicks on the back button, the right-hand toolbar text
 * and the delete area to the activity's onClick. It returns an InnerUnbinder that keeps those
 * three clicked views so their listeners can be cleared later. After unbind the activity's view
 * fields are null, and a second call fails.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.BigPhotoViewPager;

public class ImageGalleryActivity$$ViewBinder<T extends ImageGalleryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored in it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the layout, and castView fails if the view
    // is not a Toolbar; the quoted text names the field in that error.
    target.mToolBar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.tv_inner_right, "field 'mRight'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mTopSeparate = finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    // The delete area has no field on the activity, so this unbinder holds the only reference used
    // to clear its listener.
    view = finder.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass may override this to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ImageGalleryActivity> implements Unbinder {
    private T target;

    View backView;

    View rightView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared on the stored views, because mBack and mRight are nulled in the same
     * pass and the delete area has no activity field.
     */
    protected void unbind(T target) {
      target.mToolBar = null;
      backView.setOnClickListener(null);
      target.mBack = null;
      target.mMidText = null;
      rightView.setOnClickListener(null);
      target.mRight = null;
      target.mViewPager = null;
      target.mTopSeparate = null;
      deleteView.setOnClickListener(null);
    }
  }
}
