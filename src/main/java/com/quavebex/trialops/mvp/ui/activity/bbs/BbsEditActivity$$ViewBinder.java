/*
 * Finds the edit screen's views by id, puts four of them into the activity's fields, and sends
 * clicks from five views to the activity's single onClick method. bind looks up each view with
 * findRequiredView and uses castView for the views that go into fields. It keeps each clickable
 * view in an InnerUnbinder, whose unbind later clears those fields and listeners. Unbinding works
 * once only: the unbinder drops its target afterwards, so a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RichEditor;

public class BbsEditActivity$$ViewBinder<T extends BbsEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error, so every id bound here must exist in the layout.
    target.mBack = finder.castView(finder.<View>findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    target.mEtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mEditor = finder.castView(finder.<View>findRequiredView(source, R.id.editor, "field 'mEditor'"), R.id.editor, "field 'mEditor'");
    View view;
    // tv_submit is both stored in a field and given a listener, so the raw view is also kept in
    // the unbinder to detach the listener later.
    view = finder.<View>findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = view;
    // Clicks go through a debouncing listener that suppresses rapid repeats, then reach the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four ids have no field; they only get listeners, and each view is kept just so
    // unbind can clear it.
    view = finder.<View>findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.rl_unford, "method 'onClick'");
    unbinder.rlUnfordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_gallery, "method 'onClick'");
    unbinder.ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.iv_camera, "method 'onClick'");
    unbinder.ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this and calls unbind when the views are torn down.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener, so unbinding does not need to look
   * them up again.
   */
  protected static class InnerUnbinder<T extends BbsEditActivity> implements Unbinder {
    private T target;

    View submitView;

    View rlBackView;

    View rlUnfordView;

    View ivGalleryView;

    View ivCameraView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; clearing it after the work turns any later call
      // into an IllegalStateException.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the activity's view fields and removes every listener set in bind, so the views stop
     * calling back into the activity.
     */
    protected void unbind(T target) {
      target.mBack = null;
      target.mEtTitle = null;
      target.mEditor = null;
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      rlBackView.setOnClickListener(null);
      rlUnfordView.setOnClickListener(null);
      ivGalleryView.setOnClickListener(null);
      ivCameraView.setOnClickListener(null);
    }
  }
}
