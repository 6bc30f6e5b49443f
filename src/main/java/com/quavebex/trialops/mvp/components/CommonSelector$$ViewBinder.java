/*
 * Wires a CommonSelector's view fields to child views found by id in the given source, and sends
 * clicks on the container, delete and tips views to the target's onClick. bind finds each required
 * view, casts it to the field's type, and records the three clickable views in an InnerUnbinder.
 * That unbinder later removes those listeners and nulls every field, and it works only once.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * Binder for any CommonSelector subtype; the generic bound lets subclasses reuse the same field
 * wiring.
 */
public class CommonSelector$$ViewBinder<T extends CommonSelector> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout, so every id used here must exist in the row layout.
    target.mMust = finder.castView(finder.findRequiredView(source, R.id.tv_must, "field 'mMust'"), R.id.tv_must, "field 'mMust'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
    View view;
    // The view is kept in a local because it is used three times: cast into the field, saved for
    // unbinding, and given a click listener.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    unbinder.containerView = view;
    // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentHint = finder.castView(finder.findRequiredView(source, R.id.tv_content_hint, "field 'mContentHint'"), R.id.tv_content_hint, "field 'mContentHint'");
    target.mRightMore = finder.castView(finder.findRequiredView(source, R.id.iv_right_more, "field 'mRightMore'"), R.id.iv_right_more, "field 'mRightMore'");
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'mTipsContainer' and method 'onClick'");
    target.mTipsContainer = finder.castView(view, R.id.ll_tips, "field 'mTipsContainer'");
    unbinder.tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExtra = finder.castView(finder.findRequiredView(source, R.id.tv_extra, "field 'mExtra'"), R.id.tv_extra, "field 'mExtra'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the three clickable views so unbind can clear exactly the listeners that
   * bind attached.
   */
  protected static class InnerUnbinder<T extends CommonSelector> implements Unbinder {
    private T target;

    View containerView;

    View deleteView;

    View tipsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call fails here instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMust = null;
      target.mName = null;
      target.mContent = null;
      containerView.setOnClickListener(null);
      target.mContainer = null;
      target.mContentHint = null;
      target.mRightMore = null;
      target.mEtContent = null;
      deleteView.setOnClickListener(null);
      target.mDelete = null;
      tipsView.setOnClickListener(null);
      target.mTipsContainer = null;
      target.mExtra = null;
    }
  }
}
