/*
 * Binds the plan form activity's views and click handlers. bind looks up five views by id, casts
 * them and stores them in the activity's fields. It then attaches debounced click listeners to the
 * back and submit views, and both listeners forward to the activity's onClick. The returned
 * InnerUnbinder keeps the two clickable views so that unbind can clear the fields and detach the
 * listeners.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MustWriteActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name
    // goes into that error message; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.ll_real_do_container, "field 'mRealDoContainer'");
    target.mRealDoContainer = (LinearLayout) finder.castView(view, R.id.ll_real_do_container, "field 'mRealDoContainer'");
    view = finder.findRequiredView(source, R.id.ll_single_recorder_container, "field 'mRecorderContainer'");
    target.mRecorderContainer = (LinearLayout) finder.castView(view, R.id.ll_single_recorder_container, "field 'mRecorderContainer'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'");
    target.mScroll = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit'");
    target.mSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // The back and ll_submit views both call the same target.onClick, which tells them apart by
    // view id. Each view is kept on the unbinder because unbind must reach it again to remove its
    // listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    // Butter Knife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been dispatched, so one quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call clears the
      // bindings.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mRealDoContainer = null;
      target.mRecorderContainer = null;
      target.mScroll = null;
      target.mSubmit = null;
      // Detaching the listeners drops the anonymous listeners that capture the activity.
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
