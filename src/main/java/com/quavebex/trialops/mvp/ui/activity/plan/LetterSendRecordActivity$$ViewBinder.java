/*
 * ButterKnife binder for LetterSendRecordActivity. bind looks up three required views in the
 * source, casts them into the activity's fields, and wires the back view to target.onClick through
 * a debouncing listener. The returned InnerUnbinder keeps that back view, so unbind can detach the
 * listener and null the fields.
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

public class LetterSendRecordActivity$$ViewBinder<T extends LetterSendRecordActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LetterSendRecordActivity$$ViewBinder.InnerUnbinder<T> unbinder =
        createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and the quoted description appears in that
    // error.
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view_homework, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view_homework, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // Stored so that unbind can remove the listener, which otherwise keeps a reference to the
    // activity.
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

  protected static class InnerUnbinder<T extends LetterSendRecordActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null only after the first unbind has
      // cleared everything.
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
