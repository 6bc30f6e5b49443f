/*
 * Butter Knife binder for SelectPersonHeader: bind looks up the four header views in the source by
 * id, casts each to its declared type and stores it in the target's package-visible fields, then
 * returns an unbinder that holds the target. Calling unbind on that object nulls the same four
 * fields; a second call throws because the target reference is cleared after the first.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class SelectPersonHeader$$ViewBinder<T extends SelectPersonHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and findRequiredView fails with the quoted field
    // description when an id is absent from the inflated layout.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mImageAvatar = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mImageAvatar'"), R.id.iv_avatar, "field 'mImageAvatar'");
    target.mTextAvatar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_avatar, "field 'mTextAvatar'"), R.id.tv_avatar, "field 'mTextAvatar'");
    target.mAdd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_add, "field 'mAdd'"), R.id.ll_add, "field 'mAdd'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectPersonHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImageAvatar = null;
      target.mTextAvatar = null;
      target.mAdd = null;
      target.mName = null;
    }
  }
}
