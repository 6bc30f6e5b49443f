/*
 * ButterKnife binder for LetterSendSuccessActivity. bind looks up five required views and assigns
 * them to the activity. The return, back and write-report views also get debouncing listeners that
 * forward to target.onClick, which decides by view id. InnerUnbinder keeps those three views so
 * unbind can detach each listener before nulling the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class LetterSendSuccessActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.LetterSendSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mReturn' and method 'onClick'");
    target.mReturn = finder.castView(view, R.id.tv_return, "field 'mReturn'");
    // The view is kept in the unbinder because unbind removes listeners through these references,
    // not through the target's fields.
    unbinder.returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.tv_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.v_underline, "field 'mUnder'");
    // No castView is needed because the field is declared as a plain View.
    target.mUnder = view;
    view = finder.findRequiredView(source, R.id.tv_write_report, "field 'mWrite' and method 'onClick'");
    target.mWrite = finder.castView(view, R.id.tv_write_report, "field 'mWrite'");
    unbinder.writeReportView = view;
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

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.LetterSendSuccessActivity> implements Unbinder {
    private T target;

    View returnView;

    View backView;

    View writeReportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second call, since target is set to null only after every binding has
      // been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored view references, so nulling the target's fields
     * does not affect their removal.
     */
    protected void unbind(T target) {
      returnView.setOnClickListener(null);
      target.mReturn = null;
      backView.setOnClickListener(null);
      target.mBack = null;
      target.mEmail = null;
      target.mUnder = null;
      writeReportView.setOnClickListener(null);
      target.mWrite = null;
    }
  }
}
