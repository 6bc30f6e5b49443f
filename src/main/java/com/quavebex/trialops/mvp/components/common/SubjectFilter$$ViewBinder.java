/*
 * Binds the SubjectFilter bar's labels and arrow icons to its fields and routes clicks on its
 * three sections to the filter's onClick. bind looks each view up by id, stores the three
 * clickable containers in an InnerUnbinder, and returns it. Calling unbind on that object clears
 * the fields and click listeners, and it can be called only once.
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

public class SubjectFilter$$ViewBinder<T extends SubjectFilter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProject = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_project, "field 'mProject'"), R.id.tv_project, "field 'mProject'");
    target.mSite = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_site, "field 'mSite'"), R.id.tv_site, "field 'mSite'");
    target.mProjectArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'"), R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mType'"), R.id.tv_type, "field 'mType'");
    target.mTypeArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'"), R.id.iv_type_arrow, "field 'mTypeArrow'");
    target.mStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'"), R.id.tv_status, "field 'mStatus'");
    target.mStatusArrow = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_status_arrow, "field 'mStatusArrow'"), R.id.iv_status_arrow, "field 'mStatusArrow'");
    // The container is kept in the unbinder so that unbind can later detach the listener set on
    // it.
    unbinder.projectSiteView = finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding doClick, so a
    // double tap opens or closes a popup only once.
    unbinder.projectSiteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.typeView = finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    unbinder.typeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.statusView = finder.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    unbinder.statusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return its own unbinder while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clicked containers between bind and unbind.
   */
  protected static class InnerUnbinder<T extends SubjectFilter> implements Unbinder {
    private T target;

    View projectSiteView;

    View typeView;

    View statusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching views
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view field on the target and removes the three click listeners so the views no
     * longer call back into it.
     */
    protected void unbind(final T target) {
      target.mProject = null;
      target.mSite = null;
      target.mProjectArrow = null;
      target.mType = null;
      target.mTypeArrow = null;
      target.mStatus = null;
      target.mStatusArrow = null;

      projectSiteView.setOnClickListener(null);
      typeView.setOnClickListener(null);
      statusView.setOnClickListener(null);
    }
  }
}
