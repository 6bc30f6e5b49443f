/*
 * Connects IcfEditActivity's fields to views in its inflated layout and routes the clicks of five
 * of those views to the activity's single onClick method. bind looks up each view through the
 * Finder, casts it to the field's type, and stores every view that gets a listener in an
 * InnerUnbinder. The activity uses the fields only between bind and unbind. A single unbind call
 * removes the listeners and nulls the fields; a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.icf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class IcfEditActivity$$ViewBinder<T extends IcfEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a click listener can be
    // recorded in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    View view;
    // findRequiredView throws if the id is not present in the source; the description string names
    // the field and method that needed it, for the error message.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.tvSubmitView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being debounced, so rapid taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(view, R.id.ll_submit_bottom, "field 'mBottom'");
    unbinder.llSubmitBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_add, "field 'mRightAddImage' and method 'onClick'");
    target.mRightAddImage = finder.castView(view, R.id.iv_right_add, "field 'mRightAddImage'");
    unbinder.ivRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right_add and iv_right_add forward to the same onClick, where the activity handles both
    // ids in one shared case.
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'mRightAddText' and method 'onClick'");
    target.mRightAddText = finder.castView(view, R.id.tv_right_add, "field 'mRightAddText'");
    unbinder.tvRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    // Rl_back gets only a click handler and no field, so its view is kept solely in the unbinder
    // for clearing the listener later.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass of the activity can return its own InnerUnbinder subclass
   * that also clears that subclass's extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IcfEditActivity> implements Unbinder {
    /**
     * Set to null once unbinding has run, which also serves as the guard against a second unbind.
     */
    private T target;

    /**
     * These views are kept so their click listeners can be removed on unbind, because the matching
     * target fields are set to null during the same pass.
     */
    View tvSubmitView;

    View llSubmitBottomView;

    View ivRightAddView;

    View tvRightAddView;

    View rlBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice is an error: the first call clears target, and the second call throws
      // here before touching any view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the five listeners, which each capture target, and nulls every bound field, so the
     * activity's view references are released after unbinding.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;
      tvSubmitView.setOnClickListener(null);
      target.mSubmit = null;
      llSubmitBottomView.setOnClickListener(null);
      target.mBottom = null;
      ivRightAddView.setOnClickListener(null);
      target.mRightAddImage = null;
      tvRightAddView.setOnClickListener(null);
      target.mRightAddText = null;
      target.mScroll = null;
      target.mBack = null;
      rlBackView.setOnClickListener(null);
    }
  }
}
