/*
 * Connects a ReportHomeFragment to its layout. bind looks up four required views by id, casts each
 * to its field's type and stores it. It also attaches a debounced click listener to the reload
 * button that forwards to the fragment's onClick. The returned unbinder undoes this once, nulling
 * the fields and detaching the listener.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ReportHomeFragment$$ViewBinder<T extends ReportHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these views breaks binding immediately.
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.ll_place_holder, "field 'mPlaceHolder'");
    target.mPlaceHolder = finder.castView(view, R.id.ll_place_holder, "field 'mPlaceHolder'");
    view = finder.findRequiredView(source, R.id.ll_error_view, "field 'mErrorContainer'");
    target.mErrorContainer = finder.castView(view, R.id.ll_error_view, "field 'mErrorContainer'");
    view = finder.findRequiredView(source, R.id.tv_reload, "method 'onClick'");
    // The reload view is kept in the unbinder because the fragment has no field holding it, yet
    // unbind must remove its listener.
    unbinder.tvReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReportHomeFragment> implements Unbinder {
    private T target;

    View tvReload;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call throw instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
      target.mContainer = null;
      target.mPlaceHolder = null;
      target.mErrorContainer = null;

      tvReload.setOnClickListener(null);
    }
  }
}
