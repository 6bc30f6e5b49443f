package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class ToDoTaskProjectFilterPopWindow$$ViewBinder<T extends ToDoTaskProjectFilterPopWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails
    // rather than leaving a field null.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xProjectRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.project_xrefreshview, "field 'xProjectRefreshView'"), R.id.project_xrefreshview, "field 'xProjectRefreshView'");
    target.projectRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.project_recycler_view, "field 'projectRecyclerView'"), R.id.project_recycler_view, "field 'projectRecyclerView'");
    target.xSiteRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.site_xrefreshview, "field 'xSiteRefreshView'"), R.id.site_xrefreshview, "field 'xSiteRefreshView'");
    target.siteRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.site_recycler_view, "field 'siteRecyclerView'"), R.id.site_recycler_view, "field 'siteRecyclerView'");
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
  
  protected static class InnerUnbinder<T extends ToDoTaskProjectFilterPopWindow> implements Unbinder {
    private T target;
  
    protected InnerUnbinder(T target) {
      this.target = target;
    }
  
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
  
    /**
     * Nulls exactly the fields that bind set, releasing the window's references to its views.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      target.xProjectRefreshView = null;
      target.projectRecyclerView = null;
      target.xSiteRefreshView = null;
      target.siteRecyclerView = null;
    }
  }
}
