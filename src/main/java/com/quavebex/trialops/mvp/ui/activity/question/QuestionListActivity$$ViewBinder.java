/*
 * Binds QuestionListActivity's layout views to its fields and wires the back, add and right-text
 * views to its onClick, then returns an unbinder that reverses this. bind looks up each view by id
 * as a required view, casts it to the field's type and stores it. The three clickable views are
 * also kept in the unbinder so their listeners can be removed later. The unbinder is meant to be
 * called once, after which its target is cleared.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.QuestionFilter;

public class QuestionListActivity$$ViewBinder<T extends QuestionListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is bound;
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.midText = (TextView) finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    View view;
    // The description names both the field and the method, and it appears in the error raised when
    // this id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'rightText' and method 'onClick'");
    target.rightText = (TextView) finder.castView(view, R.id.tv_inner_right, "field 'rightText'");
    unbinder.rightTextView = view;
    // All three listeners debounce and pass the clicked view to the same onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFilter = (QuestionFilter) finder.castView(finder.findRequiredView(source, R.id.filter, "field 'mFilter'"), R.id.filter, "field 'mFilter'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'mAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTopSeparate = (View) finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    // The back view only feeds the click handler, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends QuestionListActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View addView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here, since target is set to null after the first one
      // completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      target.midText = null;
      // Listeners are removed through the views kept at bind time, so these views no longer call
      // back into the activity.
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.mFilter = null;
      addView.setOnClickListener(null);
      target.mAdd = null;
      target.mTopSeparate = null;
      backView.setOnClickListener(null);
    }
  }
}
