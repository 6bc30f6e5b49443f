package com.quavebex.trialops.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * Binds the preview texture and routes the camera screen's button clicks to onClick.
 * findRequiredView throws when an id is missing from the layout.
 */
public class BaseCameraActivity$$ViewBinder<T extends BaseCameraActivity> implements ViewBinder<T> {
  private static final int[] CLICK_IDS = {
      R.id.flash_button, R.id.flash_close, R.id.flash_open, R.id.flash_often,
      R.id.camera_single, R.id.camera_multiple, R.id.camera_close, R.id.camera_preview,
      R.id.camera_init
  };

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = finder.findRequiredView(source, R.id.texture_view, "field 'mTextureView'");
    target.mTextureView = finder.castView(view, R.id.texture_view, "field 'mTextureView'");
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    unbinder.clickViews = new View[CLICK_IDS.length];
    for (int i = 0; i < CLICK_IDS.length; i++) {
      unbinder.clickViews[i] = finder.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      unbinder.clickViews[i].setOnClickListener(click);
    }
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseCameraActivity> implements Unbinder {
    private T target;

    View[] clickViews;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTextureView = null;
      if (clickViews != null) {
        for (View each : clickViews) {
          each.setOnClickListener(null);
        }
      }
    }
  }
}
