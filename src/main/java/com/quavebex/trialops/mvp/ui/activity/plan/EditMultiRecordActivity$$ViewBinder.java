/*
 * Binds the views of EditMultiRecordActivity's layout to its fields and sends clicks on five of
 * them to the activity's onClick. It returns an unbinder that can undo this exactly once. bind
 * looks up each required view in source and casts it to the field's type. For each clickable view
 * it also keeps the View on the InnerUnbinder, so the listener can be cleared later.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class EditMultiRecordActivity$$ViewBinder<T extends EditMultiRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found. createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // findRequiredView throws when the id is absent from source. The description string names both
    // the field and the click method that needed the view, so the failure message points at them.
    unbinder.bottomView = finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(unbinder.bottomView, R.id.ll_submit_bottom, "field 'mBottom'");
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely,
    // so a double tap reaches onClick once.
    unbinder.bottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    unbinder.submitView = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(unbinder.submitView, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    unbinder.rightAddImageView = finder.findRequiredView(source, R.id.iv_right_add, "field 'mRightAddImage' and method 'onClick'");
    target.mRightAddImage = finder.castView(unbinder.rightAddImageView, R.id.iv_right_add, "field 'mRightAddImage'");
    unbinder.rightAddImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    unbinder.rightAddTextView = finder.findRequiredView(source, R.id.tv_right_add, "field 'mRightAddText' and method 'onClick'");
    target.mRightAddText = finder.castView(unbinder.rightAddTextView, R.id.tv_right_add, "field 'mRightAddText'");
    unbinder.rightAddTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDelete = finder.castView(finder.findRequiredView(source, R.id.tv_delete, "field 'mDelete'"), R.id.tv_delete, "field 'mDelete'");
    // Rl_back has a click handler but no field, so this view is kept only on the unbinder, for
    // removing the listener.
    unbinder.rlBackView = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five views that got click listeners. The target reference is what
   * records whether unbind has already run.
   */
  protected static class InnerUnbinder<T extends EditMultiRecordActivity> implements Unbinder {
    private T target;

    View bottomView;

    View submitView;

    View rightAddImageView;

    View rightAddTextView;

    View rlBackView;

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
     * Clears every field that bind set and detaches each listener. After this the views no longer
     * reach the activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.midText = null;
      bottomView.setOnClickListener(null);
      target.mBottom = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mBack = null;
      target.mScroll = null;
      rightAddImageView.setOnClickListener(null);
      target.mRightAddImage = null;
      rightAddTextView.setOnClickListener(null);
      target.mRightAddText = null;
      target.mDelete = null;
      rlBackView.setOnClickListener(null);
    }
  }
}
