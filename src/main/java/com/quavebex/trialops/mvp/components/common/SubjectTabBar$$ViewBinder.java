/*
 * Binds the tab bar's slider view and its four text tabs by resource id, and sends each tab's
 * clicks through a debouncing listener to the target's onClick. Each clicked tab view is also kept
 * in an InnerUnbinder. A later unbind detaches those listeners and nulls the target's fields.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SubjectTabBar$$ViewBinder<T extends SubjectTabBar> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id fails here. The shared view variable is stored in
   * the unbinder before its listener is attached, so unbind can clear each tab's listener.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSliderBar = finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_base, "field 'mBase' and method 'onClick'");
    target.mBase = finder.castView(view, R.id.tv_base, "field 'mBase'");
    unbinder.baseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_icf, "field 'mIcf' and method 'onClick'");
    target.mIcf = finder.castView(view, R.id.tv_icf, "field 'mIcf'");
    unbinder.icfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interview, "field 'mInterview' and method 'onClick'");
    target.mInterview = finder.castView(view, R.id.tv_interview, "field 'mInterview'");
    unbinder.interviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sae, "field 'mSae' and method 'onClick'");
    target.mSae = finder.castView(view, R.id.tv_sae, "field 'mSae'");
    unbinder.saeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * The returned unbinder holds the target until unbind is called.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four clickable views whose listeners must be cleared on unbind.
   */
  protected static class InnerUnbinder<T extends SubjectTabBar> implements Unbinder {
    private T target;

    View baseView;
    View icfView;
    View interviewView;
    View saeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each tab's click listener before nulling its field. The slider field is only nulled
     * because it never got a listener.
     */
    protected void unbind(T target) {
      target.mSliderBar = null;
      baseView.setOnClickListener(null);
      target.mBase = null;
      icfView.setOnClickListener(null);
      target.mIcf = null;
      interviewView.setOnClickListener(null);
      target.mInterview = null;
      saeView.setOnClickListener(null);
      target.mSae = null;
    }
  }
}
