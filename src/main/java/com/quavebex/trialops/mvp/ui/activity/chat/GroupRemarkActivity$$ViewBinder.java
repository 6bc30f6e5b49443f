/*
 * Connects GroupRemarkActivity's title, back icon, submit text, remark input and back container to
 * the bound layout through ButterKnife's Finder. The submit view is both a field and a click
 * source, so it is looked up once. It is kept in the InnerUnbinder with the back container, and
 * unbind removes both views' listeners while nulling the fields.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class GroupRemarkActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.chat.GroupRemarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    // One lookup serves both the mSubmit field and the click listener; the description names both
    // uses for the error raised when the id is missing.
    innerUnbinder.submitView = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (TextView) finder.castView(innerUnbinder.submitView, R.id.tv_submit, "field 'mSubmit'");
    // Clicks reach the activity's onClick, which switches on the view id to tell submit from back.
    innerUnbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_group_remark, "field 'mEdit'"), R.id.et_group_remark, "field 'mEdit'");
    // Only the Rl_back container gets a click handler; the iv_back image is just a field.
    innerUnbinder.rlBackView = (View) finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    innerUnbinder.rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.chat.GroupRemarkActivity> implements Unbinder {
    private T target;

    View submitView;

    View rlBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.mBack = null;

      submitView.setOnClickListener(null);

      target.mSubmit = null;
      target.mEdit = null;

      rlBackView.setOnClickListener(null);
    }
  }
}
