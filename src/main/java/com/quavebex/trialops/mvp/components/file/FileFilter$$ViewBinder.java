/*
 * Connects a FileFilter to its inflated layout: bind looks up three required views by ID and
 * stores them in the target's fields. It also attaches debounced click listeners to the two tap
 * areas, and both forward to the target's onClick. The returned InnerUnbinder keeps those two
 * tap-area views so that unbind can null the fields and detach the listeners. Unbind works only
 * once.
 */
package com.quavebex.trialops.mvp.components.file;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class FileFilter$$ViewBinder<T extends com.quavebex.trialops.mvp.components.file.FileFilter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FileFilter$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the ID is absent from the source,
    // so the layout must contain every ID looked up here.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mType'");
    target.mType = finder.castView(view, R.id.tv_type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'");
    target.mTypeArrow = finder.castView(view, R.id.iv_type_arrow, "field 'mTypeArrow'");
    view = finder.findRequiredView(source, R.id.tv_urgent, "field 'mUrgent'");
    target.mUrgent = finder.castView(view, R.id.tv_urgent, "field 'mUrgent'");
    view = finder.findRequiredView(source, R.id.ll_urgent, "method 'onClick'");
    // This view is kept on the unbinder because the target has no field for it, yet unbind must
    // still clear its listener.
    unbinder.urgentView = view;
    // Both tap areas route to the same target method, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    unbinder.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.components.file.FileFilter> implements Unbinder {
    private T target;

    View urgentView;

    View typeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mType = null;
      target.mTypeArrow = null;
      target.mUrgent = null;
      urgentView.setOnClickListener(null);
      typeView.setOnClickListener(null);
    }
  }
}
