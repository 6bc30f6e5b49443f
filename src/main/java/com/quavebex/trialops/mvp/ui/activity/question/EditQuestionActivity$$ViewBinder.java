/*
 * Binds the activity's layout views into its fields, wires click handling, and returns an object
 * that undoes both. bind looks each view up by id through the Finder, which fails with the given
 * description if the view is absent, and casts it into the matching target field. For a clickable
 * view it also stores the view in the unbinder and sets a debouncing listener that forwards to
 * target.onClick. The unbinder keeps the target until its single unbind call; a second call
 * throws.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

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
import com.quavebex.trialops.mvp.components.common.CommonStepLine;

public class EditQuestionActivity$$ViewBinder<T extends EditQuestionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText,
        "field 'midText'");
    target.mBack = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back,
        "field 'mBack'");
    target.mContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container,
        "field 'mContainer'");
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports everything that depended on it.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // Kept only so unbind can remove the listener later; the target field is cleared separately.
    unbinder.view2131297662 = view;
    // Every listener here calls the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_top_hint, "field 'mHint'"), R.id.tv_top_hint, "field 'mHint'");
    target.mStepLine = (CommonStepLine) finder.castView(finder.findRequiredView(source, R.id.step_line, "field 'mStepLine'"), R.id.step_line, "field 'mStepLine'");
    target.mTop = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'mTop'"), R.id.ll_top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_add, "field 'mRight' and method 'onClick'");
    target.mRight = (ImageView) finder.castView(view, R.id.iv_right_add, "field 'mRight'");
    unbinder.view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'mRightText' and method 'onClick'");
    target.mRightText = (TextView) finder.castView(view, R.id.tv_right_add, "field 'mRightText'");
    unbinder.view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mAllContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_all_container, "field 'mAllContainer'"), R.id.ll_all_container, "field 'mAllContainer'");
    // Rl_back and iv_cancel get no target field, so the unbinder holds the only references to
    // them.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    unbinder.view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Lets a subclass supply its own InnerUnbinder; bind uses whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditQuestionActivity> implements Unbinder {
    View view2131297662;
    View view2131296935;
    View view2131296827;
    View view2131297636;
    private T target;

    View view2131296267;

    View view2131296781;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset so the guard above catches any later call.
      this.target = null;
    }

    /**
     * Detaches every listener set in bind and nulls every bound field, so the activity no longer
     * reaches the views through them.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mBack = null;
      target.mContainer = null;

      view2131297662.setOnClickListener(null);
      target.mSubmit = null;
      target.mHint = null;
      target.mStepLine = null;
      target.mTop = null;

      view2131296935.setOnClickListener(null);
      target.mDelete = null;

      view2131296827.setOnClickListener(null);
      target.mRight = null;

      view2131297636.setOnClickListener(null);
      target.mRightText = null;
      target.mScroll = null;
      target.mAllContainer = null;

      view2131296267.setOnClickListener(null);
      view2131296781.setOnClickListener(null);
    }
  }
}
