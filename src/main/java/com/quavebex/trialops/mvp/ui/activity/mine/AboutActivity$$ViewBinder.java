/*
 * Connects AboutActivity to its layout with ButterKnife. It assigns the two text fields, sends a
 * tap on the back view to onClick through a debouncing listener, and sends a long press on the
 * image to onLongClick. The returned unbinder keeps the two views that carry listeners, so that
 * unbind can clear the listeners together with the fields; it can be used once only.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AboutActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // converts the view to the field's TextView type.
    target.midText = finder.castView(finder.<View>findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mVersion = finder.castView(finder.<View>findRequiredView(source, R.id.tv_version, "field 'mVersion'"), R.id.tv_version, "field 'mVersion'");
    // The view is stored on the unbinder because only there can its listener later be removed.
    unbinder.backView = finder.<View>findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.ivImageView = finder.<View>findRequiredView(source, R.id.iv_image, "method 'onLongClick'");
    unbinder.ivImageView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The activity's return value is passed back, so the activity decides whether the long
        // press is consumed.
        return target.onLongClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Creates the unbinder for {@code target}.
   */
  protected AboutActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new AboutActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    View backView;

    View ivImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mVersion = null;

      backView.setOnClickListener(null);

      ivImageView.setOnLongClickListener(null);
    }
  }
}
