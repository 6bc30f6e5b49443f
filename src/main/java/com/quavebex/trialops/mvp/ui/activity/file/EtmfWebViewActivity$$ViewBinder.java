/*
 * Attaches the views of an EtmfWebViewActivity: bind looks up the web view and the progress bar by
 * id in the source, casts each one into the target's matching field, and returns an unbinder that
 * later sets both fields back to null.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

import wendu.dsbridge.DWebView;

public class EtmfWebViewActivity$$ViewBinder<T extends EtmfWebViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pgBar, "field 'mPgBar'");
    target.mPgBar = finder.castView(view, R.id.pgBar, "field 'mPgBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EtmfWebViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of unbinding
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the two fields that bind filled.
     */
    protected void unbind(T target) {
      target.mWebView = null;
      target.mPgBar = null;
    }
  }
}
