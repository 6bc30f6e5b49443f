/*
 * Wires a RemarkEditActivity's views and click handlers to its fields and returns an unbinder that
 * undoes this. bind looks up each required view in source, casts it and stores it on the target.
 * For the confirm, back and voice views it also installs a debouncing listener that forwards to
 * target.onClick. Those three clicked views are kept on the unbinder so unbind can detach their
 * listeners later. The unbinder works once; a second unbind throws.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class RemarkEditActivity$$ViewBinder<T extends RemarkEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // The description names both the field and the method, so an error about a missing view
    // reports both uses of it.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMessage = finder.castView(finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'"), R.id.et_message, "field 'mEtMessage'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_voice, "method 'onClick'");
    unbinder.llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder subclass whose unbind(T) clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RemarkEditActivity> implements Unbinder {
    private T target;

    View tvConfirmView;

    View backView;

    View llVoiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, unbinding is one-shot: a repeat call throws
      // instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;

      tvConfirmView.setOnClickListener(null);
      target.mConfirm = null;

      target.mEtMessage = null;

      backView.setOnClickListener(null);

      llVoiceView.setOnClickListener(null);
    }
  }
}
