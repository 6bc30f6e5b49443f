/*
 * Binds ProjectAndSiteTabBar's slider view and its two tab labels by id, making each label both a
 * field and a click source that calls the target's onClick. The unbinder keeps the two clicked
 * views so unbind() can remove their listeners, and it clears the fields; a second unbind() throws
 * IllegalStateException.
 */
package com.quavebex.trialops.mvp.components.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ProjectAndSiteTabBar$$ViewBinder<T extends ProjectAndSiteTabBar> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the id is absent; the slider is kept as a plain View, so no cast
    // is needed.
    view = finder.findRequiredView(source, R.id.v_slide_bar, "field 'mSliderBar'");
    target.mSliderBar = view;
    view = finder.findRequiredView(source, R.id.tv_project, "field 'mProject' and method 'onClick'");
    target.mProject = (TextView) finder.castView(view, R.id.tv_project, "field 'mProject'");
    unbinder.projectView = view;
    // Each label gets its own debouncing listener, and both go to one onClick that switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_site, "field 'mSite' and method 'onClick'");
    target.mSite = (TextView) finder.castView(view, R.id.tv_site, "field 'mSite'");
    unbinder.siteView = view;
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

  protected static class InnerUnbinder<T extends ProjectAndSiteTabBar> implements Unbinder {
    private T target;

    View projectView;

    View siteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mSliderBar = null;
      projectView.setOnClickListener(null);
      target.mProject = null;
      siteView.setOnClickListener(null);
      target.mSite = null;
    }
  }
}
