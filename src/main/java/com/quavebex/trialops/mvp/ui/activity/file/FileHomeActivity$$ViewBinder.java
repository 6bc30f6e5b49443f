/*
 * Connects FileHomeActivity's fields to views in its layout and sends five clickable views to the
 * activity's single onClick handler. bind finds each required view by id and casts it to the
 * field's type. For each clickable view it also saves the raw view in an InnerUnbinder, so the
 * listener can be removed later. Clicks pass through a DebouncingOnClickListener before they reach
 * target.onClick. The returned unbinder can run only once: it removes the listeners, nulls the
 * fields and then drops the target, and a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.file.FileFilter;
import com.quavebex.trialops.mvp.components.file.FolderSliderBar;

public class FileHomeActivity$$ViewBinder<T extends FileHomeActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife raises an error that names the field when the id is
   * absent, so the layout must contain every id used here. The description strings only feed that
   * error message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.<TextView>findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    // The view itself is kept, not just the activity field, so unbind can still clear its listener
    // after it has nulled target.rightText.
    unbinder.rightTextView = view;
    // Repeated taps are filtered by the debouncing listener before the activity's own antiShake
    // check ever sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlider = finder.castView(finder.<FolderSliderBar>findRequiredView(source, R.id.slider, "field 'mSlider'"), R.id.slider, "field 'mSlider'");
    target.mSliderStatic = finder.castView(finder.<FolderSliderBar>findRequiredView(source, R.id.slider_static, "field 'mSliderStatic'"), R.id.slider_static, "field 'mSliderStatic'");
    target.mStaticContainer = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_static_container, "field 'mStaticContainer'"), R.id.ll_static_container, "field 'mStaticContainer'");
    target.mScrollContainer = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_scroll_container, "field 'mScrollContainer'"), R.id.ll_scroll_container, "field 'mScrollContainer'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.ll_search, "field 'mSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListContainer = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_list_container, "field 'mListContainer'"), R.id.ll_list_container, "field 'mListContainer'");
    target.mPlaceHolderContainer = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'"), R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    target.mFilter = finder.castView(finder.<FileFilter>findRequiredView(source, R.id.filter, "field 'mFilter'"), R.id.filter, "field 'mFilter'");
    target.xRefreshView = finder.castView(finder.<XRefreshView>findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.mScroll = finder.castView(finder.<XScrollView>findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = finder.castView(view, R.id.iv_add, "field 'mAdd'");
    unbinder.addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mFloatBack' and method 'onClick'");
    target.mFloatBack = finder.castView(view, R.id.ll_back, "field 'mFloatBack'");
    unbinder.floatBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no activity field and only gets a listener, so the unbinder holds the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder subclass
   * and extend unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the five views whose click listeners must be
   * detached.
   */
  protected static class InnerUnbinder<T extends FileHomeActivity> implements Unbinder {
    private T target;

    View backView;

    View rightTextView;

    View searchView;

    View addButtonView;

    View floatBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran. The second call fails here instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, not through the target fields, which are
     * nulled in the same pass.
     */
    protected void unbind(T target) {
      target.midText = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.mSlider = null;
      target.mSliderStatic = null;
      target.mStaticContainer = null;
      target.mScrollContainer = null;
      searchView.setOnClickListener(null);
      target.mSearch = null;
      target.mListContainer = null;
      target.mPlaceHolderContainer = null;
      target.mFilter = null;
      target.xRefreshView = null;
      target.mScroll = null;
      addButtonView.setOnClickListener(null);
      target.mAdd = null;
      floatBackView.setOnClickListener(null);
      target.mFloatBack = null;
      backView.setOnClickListener(null);
    }
  }
}
