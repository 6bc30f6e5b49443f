/*
 * Connects PdListActivity's annotated fields and its click handler to the views of its layout, and
 * later undoes that link. bind looks up each required view by id, casts it to the field's type and
 * stores it on the target. It then gives the add and back views debounced listeners that both
 * forward to the activity's onClick. It returns an InnerUnbinder holding those two views, whose
 * unbind clears the listeners and nulls the fields, and which may run only once per bind.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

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
import com.quavebex.trialops.mvp.components.common.PdFilter;

public class PdListActivity$$ViewBinder<T extends PdListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = finder.castView(view, R.id.iv_add, "field 'mAdd'");
    // Kept so unbind can detach this listener later; nulling the activity field alone would leave
    // the listener attached.
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPdFilter = finder.castView(finder.findRequiredView(source, R.id.filter, "field 'mPdFilter'"), R.id.filter, "field 'mPdFilter'");
    // Stored as a plain View, so no cast is needed.
    target.mTopSeparate = finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    // Only the click handler is bound for the back view; no activity field holds it, so the
    // unbinder's reference is the only one kept.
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

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PdListActivity> implements Unbinder {
    private T target;

    View addView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, since target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      addView.setOnClickListener(null);
      target.mAdd = null;
      target.mPdFilter = null;
      target.mTopSeparate = null;
      backView.setOnClickListener(null);
    }
  }
}
