/*
 * Binds the notification screen's title text, refresh container and list views from the layout
 * into the activity's fields, and sends clicks on the back view through a debouncing listener to
 * the activity's onClick. bind looks up each id as a required view and casts it to the field's
 * type. It keeps the back view on the returned unbinder, whose single allowed unbind nulls the
 * three fields and removes that listener.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class SystemNotificationActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back view can be stored on it, since only the unbinder
    // can later detach the click listener.
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view_homework, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view_homework, "field 'recyclerView'");
    // The back view is looked up as required for the onClick method, so a layout without R.id.back
    // fails during binding.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    inner.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity>
      implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws instead of repeating the
      // work.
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
