/*
 * Binds the fragment's view fields by finding each required view in the source and casting it to
 * the field's type. It also sends clicks on four views to the fragment's single onClick through
 * debouncing listeners. bind returns an InnerUnbinder that keeps those four clickable views. Its
 * unbind can then detach their listeners and null the fragment's fields. unbind can run only once;
 * a second call throws.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ConfirmLetterFragment$$ViewBinder<T extends ConfirmLetterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mIvRecord = finder.castView(finder.findRequiredView(source, R.id.iv_record, "field 'mIvRecord'"), R.id.iv_record, "field 'mIvRecord'");
    target.mTvRecord = finder.castView(finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecord'"), R.id.tv_record, "field 'mTvRecord'");
    target.mDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mDate'"), R.id.tv_date, "field 'mDate'");
    View view;
    // One lookup serves both the field and the click handler, and the description names both, so
    // an error for a missing view mentions each use.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mSend' and method 'onClick'");
    target.mSend = finder.castView(view, R.id.tv_send, "field 'mSend'");
    // The view is kept here so that unbind can clear its listener after the fragment's field has
    // been nulled.
    unbinder.view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date, "field 'mDateContainer' and method 'onClick'");
    target.mDateContainer = finder.castView(view, R.id.ll_date, "field 'mDateContainer'");
    unbinder.view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSendStatus = finder.castView(finder.findRequiredView(source, R.id.tv_send_status, "field 'mSendStatus'"), R.id.tv_send_status, "field 'mSendStatus'");
    view = finder.findRequiredView(source, R.id.tv_preview_content, "field 'mPreviewContent' and method 'onClick'");
    target.mPreviewContent = finder.castView(view, R.id.tv_preview_content, "field 'mPreviewContent'");
    unbinder.view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_history has a click handler but no field on the fragment, so the unbinder field is the
    // only reference kept to it.
    view = finder.findRequiredView(source, R.id.ll_history, "method 'onClick'");
    unbinder.view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook for subclasses that need their own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and the four views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends ConfirmLetterFragment> implements Unbinder {
    private T target;

    View view2131297647;

    View view2131296933;

    View view2131297608;

    View view2131296950;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails rather than touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes listeners through the stored views and nulls every field that bind assigned, leaving
     * the fragment no references to the old view tree.
     */
    protected void unbind(T target) {
      target.mIvRecord = null;
      target.mTvRecord = null;
      target.mDate = null;
      view2131297647.setOnClickListener(null);
      target.mSend = null;
      view2131296933.setOnClickListener(null);
      target.mDateContainer = null;
      target.mSendStatus = null;
      view2131297608.setOnClickListener(null);
      target.mPreviewContent = null;
      view2131296950.setOnClickListener(null);
    }
  }
}
