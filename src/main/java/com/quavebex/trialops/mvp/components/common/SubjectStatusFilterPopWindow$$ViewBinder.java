/*
 * Wires five views from the status popup's content view into a SubjectStatusFilterPopWindow: the
 * container, the refresh wrapper, the list, and the cancel and confirm labels. It also routes
 * clicks on the two labels to the target's onClick. The returned unbinder holds the clickable
 * views separately, so unbind can detach their listeners as well as null the fields.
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

public class SubjectStatusFilterPopWindow$$ViewBinder<T extends SubjectStatusFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The same view serves as both the mCancel field and the click source. It is saved in the
    // unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    unbinder.viewCancel = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.viewConfirm = view;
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

  protected static class InnerUnbinder<T extends SubjectStatusFilterPopWindow> implements Unbinder {
    private T target;

    /**
     * These references let unbind clear listeners without reading them back from the target, whose
     * fields it nulls.
     */
    View viewCancel;

    View viewConfirm;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing fields and listeners again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      // Removing the listener releases the anonymous listener's hold on the target.
      viewCancel.setOnClickListener(null);
      target.mCancel = null;
      viewConfirm.setOnClickListener(null);
      target.mConfirm = null;
    }
  }
}
