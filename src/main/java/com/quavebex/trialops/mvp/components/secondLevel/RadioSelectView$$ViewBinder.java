/*
 * Wires a RadioSelectView to its inflated layout. bind looks up four required views by id, casts
 * each one and stores it in the target's package-private fields. It also routes clicks on the
 * remark field to target.onClick. The returned unbinder keeps the remark view so that unbind can
 * detach that listener and null every bound field. bind only works once the layout holding these
 * ids exists, because each lookup is required.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class RadioSelectView$$ViewBinder<T extends RadioSelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_radio_container, "field 'mContainer'"), R.id.ll_radio_container, "field 'mContainer'");
    target.mRemarkContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_remark_container, "field 'mRemarkContainer'"), R.id.ll_remark_container, "field 'mRemarkContainer'");
    // The remark view is looked up once and serves both the field and the click listener. It is
    // also kept in the unbinder so the listener can be removed later.
    view = (View) finder.findRequiredView(source, R.id.et_remark, "field 'mRemark' and method 'onClick'");
    target.mRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'mRemark'");
    unbinder.view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMust = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_must, "field 'mMust'"), R.id.tv_must, "field 'mMust'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RadioSelectView> implements Unbinder {
    private T target;

    View view2131296635;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call throws here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mRemarkContainer = null;
      view2131296635.setOnClickListener(null);
      target.mRemark = null;
      target.mMust = null;
    }
  }
}
