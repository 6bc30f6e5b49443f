/*
 * Wires the forgot-password screen's views to the activity. bind looks up the email field and the
 * send text view by id, casts them into the activity's fields, and sends clicks on the send and
 * login views through a debouncing listener to the activity's onClick. It returns an unbinder that
 * keeps both clicked views so that unbind can detach their listeners and null the fields. A second
 * unbind throws, because the target is cleared after the first one.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mMail = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_mail, "field 'mMail'"), R.id.et_mail, "field 'mMail'");
    // The send view is looked up only once and serves both as the field and as the click source,
    // so its description names both.
    View view = (View)finder.findRequiredView(source, R.id.tv_send_email, "field 'mSend' and method 'onClick'");
    target.mSend = (TextView) finder.castView(view, R.id.tv_send_email, "field 'mSend'");
    // Kept so that unbind can remove this listener without finding the view again.
    unbinder.sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View view1 = (View)finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    unbinder.loginView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPasswordActivity> implements Unbinder {
    private T target;

    View sendEmailView;

    View loginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target makes the null check above fail on any repeat call.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMail = null;
      sendEmailView.setOnClickListener(null);
      target.mSend = null;
      loginView.setOnClickListener(null);
      
    }
  }
}
