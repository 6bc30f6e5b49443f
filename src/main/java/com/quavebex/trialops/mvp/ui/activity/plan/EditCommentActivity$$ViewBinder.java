/*
 * Wires EditCommentActivity's views to its fields and click handling for the ButterKnife runtime.
 * bind looks up each required view by id and casts it into the matching field. It also attaches a
 * DebouncingOnClickListener to the confirm, back and voice views, each forwarding to the
 * activity's onClick. The clicked views are kept in an InnerUnbinder, whose unbind clears the
 * fields and listeners and works only once.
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

public class EditCommentActivity$$ViewBinder<T extends EditCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted text names the
    // field in that failure message.
    target.midText = finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    // Keeping the view here lets unbind detach the listener after the field itself has been
    // cleared.
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMessage = finder.castView((View) finder.findRequiredView(source, R.id.et_message, "field 'mEtMessage'"), R.id.et_message, "field 'mEtMessage'");
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // back and ll_voice have no field on the activity, so these unbinder references are the only
    // handles for removing their listeners.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_voice, "method 'onClick'");
    unbinder.voiceView = view;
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

  protected static class InnerUnbinder<T extends EditCommentActivity> implements Unbinder {
    private T target;

    View confirmView;

    View backView;

    View voiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that clears the three bound fields and removes all three click listeners.
     */
    protected void unbind(T target) {
      target.midText = null;
      confirmView.setOnClickListener(null);
      target.mConfirm = null;
      target.mEtMessage = null;
      backView.setOnClickListener(null);
      voiceView.setOnClickListener(null);
    }
  }
}
