/*
 * Wires a DataSelectView to its inflated layout. bind looks up six required views by id and casts
 * each into one of the target's package-private fields. It gives the remark field, the container
 * and the delete row a debounced click listener that forwards to target.onClick. The returned
 * InnerUnbinder keeps those three clickable views so that unbind can later detach their listeners
 * and null every field, and it may be used only once.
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

public class DataSelectView$$ViewBinder<T extends DataSelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error thrown when source has no view with this
    // id; the same holds for each lookup below.
    view = finder.findRequiredView(source, R.id.tv_data, "field 'mData'");
    target.mData = finder.castView(view, R.id.tv_data, "field 'mData'");
    view = finder.findRequiredView(source, R.id.ll_remark_container, "field 'mRemarkContainer'");
    target.mRemarkContainer = finder.castView(view, R.id.ll_remark_container, "field 'mRemarkContainer'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mRemark' and method 'onClick'");
    target.mRemark = finder.castView(view, R.id.et_remark, "field 'mRemark'");
    // The local view is reassigned by the next lookup, so the unbinder needs its own reference to
    // clear this listener later.
    unbinder.view2131296635 = view;
    // DebouncingOnClickListener lets a quick double tap reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_must, "field 'mMust'");
    target.mMust = finder.castView(view, R.id.tv_must, "field 'mMust'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    unbinder.view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DataSelectView> implements Unbinder {
    private T target;

    View view2131296635;

    View view2131296926;

    View view2131296935;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching fields
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the three click listeners and nulls all six fields, so the target holds no views
     * afterwards; mData, mRemarkContainer and mMust never had a listener to remove.
     */
    protected void unbind(T target) {
      target.mData = null;
      target.mRemarkContainer = null;
      view2131296635.setOnClickListener(null);
      target.mRemark = null;
      target.mMust = null;
      view2131296926.setOnClickListener(null);
      target.mContainer = null;
      view2131296935.setOnClickListener(null);
      target.mDelete = null;
    }
  }
}
