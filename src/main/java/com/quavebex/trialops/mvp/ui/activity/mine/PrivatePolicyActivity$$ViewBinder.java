/*
 * Binds PrivatePolicyActivity's views with ButterKnife. bind looks up the title text and the web
 * view by id, and wires the back button to the activity's onClick. It keeps the back view in an
 * InnerUnbinder so the listener can be detached later. Calling unbind on the returned object nulls
 * the fields and removes the listener, and it may be called only once.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PrivatePolicyActivity$$ViewBinder<T extends PrivatePolicyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
    // The back view has no field on the activity, so it is kept in the unbinder solely so that
    // unbind can remove its listener.
    unbinder.view2131296363 = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // onClick.
    unbinder.view2131296363.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PrivatePolicyActivity> implements Unbinder {
    private T target;

    View view2131296363;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first pass, so a second call throws here instead of failing on
      // the cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mWebView = null;

      // Removing the listener drops the anonymous class's reference to the activity.
      view2131296363.setOnClickListener(null);
    }
  }
}
