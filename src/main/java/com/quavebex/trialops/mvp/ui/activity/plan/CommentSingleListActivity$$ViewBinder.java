/*
 * Connects CommentSingleListActivity's fields to views found in a layout source, using
 * ButterKnife. bind looks up each required view by id and casts it into the matching activity
 * field. It also routes taps on the right text, the right image button and the back view to the
 * activity's onClick through debouncing listeners. The returned InnerUnbinder keeps those three
 * clickable views so that unbind can detach their listeners and null the fields, and it may be
 * used only once.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class CommentSingleListActivity$$ViewBinder<T extends CommentSingleListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the source, and the quoted description
    // names the field in that error message.
    target.midText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mTopContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_view_container, "field 'mTopContainer'"), R.id.ll_top_view_container, "field 'mTopContainer'");
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'recyclerView'"), R.id.rv_list, "field 'recyclerView'");
    target.mComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment, "field 'mComment'"), R.id.tv_comment, "field 'mComment'");
    // One local is reused for all three clickable views. Each view is stored on the unbinder
    // before the next lookup overwrites the local.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = (TextView) finder.castView(view, R.id.tv_inner_right, "field 'mRight'");
    unbinder.tvInnerRightView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onClick. The
    // activity also applies its own antiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ib_inner_right3, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = (ImageButton) finder.castView(view, R.id.ib_inner_right3, "field 'mRightButton'");
    unbinder.ibInnerRight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the target. It is bound only for its click listener and is
    // remembered solely by the unbinder.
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

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentSingleListActivity> implements Unbinder {
    private T target;

    View tvInnerRightView;

    View ibInnerRight3View;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved on this unbinder, not through target fields,
     * because the back view has no target field to reach it by.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mTopContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mComment = null;
      tvInnerRightView.setOnClickListener(null);
      target.mRight = null;
      ibInnerRight3View.setOnClickListener(null);
      target.mRightButton = null;
      backView.setOnClickListener(null);
    }
  }
}
