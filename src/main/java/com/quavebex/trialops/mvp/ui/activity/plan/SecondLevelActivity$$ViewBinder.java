/*
 * Binds SecondLevelActivity's views with Butterknife: each id is looked up in the source, cast and
 * stored in a field of the activity. Five clickable views (mRight, mRightButton, mRightButtonAdd,
 * mSave and the back view) all route clicks to the activity's single onClick(View). bind returns
 * an InnerUnbinder that keeps those clickable views, so unbind can detach their listeners and null
 * the activity's fields. An unbinder works only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SecondLevelActivity$$ViewBinder<T extends SecondLevelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted description only labels the binding in the error raised when the required view is
    // missing or has the wrong type.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.tv_inner_right, "field 'mRight'");
    unbinder.mRightView = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous click's
    // reset has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_inner_right3, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = finder.castView(view, R.id.ib_inner_right3, "field 'mRightButton'");
    unbinder.mRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRightButtonAdd' and method 'onClick'");
    target.mRightButtonAdd = finder.castView(view, R.id.ib_inner_right, "field 'mRightButtonAdd'");
    unbinder.mRightButtonAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mPlaceHolderContainer = finder.castView(finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'"), R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    view = finder.findRequiredView(source, R.id.ll_save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.ll_save, "field 'mSave'");
    unbinder.mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity; it is kept only on the unbinder so its listener
    // can be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears additional
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SecondLevelActivity> implements Unbinder {
    private T target;

    View mRightView;

    View mRightButtonView;

    View mRightButtonAddView;

    View mSaveView;

    View mBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved on the unbinder rather than through the
     * activity fields, so the back view, which has no field, is detached too.
     */
    protected void unbind(T target) {
      target.midText = null;
      mRightView.setOnClickListener(null);
      target.mRight = null;
      mRightButtonView.setOnClickListener(null);
      target.mRightButton = null;
      mRightButtonAddView.setOnClickListener(null);
      target.mRightButtonAdd = null;
      target.mContainer = null;
      target.mScroll = null;
      target.mPlaceHolderContainer = null;
      mSaveView.setOnClickListener(null);
      target.mSave = null;
      mBackView.setOnClickListener(null);
    }
  }
}
