/*
 * Connects CommentListActivity's view fields and click handlers to a layout and returns an
 * Unbinder that undoes this. bind looks up each required view by id and casts it into the matching
 * field of the target. For each of the three clickable views it also records the view on the
 * unbinder and attaches a debouncing listener that forwards to target.onClick. InnerUnbinder later
 * nulls those fields and detaches those listeners, and it may run only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // findRequiredView fails with the quoted description when the id is missing from the source,
    // so every view here must exist in the layout.
    view1 = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view1, R.id.midText, "field 'midText'");
    view1 = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view1, R.id.xrefreshview, "field 'xRefreshView'");
    view1 = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view1, R.id.recycler_view, "field 'recyclerView'");
    view1 = finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) finder.castView(view1, R.id.tv_inner_right, "field 'mRight'");
    // view1 is reused by the next lookup, so the unbinder keeps its own reference; unbind needs it
    // to clear this listener.
    unbinder.mRightView = view1;
    // DebouncingOnClickListener drops a click that follows another too closely. All three
    // listeners forward to the same onClick, which branches on the view id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.ib_inner_right3, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = (ImageButton) finder.castView(view1, R.id.ib_inner_right3, "field 'mRightButton'");
    unbinder.mRightButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field on the target, only a listener, so the unbinder holds the only reference
    // to it.
    view1 = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target and the three clicked views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends CommentListActivity> implements Unbinder {
    private T target;

    View mRightView;

    View mRightButtonView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the fields are released, so a second unbind call throws.
      this.target = null;
    }

    /**
     * Nulls each bound field and removes each listener; back has only its listener to remove.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      mRightView.setOnClickListener(null);
      target.mRight = null;
      mRightButtonView.setOnClickListener(null);
      target.mRightButton = null;
      backView.setOnClickListener(null);
    }
  }
}
