/*
 * Binds the visit detail screen's views to VisitDetailActivity fields and sends clicks on six of
 * them to the activity's onClick. bind looks up each required view by id, casts it and assigns it
 * to the target. Each clickable view gets a debouncing listener and is also stored in an
 * InnerUnbinder. Calling unbind later removes those listeners and nulls the fields; a second
 * unbind call throws.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class VisitDetailActivity$$ViewBinder<T extends VisitDetailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Protected so a subclass binder can return an unbinder subclass that clears extra bindings
    // through the overridable unbind(T).
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, so every id below must exist in
    // the layout; the quoted text names the member in that failure message.
    view = finder.findRequiredView(source, R.id.midText, "field 'midText'");
    target.midText = finder.castView(view, R.id.midText, "field 'midText'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    // The view is kept here because unbind must remove this listener after the target field has
    // been nulled.
    unbinder.llDeleteView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs, and the
    // activity applies its own antiShake check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mBottom'");
    target.mBottom = finder.castView(view, R.id.ll_bottom, "field 'mBottom'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onClick'");
    target.mTvEnd = finder.castView(view, R.id.tv_end, "field 'mTvEnd'");
    unbinder.tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mTop'");
    target.mTop = finder.castView(view, R.id.ll_top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.tv_save, "field 'mSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
    // Rl_back is bound only to the method, so no target field is set, and this unbinder field is
    // the only reference used to clear its listener.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    unbinder.llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and the six views that received click listeners, so unbinding
   * does not depend on fields the target may have changed.
   */
  protected static class InnerUnbinder<T extends VisitDetailActivity> implements Unbinder {
    private T target;

    View llDeleteView;

    View tvEndView;

    View tvSubmitView;

    View tvSaveView;

    View rlBackView;

    View llDataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target becomes null after the first unbind, so a repeated call fails instead of touching
      // views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every bound field and removes every listener set in bind; a view added to bind must
     * also be cleared here.
     */
    protected void unbind(T target) {
      target.midText = null;
      llDeleteView.setOnClickListener(null);
      target.mDelete = null;
      target.mBottom = null;
      target.mContainer = null;

      tvEndView.setOnClickListener(null);
      target.mTvEnd = null;

      tvSubmitView.setOnClickListener(null);
      target.mSubmit = null;
      target.mTop = null;

      tvSaveView.setOnClickListener(null);
      target.mSave = null;
      target.mBack = null;

      rlBackView.setOnClickListener(null);

      llDataView.setOnClickListener(null);
    }
  }
}
