/*
 * Wires the popup's layout views into its fields by resource id and sends taps on the cancel and
 * confirm views to its onClick. It returns an unbinder that later undoes this. bind looks up each
 * required view through the Finder and casts it to the field's type. It also keeps the two
 * clickable views so the unbinder can detach their listeners. The unbinder works once: a second
 * unbind call throws because its target reference has been cleared.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class InspectStatusFilterPopWindow$$ViewBinder<T extends InspectStatusFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    unbinder.view1 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectStatusFilterPopWindow> implements Unbinder {
    private T target;

    View view1;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first pass makes any repeat call fail here instead of touching
      // views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      // Listeners are removed through the stored views because the matching fields on the target
      // are cleared in the same pass.
      view1.setOnClickListener(null);
      target.mCancel = null;
      view2.setOnClickListener(null);
      target.mConfirm = null;
    }
  }
}
