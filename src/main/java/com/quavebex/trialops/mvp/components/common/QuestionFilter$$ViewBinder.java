/*
 * Wires a QuestionFilter to its inflated layout. bind looks up each required view by id in the
 * source, casts it into the target's fields, and attaches debounced click listeners to three rows
 * that all forward to target.onClick. The returned unbinder keeps those three row views so that
 * unbind can later null the fields and detach the listeners. The unbinder can be used only once.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class QuestionFilter$$ViewBinder<T extends QuestionFilter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable row can be stored in it as the row is found.
    QuestionFilter$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these ids cannot bind; castView must match the field's declared type.
    target.mProject = finder.castView(finder.findRequiredView(source, R.id.tv_project, "field 'mProject'"), R.id.tv_project, "field 'mProject'");
    target.mSite = finder.castView(finder.findRequiredView(source, R.id.tv_site, "field 'mSite'"), R.id.tv_site, "field 'mSite'");
    target.mProjectArrow = finder.castView(finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'"), R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mType'"), R.id.tv_type, "field 'mType'");
    target.mTypeArrow = finder.castView(finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'"), R.id.iv_type_arrow, "field 'mTypeArrow'");
    target.mUrgent = finder.castView(finder.findRequiredView(source, R.id.tv_urgent, "field 'mUrgent'"), R.id.tv_urgent, "field 'mUrgent'");
    // The same local is reused for each row, and each row is recorded on the unbinder before its
    // listener is attached, because unbind must reach it again.
    view = finder.findRequiredView(source, R.id.ll_urgent, "method 'onClick'");
    unbinder.urgentView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // toggles a popup or the sort order only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    unbinder.projectSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    unbinder.typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected QuestionFilter$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new QuestionFilter$$ViewBinder.InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends QuestionFilter> implements Unbinder {
    private T target;

    View urgentView;

    View projectSiteView;

    View typeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target marks the bindings as released, so a second unbind throws instead of
      // touching fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mProject = null;
      target.mSite = null;
      target.mProjectArrow = null;
      target.mType = null;
      target.mTypeArrow = null;
      target.mUrgent = null;

      // Removing the listeners drops the anonymous listeners' references to the target.
      urgentView.setOnClickListener(null);
      projectSiteView.setOnClickListener(null);
      typeView.setOnClickListener(null);
    }
  }
}
