/*
 * Wires FileEditActivity's views for ButterKnife. bind looks up each required view by id in the
 * source and casts it into the activity's field. It also hooks the submit and back views to the
 * activity's onClick through debouncing listeners. The returned InnerUnbinder keeps those two
 * clickable views so that unbind can detach their listeners and null the activity's view fields.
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

import com.quavebex.trialops.R;

public class FileEditActivity$$ViewBinder<T extends FileEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // Stored on the unbinder because unbind must later clear this view's click listener.
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    // Rl_back is bound only for its click, so no activity field is set and the unbinder's
    // rlBackView is the only reference kept to it.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileEditActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View rlBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws. The target is cleared only after its
      // fields have been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      tvSubmitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mBack = null;
      target.mContainer = null;
      rlBackView.setOnClickListener(null);
    }
  }
}
