/*
 * Connects FileTaskCenterActivity to its layout by filling mWebView, mPgBar and mPreviewContainer
 * from the source view, with no listeners attached. The returned unbinder nulls the three fields
 * and can be used once.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FileTaskCenterActivity$$ViewBinder<T extends FileTaskCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView converts each found view to the field's declared type. So the layout's webView must
    // be a DWebView, pgBar a ProgressBar and ll_preview_container a LinearLayout.
    target.mWebView = finder.castView(finder.<View>findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    target.mPgBar = finder.castView(finder.<View>findRequiredView(source, R.id.pgBar, "field 'mPgBar'"), R.id.pgBar, "field 'mPgBar'");
    target.mPreviewContainer = finder.castView(finder.<View>findRequiredView(source, R.id.ll_preview_container, "field 'mPreviewContainer'"), R.id.ll_preview_container, "field 'mPreviewContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FileTaskCenterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again fails here, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
      target.mPgBar = null;
      target.mPreviewContainer = null;
    }
  }
}
