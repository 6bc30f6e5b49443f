/*
 * Binds a RadioSelectItemView's check icon, text and container, and routes clicks on the container
 * to target.onClick. Before the container is stored, the lookup checks that it exists and casts
 * it. Its click listener is a DebouncingOnClickListener, which filters rapid repeat clicks. The
 * InnerUnbinder keeps its own reference to the container view, so unbind can remove that listener
 * and set the target's fields to null. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class RadioSelectItemView$$ViewBinder<T extends RadioSelectItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_check, "field 'mCheck'"), R.id.iv_check, "field 'mCheck'");
    target.mContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.ll_container, "field 'mContainer'");
    // The container view is kept on the unbinder so its click listener can be removed in unbind,
    // independently of the target's field.
    unbinder.llContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click on the container reaches RadioSelectItemView.onClick, which checks the view
        // id itself.
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RadioSelectItemView> implements Unbinder {
    private T target;

    View llContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCheck = null;
      target.mContent = null;
      // The listener is removed so that a later click cannot call onClick on a target whose fields
      // are null.
      llContainerView.setOnClickListener(null);
      target.mContainer = null;
    }
  }
}
