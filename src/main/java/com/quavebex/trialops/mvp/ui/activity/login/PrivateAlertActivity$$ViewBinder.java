/*
 * Connects PrivateAlertActivity's layout views to its fields and sends clicks on the agree
 * container to its onClick. It returns an unbinder that later clears those fields. bind looks up
 * each view by ID in the source, casts it into the matching target field, and keeps the container
 * view so the unbinder can detach its listener. The unbinder may run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PrivateAlertActivity$$ViewBinder<T extends PrivateAlertActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails, quoting the given description, when the ID is absent from the
    // source, so layout IDs and field names must stay in step.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'mAgree'");
    target.mAgree = finder.castView(view, R.id.tv_agree, "field 'mAgree'");
    view = finder.findRequiredView(source, R.id.ll_agree, "field 'mAgreeContainer' and method 'onClick'");
    target.mAgreeContainer = finder.castView(view, R.id.ll_agree, "field 'mAgreeContainer'");
    // The container view is held here because unbind needs the view itself to remove the click
    // listener after the target field has been nulled.
    unbinder.agreeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PrivateAlertActivity> implements Unbinder {
    private T target;

    View agreeContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, since target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mBack = null;
      target.midText = null;
      target.mWebView = null;
      target.mAgree = null;
      agreeContainerView.setOnClickListener(null);
      target.mAgreeContainer = null;
    }
  }
}
