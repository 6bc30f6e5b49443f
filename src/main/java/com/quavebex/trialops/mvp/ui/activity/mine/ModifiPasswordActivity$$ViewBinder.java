/*
 * Binds the change-password screen. bind finds the title, the three password inputs and the send
 * button by id and stores them in the activity's fields. It routes clicks on send, back and the
 * forgot-password link to the activity's onClick through debouncing listeners. The unbinder keeps
 * those three clickable views so unbind can detach their listeners and null the fields; a second
 * unbind throws.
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

public class ModifiPasswordActivity$$ViewBinder<T extends ModifiPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'mOld'");
    target.mOld = finder.castView(view, R.id.et_old_password, "field 'mOld'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'mNew'");
    target.mNew = finder.castView(view, R.id.et_new_password, "field 'mNew'");
    view = finder.findRequiredView(source, R.id.et_new_password_again, "field 'mNewAgain'");
    target.mNewAgain = finder.castView(view, R.id.et_new_password_again, "field 'mNewAgain'");
    // The send view is both a field and a click source, so it is cast into mSend and also recorded
    // in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mSend' and method 'onClick'");
    target.mSend = finder.castView(view, R.id.tv_send, "field 'mSend'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and tv_forget_password only carry listeners; without the unbinder's references those
    // listeners could not be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    unbinder.forgetPasswordView = view;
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

  protected static class InnerUnbinder<T extends ModifiPasswordActivity> implements Unbinder {
    private T target;

    View sendView;

    View backView;

    View forgetPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is read once into a local, so the null check and the cleanup act on the same
      // instance before the field is cleared.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable step that undoes bind: the four fields are nulled and the three listeners
     * removed, while the unbinder keeps its own view references.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mOld = null;
      target.mNew = null;
      target.mNewAgain = null;
      sendView.setOnClickListener(null);
      target.mSend = null;
      backView.setOnClickListener(null);
      forgetPasswordView.setOnClickListener(null);
    }
  }
}
