/*
 * Fills the three view fields of a QuestionTypeFilterPopWindow from its content view by id and
 * returns an unbinder that nulls them again. Unlike the filter bar's binder it attaches no
 * listeners, so the unbinder needs to hold only the target.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class QuestionTypeFilterPopWindow$$ViewBinder<T extends QuestionTypeFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    QuestionTypeFilterPopWindow$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    // Each lookup fails with the quoted field description when the id is missing from the layout,
    // and each cast must match the field's type.
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected QuestionTypeFilterPopWindow$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new QuestionTypeFilterPopWindow$$ViewBinder.InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends QuestionTypeFilterPopWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * An override of this method runs inside the final unbind, which already guards against repeat
     * calls.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
    }
  }
}
