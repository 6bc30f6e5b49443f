/*
 * Binds the SdvActivity layout to its fields and wires up the submit and back clicks. It returns
 * an unbinder that undoes this. bind looks up each required view by id through Finder, casts it
 * and assigns it to the target. It keeps the two clickable views on InnerUnbinder so their
 * listeners can be cleared later. Unbinding works only once: after the first call the target is
 * nulled, so a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SdvActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found. createUnbinder is protected, so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View submitView;
    submitView = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(submitView, R.id.tv_submit, "field 'mSubmit'");
    unbinder.submitView = submitView;
    // The debouncing listener forwards to target.onClick through doClick. Submit and back both
    // reach the same onClick, which then switches on the view id.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mSv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'mSv'"), R.id.sv, "field 'mSv'");
    target.mPlaceHolderContainer = finder.castView(finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'"), R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    View view;
    // Rl_back is bound only for its click and has no field. As with the other views,
    // findRequiredView fails the whole bind if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity> implements Unbinder {
    private T target;

    View submitView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes this guard reject a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both click listeners and every bound field, so the views stop calling into the
     * activity.
     */
    protected void unbind(T target) {
      submitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mBack = null;
      target.midText = null;
      target.mContainer = null;
      target.mSv = null;
      target.mPlaceHolderContainer = null;
      backView.setOnClickListener(null);
    }
  }
}
