/*
 * Binds the forgot-password screen's views. bind looks up each required view by id in the source,
 * casts it into the activity's fields, and routes clicks on the send and back views to the
 * activity's onClick through ButterKnife's debouncing listener. The returned unbinder keeps both
 * clickable views so that unbind can detach their listeners and clear the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class MineForgetPassword$$ViewBinder<T extends MineForgetPassword> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.et_mail, "field 'mMail'");
    target.mMail = finder.castView(view, R.id.et_mail, "field 'mMail'");
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.tv_send_email, "field 'mSend' and method 'onClick'");
    target.mSend = finder.castView(view, R.id.tv_send_email, "field 'mSend'");
    unbinder.sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the target; the unbinder's reference is the only handle later
    // used to remove its listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends MineForgetPassword> implements Unbinder {
    private T target;

    View sendEmailView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the listeners
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMail = null;
      target.midText = null;
      sendEmailView.setOnClickListener(null);
      target.mSend = null;
      backView.setOnClickListener(null);
    }
  }
}
