/*
 * Wires InspectFilter's inflated child views to its fields and routes clicks on four container
 * views to its onClick, then returns an Unbinder that undoes both. bind looks up each view by id
 * in source, casts it and stores it on the target. The click containers are kept on the unbinder
 * rather than on the target, so their listeners can be cleared later. unbind may run only once; it
 * nulls the eight view fields and detaches the four listeners.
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

public class InspectFilter$$ViewBinder<T extends InspectFilter> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that the click containers found below can be stored on it
    // as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The string passed with each lookup names the field or method that needs the view, so a
    // missing or mistyped view is reported against that member.
    target.mProject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project, "field 'mProject'"), R.id.tv_project, "field 'mProject'");
    target.mSite = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_site, "field 'mSite'"), R.id.tv_site, "field 'mSite'");
    target.mProjectArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'"), R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mType'"), R.id.tv_type, "field 'mType'");
    target.mTypeArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'"), R.id.iv_type_arrow, "field 'mTypeArrow'");
    target.mStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'"), R.id.tv_status, "field 'mStatus'");
    target.mStatusArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_status_arrow, "field 'mStatusArrow'"), R.id.iv_status_arrow, "field 'mStatusArrow'");
    target.mUrgent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_urgent, "field 'mUrgent'"), R.id.tv_urgent, "field 'mUrgent'");
    unbinder.llUrgent = (View) finder.findRequiredView(source, R.id.ll_urgent, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // acts only once. All four containers share target.onClick, which tells them apart by view id.
    unbinder.llUrgent.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llProjectSite = (View) finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    unbinder.llProjectSite.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llType = (View) finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    unbinder.llType.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.llStatus = (View) finder.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    unbinder.llStatus.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply an unbinder that clears extra bindings of
   * its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectFilter> implements Unbinder {
    private T target;

    View llUrgent;

    View llProjectSite;

    View llType;

    View llStatus;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target reference doubles as the bound flag: it is cleared after the first call, so a
     * second unbind throws instead of touching the views again.
     */
    @Override public final void unbind() {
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
      target.mStatus = null;
      target.mStatusArrow = null;
      target.mUrgent = null;

      // Listeners are detached so the views stop holding the anonymous listeners, each of which
      // captures target.
      llUrgent.setOnClickListener(null);
      llProjectSite.setOnClickListener(null);
      llType.setOnClickListener(null);
      llStatus.setOnClickListener(null);
    }
  }
}
