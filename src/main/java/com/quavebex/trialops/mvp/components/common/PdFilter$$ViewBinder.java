/*
 * Binds PdFilter's five label and arrow views by id and hooks its two clickable rows to
 * PdFilter.onClick. It returns an unbinder that later clears those fields and listeners. The
 * unbinder keeps the two clickable views because the target has no fields for them, and unbind()
 * works only once.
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

public class PdFilter$$ViewBinder<T extends PdFilter> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // has another type; the quoted text names the member in that message.
    view = finder.findRequiredView(source, R.id.tv_project, "field 'mProject'");
    target.mProject = (TextView) finder.castView(view, R.id.tv_project, "field 'mProject'");
    view = finder.findRequiredView(source, R.id.tv_site, "field 'mSite'");
    target.mSite = (TextView) finder.castView(view, R.id.tv_site, "field 'mSite'");
    view = finder.findRequiredView(source, R.id.iv_project_arrow, "field 'mProjectArrow'");
    target.mProjectArrow = (ImageView) finder.castView(view, R.id.iv_project_arrow, "field 'mProjectArrow'");
    view = finder.findRequiredView(source, R.id.tv_urgent, "field 'mTvUrgent'");
    target.mTvUrgent = (TextView) finder.castView(view, R.id.tv_urgent, "field 'mTvUrgent'");
    view = finder.findRequiredView(source, R.id.iv_urgent_arrow, "field 'mUrgentArrow'");
    target.mUrgentArrow = (ImageView) finder.castView(view, R.id.iv_urgent_arrow, "field 'mUrgentArrow'");

    view = finder.findRequiredView(source, R.id.ll_project_site, "method 'onClick'");
    unbinder.projectSiteView = view;
    // Both rows share one handler, and PdFilter.onClick tells them apart by view id. The
    // debouncing listener drops further clicks until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    unbinder.statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PdFilter> implements Unbinder {
    private T target;

    View projectSiteView;

    View statusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind() throws here, since the target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mProject = null;
      target.mSite = null;
      target.mProjectArrow = null;
      target.mTvUrgent = null;
      target.mUrgentArrow = null;

      projectSiteView.setOnClickListener(null);

      statusView.setOnClickListener(null);
    }
  }
}
