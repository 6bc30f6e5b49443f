/*
 * Fills the eight view fields of a PdHeader from its inflated layout, looking each one up by id
 * and casting it to the field's type. None of these views gets a click listener here, so the
 * returned unbinder only sets each field back to null. Binding must run before the header uses any
 * field, and unbind may run only once per unbinder.
 */
package com.quavebex.trialops.mvp.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavebex.trialops.R;

public class PdHeader$$ViewBinder<T extends PdHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string names the field and appears in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mImgHeader'");
    target.mImgHeader = finder.castView(view, R.id.iv_avatar, "field 'mImgHeader'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.tv_header, "field 'mTvHeader'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.tv_status, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.tv_content1, "field 'mContent1'");
    target.mContent1 = finder.castView(view, R.id.tv_content1, "field 'mContent1'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'mContent2'");
    target.mContent2 = finder.castView(view, R.id.tv_content2, "field 'mContent2'");
    view = finder.findRequiredView(source, R.id.iv_right_icon, "field 'mRight'");
    target.mRight = finder.castView(view, R.id.iv_right_icon, "field 'mRight'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PdHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The null check turns a second unbind into an IllegalStateException rather than a silent
      // no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * After this, calls such as setData on the header would reach null fields.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.mName = null;
      target.mImgHeader = null;
      target.mTvHeader = null;
      target.mStatus = null;
      target.mContent1 = null;
      target.mContent2 = null;
      target.mRight = null;
    }
  }
}
