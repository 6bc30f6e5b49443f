/*
 * Generated ButterKnife binder that assigns the web view and the progress bar from the layout to
 * ETimeWebViewActivity's fields. Its InnerUnbinder nulls both fields.
 */
package com.quavebex.trialops.mvp.ui.activity.etime;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

import wendu.dsbridge.DWebView;

public class ETimeWebViewActivity$$ViewBinder<T extends ETimeWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    target.mPgBar = finder.castView(finder.findRequiredView(source, R.id.pgBar, "field 'mPgBar'"), R.id.pgBar, "field 'mPgBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ETimeWebViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws IllegalStateException
      // rather than touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
      target.mPgBar = null;
    }
  }
}
