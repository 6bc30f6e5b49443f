/*
 * Connects ApproveHistoryActivity's layout to its title, refresh container and list fields, and
 * sends debounced back-button taps to the activity's onClick. The unbinder keeps the back view so
 * unbind can remove its listener. It also nulls the three fields and refuses a second call.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ApproveHistoryActivity$$ViewBinder<T extends ApproveHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    // The back view is held only on the unbinder, the one place it is needed again, to clear its
    // listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApproveHistoryActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target marks the bindings as gone, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      backView.setOnClickListener(null);
    }
  }
}
