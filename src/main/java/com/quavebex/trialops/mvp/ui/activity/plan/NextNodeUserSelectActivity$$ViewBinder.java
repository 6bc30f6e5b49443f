/*
 * Connects the activity's view fields and click handlers to views found through a ButterKnife
 * Finder, and returns an Unbinder that undoes this. bind looks up each required view by id, casts
 * it and stores it on the target. The confirm text and the back button get debouncing click
 * listeners that both call the activity's onClick, which tells them apart by view id. The two
 * clickable views are also kept on the unbinder so their listeners can be removed later, and
 * unbind may run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.CommonSearchView;

public class NextNodeUserSelectActivity$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mSearchView = (CommonSearchView) finder.castView((View) finder.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'");
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    // One lookup serves both the rightText field and its click handler, so the view is found once
    // and reused for both.
    view = (View) finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    // Kept here because unbind sets target.rightText to null but still needs the view to remove
    // its listener.
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field on the activity, so this unbinder reference is the only way to
    // reach it again.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // failing on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSearchView = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      // Listeners are removed so the views no longer call back into the released activity.
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      backView.setOnClickListener(null);
    }
  }
}
