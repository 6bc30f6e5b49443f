/*
 * Binds the subject-creation activity's text title, form container, submit button and scroll view
 * from its layout, and sends clicks on the submit and back views to the activity's onClick. bind
 * must run before the activity touches these fields. The returned InnerUnbinder keeps the two
 * clickable views so that unbind can later detach their listeners and null the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SubjectCreateActivity$$ViewBinder<T extends SubjectCreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // here instead of leaving a null field.
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // Kept on the unbinder because unbind needs this view to detach its listener after the
    // activity's field is nulled.
    unbinder.tvSubmitView = view;
    // DebouncingOnClickListener drops taps that follow one another very quickly, in addition to
    // the antiShake check inside the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    // The back view only gets a click handler and is stored on the unbinder; no activity field
    // holds it.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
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

  protected static class InnerUnbinder<T extends SubjectCreateActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View rlBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding works only once: the first call sets target to null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mContainer = null;
      tvSubmitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mScroll = null;
      rlBackView.setOnClickListener(null);
    }
  }
}
