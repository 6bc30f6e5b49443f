/*
 * Connects AcceptRejectActivity's layout to its fields and click handler. bind looks up each
 * required view in the source, assigns the text and edit views to the target, and wires three
 * debounced click listeners that all forward to target.onClick. The returned unbinder keeps the
 * clicked views so that unbind can later clear the fields and detach those listeners.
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

public class AcceptRejectActivity$$ViewBinder<T extends AcceptRejectActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // One lookup serves both the mConfirm field and its click listener; findRequiredView fails
    // with the given description if the id is absent from the source.
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMessage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'"), R.id.et_message, "field 'mEtMessage'");
    // back and ll_voice have no field on the target; they are kept only on the unbinder so that
    // their listeners can be removed.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_voice, "method 'onClick'");
    unbinder.llVoiceView = view;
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

  protected static class InnerUnbinder<T extends AcceptRejectActivity> implements Unbinder {
    private T target;

    View backView;

    View llVoiceView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target null and throws; clearing target after the per-field unbind
      // marks the bindings as released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mConfirm = null;
      target.mEtMessage = null;
      backView.setOnClickListener(null);
      llVoiceView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
