/*
 * Connects the WebViewActivity title text, web view and back button to its layout. bind looks up
 * the required views, casts them into the activity's fields and makes back-button taps call
 * onClick. It returns an unbinder that clears the two fields and the listener once; a second
 * unbind throws.
 */
package com.quavebex.trialops.mvp.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // findRequiredView fails when the id is missing from the layout. The back view is kept on the
    // unbinder so that its listener can be removed later.
    target.mWebView = (WebView) finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
    (unbinder.backView = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WebViewActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks bindings that are already cleared. Clearing target after the first call
     * makes any repeat call throw instead of running twice.
     */
    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbind(target);
      target = null;
    }

    /**
     * Clears the fields and the click listener, so after unbind no tap reaches the activity.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mWebView = null;

      backView.setOnClickListener(null);
    }
  }
}
