/*
 * Connects a DateSelectView to its layout. bind finds the date text, the container and the delete
 * row by id, stores them in the target's fields, and makes the two rows forward debounced clicks
 * to target.onClick. The returned InnerUnbinder keeps the two clickable views so that unbind can
 * remove their listeners and null the fields; a second unbind throws.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class DateSelectView$$ViewBinder<T extends DateSelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so that each clickable view can be recorded in it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.tv_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    // Stored because the local view is reassigned by the next lookup.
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
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DateSelectView> implements Unbinder {
    private T target;

    View view2131296926;

    View view2131296935;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a null here marks a repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both click listeners and nulls all three fields; mDate never had a listener.
     */
    protected void unbind(T target) {
      target.mDate = null;
      view2131296926.setOnClickListener(null);
      target.mContainer = null;
      view2131296935.setOnClickListener(null);
      target.mDelete = null;
    }
  }
}
