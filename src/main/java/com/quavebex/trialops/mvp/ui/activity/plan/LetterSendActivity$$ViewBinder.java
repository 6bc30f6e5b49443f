/*
 * Wires the views of the letter-send layout into the fields of a LetterSendActivity and routes
 * clicks on four of those views to its onClick method. bind looks up each required view by id,
 * casts it and assigns it, and keeps each clickable view in an InnerUnbinder. That unbinder later
 * clears the fields and removes the listeners. Calls must come in order: bind first, then unbind
 * exactly once, because a second unbind throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

/**
 * Parameterised on the target type so that a subclass of LetterSendActivity can reuse the same
 * bindings.
 */
public class LetterSendActivity$$ViewBinder<T extends LetterSendActivity> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mImgHeader = finder.<SimpleDraweeView>castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mImgHeader'"), R.id.iv_avatar, "field 'mImgHeader'");
    target.mTvHeader = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_header, "field 'mTvHeader'"), R.id.tv_header, "field 'mTvHeader'");
    target.mName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mEmail = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_email, "field 'mEmail'"), R.id.tv_email, "field 'mEmail'");
    target.mEtUsers = finder.<EditText>castView(finder.findRequiredView(source, R.id.et_users, "field 'mEtUsers'"), R.id.et_users, "field 'mEtUsers'");
    target.mEtCcs = finder.<EditText>castView(finder.findRequiredView(source, R.id.et_ccs, "field 'mEtCcs'"), R.id.et_ccs, "field 'mEtCcs'");
    // One local variable is reused for each clickable view, so each view is stored in the unbinder
    // before its listener is attached.
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_add, "field 'mUserAdd' and method 'onClick'");
    target.mUserAdd = finder.<ImageView>castView(view, R.id.iv_user_add, "field 'mUserAdd'");
    unbinder.viewUserAdd = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before calling doClick, which hands
    // the view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cc_add, "field 'mCcAdd' and method 'onClick'");
    target.mCcAdd = finder.<ImageView>castView(view, R.id.iv_cc_add, "field 'mCcAdd'");
    unbinder.viewCcAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTitle = finder.<EditText>castView(finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
    target.mEtContent = finder.<EditText>castView(finder.findRequiredView(source, R.id.rt_content, "field 'mEtContent'"), R.id.rt_content, "field 'mEtContent'");
    target.mFileName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_file_name, "field 'mFileName'"), R.id.tv_file_name, "field 'mFileName'");
    // The back and submit views only get a listener and no field, so the unbinder is the only
    // place that holds them.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    unbinder.viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass of this binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus the four views that received click listeners, so unbind can detach
   * those listeners.
   */
  protected static class InnerUnbinder<T extends LetterSendActivity> implements Unbinder {
    private T target;

    View viewUserAdd;

    View viewCcAdd;

    View viewBack;

    View viewSubmit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and clears the listeners through the stored views, which covers back
     * and submit even though they have no field.
     */
    protected void unbind(T target) {
      target.mImgHeader = null;
      target.mTvHeader = null;
      target.mName = null;
      target.mEmail = null;
      target.mEtUsers = null;
      target.mEtCcs = null;
      viewUserAdd.setOnClickListener(null);
      target.mUserAdd = null;
      viewCcAdd.setOnClickListener(null);
      target.mCcAdd = null;
      target.mEtTitle = null;
      target.mEtContent = null;
      target.mFileName = null;
      viewBack.setOnClickListener(null);
      viewSubmit.setOnClickListener(null);
    }
  }
}
