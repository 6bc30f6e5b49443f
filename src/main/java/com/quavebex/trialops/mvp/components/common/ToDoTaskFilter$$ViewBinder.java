package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ToDoTaskFilter$$ViewBinder<T extends ToDoTaskFilter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // that could not be bound.
    view = finder.findRequiredView(source, R.id.tv_project, "field 'mProject'");
    target.mProject = finder.castView(view, R.id.tv_project, "field 'mProject'");
    view = finder.findRequiredView(source, R.id.tv_site, "field 'mSite'");
    target.mSite = finder.castView(view, R.id.tv_site, "field 'mSite'");
    view = finder.findRequiredView(source, R.id.tv_urgent, "field 'mTvUrgent'");
    target.mTvUrgent = finder.castView(view, R.id.tv_urgent, "field 'mTvUrgent'");
    view = finder.findRequiredView(source, R.id.iv_urgent_arrow, "field 'mUrgentArrow'");
    target.mUrgentArrow = finder.castView(view, R.id.iv_urgent_arrow, "field 'mUrgentArrow'");
    view = finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mProjectArrow = finder.castView(view, R.id.iv_project_arrow, "field 'mProjectArrow'");
    // ll_type is both a field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'mType' and method 'onClick'");
    target.mType = finder.castView(view, R.id.ll_type, "field 'mType'");
    unbinder.typeView = view;
    // Both rows forward the clicked view to the same onClick, which tells them apart by id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    // ll_project_site has no field on the target, so this reference is the only way unbind can
    // reach it.
    unbinder.projectSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ToDoTaskFilter> implements Unbinder {
    private T target;

    View typeView;

    View projectSiteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mProject = null;
      target.mSite = null;
      target.mTvUrgent = null;
      target.mUrgentArrow = null;
      target.mProjectArrow = null;
      typeView.setOnClickListener(null);
      target.mType = null;

      projectSiteView.setOnClickListener(null);
    }
  }
}
