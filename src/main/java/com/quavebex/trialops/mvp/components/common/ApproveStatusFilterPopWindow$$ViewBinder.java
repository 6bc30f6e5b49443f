/*
 * Binds an ApproveStatusFilterPopWindow to its layout. The container, refresh view and list are
 * looked up by id and stored on the target. The cancel and confirm text views are stored as well
 * and given click listeners that both call target.onClick. The returned unbinder keeps those two
 * views so unbind can remove their listeners before it nulls all five fields.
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

public class ApproveStatusFilterPopWindow$$ViewBinder<T extends ApproveStatusFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = finder.castView(view, R.id.tv_cancel, "field 'mCancel'");
    unbinder.view2131297489 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on cancel or
    // confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.tv_confirm, "field 'mConfirm'");
    unbinder.view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApproveStatusFilterPopWindow> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can detach the click listener from this view; the target's own field is
     * cleared separately.
     */
    View view2131297489;

    View view2131297500;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target reference is null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      // Listeners are removed along with the fields so the views no longer call back into the
      // released window.
      view2131297489.setOnClickListener(null);
      target.mCancel = null;
      view2131297500.setOnClickListener(null);
      target.mConfirm = null;
    }
  }
}
