/*
 * Binds the activity's view fields and click handlers from a layout source, and returns an
 * Unbinder that undoes that binding. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target. The three clickable views (before, after, back) are
 * also kept on the InnerUnbinder so their listeners can be removed later. All three listeners call
 * the target's single onClick, which branches on the view id. unbind works once per bind, because
 * a second call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ToDoTaskFilter;
import com.quavebex.trialops.mvp.ui.adapter.groupedadapter.widget.StickyHeaderLayout;
import com.necer.calendar.EmuiCalendar;

public class TodoTaskActivity$$ViewBinder<T extends TodoTaskActivity>
    implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, so the layout must contain every id
   * listed here. The description string names the field or method for that failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = (TextView) finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.emuiCalendar, "field 'mCalendar'");
    target.mCalendar = (EmuiCalendar) finder.castView(view, R.id.emuiCalendar, "field 'mCalendar'");
    view = finder.findRequiredView(source, R.id.stick, "field 'mStick'");
    target.mStick = (StickyHeaderLayout) finder.castView(view, R.id.stick, "field 'mStick'");
    view = finder.findRequiredView(source, R.id.filter, "field 'mFilter'");
    target.mFilter = (ToDoTaskFilter) finder.castView(view, R.id.filter, "field 'mFilter'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'mHeader'");
    target.mHeader = (TextView) finder.castView(view, R.id.tv_header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mArrow'");
    target.mArrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'mArrow'");
    // ll_before is both a field and a click target. The view is stored on the unbinder so that
    // unbind can detach the listener attached just below.
    view = finder.findRequiredView(source, R.id.ll_before, "field 'mBefore' and method 'onClick'");
    target.mBefore = (LinearLayout) finder.castView(view, R.id.ll_before, "field 'mBefore'");
    unbinder.beforeView = view;
    // The debouncing listener drops rapid repeat clicks, so the target's onClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_after, "field 'mAfter' and method 'onClick'");
    target.mAfter = (LinearLayout) finder.castView(view, R.id.ll_after, "field 'mAfter'");
    unbinder.afterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mTop'");
    target.mTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    target.mPlaceHolderContainer = (LinearLayout) finder.castView(view, R.id.ll_place_holder_container, "field 'mPlaceHolderContainer'");
    view = finder.findRequiredView(source, R.id.v_top_separate, "field 'mTopSeparate'");
    target.mTopSeparate = view;
    // back has no field, only a click binding, so the unbinder holds the only reference to this
    // view.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder subtype
   * that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TodoTaskActivity> implements Unbinder {
    private T target;

    View beforeView;

    View afterView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the fields are cleared, so a second unbind throws instead of
     * touching a released activity.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears every field that bind set and removes the three click listeners, so the views no
     * longer reach the activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.midText = null;
      target.mRecyclerView = null;
      target.mCalendar = null;
      target.mStick = null;
      target.mFilter = null;
      target.mHeader = null;
      target.mArrow = null;
      beforeView.setOnClickListener(null);
      target.mBefore = null;
      afterView.setOnClickListener(null);
      target.mAfter = null;
      target.mTop = null;
      target.mPlaceHolderContainer = null;
      target.mTopSeparate = null;
      backView.setOnClickListener(null);
    }
  }
}
