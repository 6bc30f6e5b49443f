/*
 * Connects the list screen's fields to the views of its layout and sends clicks on the add and
 * back views to the screen's onClick. The returned InnerUnbinder undoes this later. bind looks up
 * each view by id, casts it to the field's type and stores it. The two clickable views are also
 * kept on the unbinder so that unbind can detach their listeners.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.SaeFilter;

public class SaeListActivity$$ViewBinder<T extends SaeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clickable views can be recorded on it as they are
    // bound.
    SaeListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing, and the description string names the field,
    // so a layout that lacks any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'mAdd'");
    unbinder.addView = view;
    // The debouncing listener drops clicks that arrive in quick succession before target.onClick
    // runs its own anti-shake check by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.filter, "field 'mSaeFilter'");
    target.mSaeFilter = (SaeFilter) finder.castView(view, R.id.filter, "field 'mSaeFilter'");
    view = finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    target.mTopSeparate = view;
    // The back view has no field: it is only wired to onClick and kept as backView.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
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

  /**
   * Holds the target until unbind. Setting target to null makes unbind one-shot, so a second call
   * throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends SaeListActivity> implements Unbinder {
    private T target;

    View addView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears each bound field and removes both click listeners, so the views no longer point back
     * at the screen.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      addView.setOnClickListener(null);
      target.mAdd = null;
      target.mSaeFilter = null;
      target.mTopSeparate = null;
      backView.setOnClickListener(null);
    }
  }
}
