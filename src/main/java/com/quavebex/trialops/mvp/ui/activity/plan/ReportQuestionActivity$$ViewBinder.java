/*
 * Connects a ReportQuestionActivity to its layout views. bind looks up each required view by id,
 * stores it into the activity's fields, and routes taps on two buttons to the activity's single
 * onClick. The returned InnerUnbinder keeps those two button views so unbind can detach their
 * listeners and clear the fields. Each unbinder may be used once, and a second unbind call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ReportQuestionActivity$$ViewBinder<T extends ReportQuestionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // This view both fills the mRight field and gets a click listener, so it is kept in the
    // unbinder for detaching later.
    view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.ib_inner_right, "field 'mRight'");
    unbinder.ibInnerRightView = view;
    // Both listeners forward to the same onClick, which tells the buttons apart by view id. The
    // debouncing wrapper drops rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is only wired to onClick and has no field on the activity.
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

  protected static class InnerUnbinder<T extends ReportQuestionActivity> implements Unbinder {
    View ibInnerRightView;

    View backView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first unbind makes this guard throw on any later call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The two stored button views are needed here because the activity keeps no field for the back
     * button.
     */
    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      ibInnerRightView.setOnClickListener(null);
      target.mRight = null;
      backView.setOnClickListener(null);
    }
  }
}
