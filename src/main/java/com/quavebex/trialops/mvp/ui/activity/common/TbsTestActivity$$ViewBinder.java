/*
 * Binds TbsTestActivity's two text views and sends clicks on the back and download views to its
 * onClick. Each findRequiredView throws if its id is missing from the layout, so a layout that
 * drops one of these ids fails at bind time; the returned InnerUnbinder keeps the clickable views
 * so their listeners can be cleared later.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class TbsTestActivity$$ViewBinder<T extends TbsTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.<View>findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mInfo = finder.castView(finder.<View>findRequiredView(source, R.id.tv_tbs_info, "field 'mInfo'"), R.id.tv_tbs_info, "field 'mInfo'");
    // A single listener instance serves both views; onClick tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    unbinder.backView = finder.<View>findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(click);
    unbinder.downloadView = finder.<View>findRequiredView(source, R.id.tv_download, "method 'onClick'");
    unbinder.downloadView.setOnClickListener(click);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TbsTestActivity> implements Unbinder {
    private T target;

    View backView;

    View downloadView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mInfo = null;
      // Clearing the listeners drops the views' hold on the listener, which refers to the
      // activity.
      backView.setOnClickListener(null);
      downloadView.setOnClickListener(null);
    }
  }
}
