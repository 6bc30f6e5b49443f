/*
 * Binds a SaeFilter to its inflated layout: bind looks up seven required label and arrow views and
 * assigns them to the target's fields. It then attaches debouncing click listeners to three
 * container views, all forwarding to the target's single onClick. The returned InnerUnbinder
 * remembers those containers and the target, so a later unbind can null the fields and detach the
 * listeners.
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

public class SaeFilter$$ViewBinder<T extends SaeFilter> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here,
   * with the quoted field or method name in the error, rather than leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mProject = finder.castView(finder.findRequiredView(source, R.id.tv_project, "field 'mProject'"), R.id.tv_project, "field 'mProject'");
    target.mSite = finder.castView(finder.findRequiredView(source, R.id.tv_site, "field 'mSite'"), R.id.tv_site, "field 'mSite'");
    target.mProjectArrow = finder.castView(finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'"), R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'"), R.id.tv_status, "field 'mStatus'");
    target.mStatusArrow = finder.castView(finder.findRequiredView(source, R.id.iv_status_arrow, "field 'mStatusArrow'"), R.id.iv_status_arrow, "field 'mStatusArrow'");
    target.mTypeArrow = finder.castView(finder.findRequiredView(source, R.id.iv_type_arrow, "field 'mTypeArrow'"), R.id.iv_type_arrow, "field 'mTypeArrow'");
    target.mType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mType'"), R.id.tv_type, "field 'mType'");
    // The containers are stored on the unbinder rather than the target because only unbind needs
    // them again, to remove their listeners.
    unbinder.projectSiteView = finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    // All three containers share the target's onClick, which tells them apart by view id; the
    // debouncing wrapper drops a click that arrives while another debounced click is still being
    // handled.
    unbinder.projectSiteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.typeView = finder.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    unbinder.typeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.statusView = finder.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    unbinder.statusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SaeFilter> implements Unbinder {
    private T target;

    View projectSiteView;

    View typeView;

    View statusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target after the first unbind makes a second call throw instead of clearing
      // already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Views and listeners are released only here; the target's popup windows are left untouched.
     */
    protected void unbind(T target) {
      target.mProject = null;
      target.mSite = null;
      target.mProjectArrow = null;
      target.mStatus = null;
      target.mStatusArrow = null;
      target.mTypeArrow = null;
      target.mType = null;

      projectSiteView.setOnClickListener(null);
      typeView.setOnClickListener(null);
      statusView.setOnClickListener(null);
    }
  }
}
