/*
 * Binds the nine view fields of a WriteReportFragment to views found by id in a source, and clears
 * them again on unbind. bind looks up each required view, casts it to its field's type and assigns
 * it, then returns an unbinder holding the target. Unbinding nulls the same fields and drops the
 * target, so a second unbind call fails.
 */
package com.quavebex.trialops.mvp.ui.fragment.etime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ETimeWriteFilter;

public class WriteReportFragment$$ViewBinder<T extends com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id makes the finder fail with the quoted field
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.ll_bottom_plan, "field 'mBottomPlanContainer'");
    // castView converts the found view to the field's declared type; a view of the wrong type
    // fails with the same description.
    target.mBottomPlanContainer = finder.castView(view, R.id.ll_bottom_plan, "field 'mBottomPlanContainer'");
    view = finder.findRequiredView(source, R.id.ll_next_week_plan, "field 'mLLNextWeekPlan'");
    target.mLLNextWeekPlan = finder.castView(view, R.id.ll_next_week_plan, "field 'mLLNextWeekPlan'");
    view = finder.findRequiredView(source, R.id.tv_next_week_ball, "field 'mNextWeekBall'");
    target.mNextWeekBall = finder.castView(view, R.id.tv_next_week_ball, "field 'mNextWeekBall'");
    view = finder.findRequiredView(source, R.id.ll_next_day_plan, "field 'mLLNextDayPlan'");
    target.mLLNextDayPlan = finder.castView(view, R.id.ll_next_day_plan, "field 'mLLNextDayPlan'");
    view = finder.findRequiredView(source, R.id.tv_next_day_ball, "field 'mNextDayBall'");
    target.mNextDayBall = finder.castView(view, R.id.tv_next_day_ball, "field 'mNextDayBall'");
    view = finder.findRequiredView(source, R.id.ll_other_plan, "field 'mLLOtherPlan'");
    target.mLLOtherPlan = finder.castView(view, R.id.ll_other_plan, "field 'mLLOtherPlan'");
    view = finder.findRequiredView(source, R.id.tv_other_ball, "field 'mOtherBall'");
    target.mOtherBall = finder.castView(view, R.id.tv_other_ball, "field 'mOtherBall'");
    view = finder.findRequiredView(source, R.id.tv_plan_separate, "field 'mPlanSeparate'");
    target.mPlanSeparate = finder.castView(view, R.id.tv_plan_separate, "field 'mPlanSeparate'");
    view = finder.findRequiredView(source, R.id.filter, "field 'mFilter'");
    target.mFilter = finder.castView(view, R.id.filter, "field 'mFilter'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.quavebex.trialops.mvp.ui.fragment.etime.WriteReportFragment> implements Unbinder {
    /**
     * Null once unbind has run; this is what marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the fragment and arms the check above.
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the fragment no longer holds the views.
     */
    protected void unbind(T target) {
      target.mBottomPlanContainer = null;
      target.mLLNextWeekPlan = null;
      target.mNextWeekBall = null;
      target.mLLNextDayPlan = null;
      target.mNextDayBall = null;
      target.mLLOtherPlan = null;
      target.mOtherBall = null;
      target.mPlanSeparate = null;
      target.mFilter = null;
    }
  }
}
