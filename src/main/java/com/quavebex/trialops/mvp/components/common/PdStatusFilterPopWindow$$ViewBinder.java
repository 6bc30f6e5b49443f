/*
 * Connects a status filter panel object to its inflated layout. It looks up the container and the
 * three grids, assigns them to the target's fields, and routes taps on the reset and confirm views
 * to the target's onClick. The Unbinder it returns keeps the target and the two click views so the
 * bindings can be cleared later. Clearing empties the fields and detaches the listeners, and it
 * may run only once.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class PdStatusFilterPopWindow$$ViewBinder<T extends PdStatusFilterPopWindow>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because the reset and confirm views are stored on it rather
    // than on the target, so it can remove their listeners during unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer =
        finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container,
            "field 'mContainer'");
    target.rvProgress = finder.castView(
        finder.findRequiredView(source, R.id.rv_progress, "field 'rvProgress'"), R.id.rv_progress,
        "field 'rvProgress'");
    target.rvApproveStatus = finder.castView(
        finder.findRequiredView(source, R.id.rv_approve_status, "field 'rvApproveStatus'"),
        R.id.rv_approve_status, "field 'rvApproveStatus'");
    target.rvSerious = finder.castView(
        finder.findRequiredView(source, R.id.rv_serious, "field 'rvSerious'"), R.id.rv_serious,
        "field 'rvSerious'");
    // Reset and confirm share the target's onClick, which tells them apart by view id; the
    // debouncing listener drops repeated taps that arrive in quick succession.
    unbinder.tvReset = finder.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    unbinder.tvReset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.tvConfirm = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    unbinder.tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    return unbinder;
  }

  /** Creates the unbinder for the given target. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends PdStatusFilterPopWindow> implements Unbinder {

    private T target;

    View tvReset;
    View tvConfirm;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind a second time throws instead of clearing views that are already gone.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbind(target);

      this.target = null;
    }

    /**
     * Nulls each field the bind step assigned and removes both click listeners so the views no
     * longer call back into the target.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.rvProgress = null;
      target.rvApproveStatus = null;
      target.rvSerious = null;

      tvReset.setOnClickListener(null);
      tvConfirm.setOnClickListener(null);
    }
  }
}
