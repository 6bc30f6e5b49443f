/*
 * Looks up five views in the inflated popup layout by resource id and assigns them straight into
 * the popup's package-visible fields, casting each one to its widget type. A required lookup fails
 * at bind time if the layout lacks one of the ids, so a missing view shows up then instead of as a
 * later null. The returned unbinder keeps the target and, on unbind, sets the same five fields
 * back to null.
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

public class InspectProjectFilterPopWindow$$ViewBinder<T extends InspectProjectFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xProjectRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.project_xrefreshview, "field 'xProjectRefreshView'"), R.id.project_xrefreshview, "field 'xProjectRefreshView'");
    target.projectRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.project_recycler_view, "field 'projectRecyclerView'"), R.id.project_recycler_view, "field 'projectRecyclerView'");
    target.xSiteRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.site_xrefreshview, "field 'xSiteRefreshView'"), R.id.site_xrefreshview, "field 'xSiteRefreshView'");
    target.siteRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.site_recycler_view, "field 'siteRecyclerView'"), R.id.site_recycler_view, "field 'siteRecyclerView'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an unbinder that also clears its own fields;
   * it is created before any field is assigned.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectProjectFilterPopWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call fail here instead of nulling
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.xProjectRefreshView = null;
      target.projectRecyclerView = null;
      target.xSiteRefreshView = null;
      target.siteRecyclerView = null;
    }
  }
}
