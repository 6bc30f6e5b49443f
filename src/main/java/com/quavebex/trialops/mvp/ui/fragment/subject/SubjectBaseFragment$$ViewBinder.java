/*
 * Looks up the fragment's four views by resource id, stores them on the target, and sends clicks
 * on the delete and save views to the fragment's onClick. The returned unbinder keeps the two
 * clickable views so it can clear their listeners later, and it holds the target only until it is
 * unbound.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class SubjectBaseFragment$$ViewBinder<T extends SubjectBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.ll_delete, "field 'mDelete'");
    unbinder.llDeleteView = view;
    // Both listeners call the same target.onClick, which tells the clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.tv_save, "field 'mSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSubmitBottom = finder.castView(finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mSubmitBottom'"), R.id.ll_submit_bottom, "field 'mSubmitBottom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubjectBaseFragment> implements Unbinder {
    private T target;

    View llDeleteView;

    View tvSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes any repeat call fail here instead of touching
      // nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views because the target's own fields are nulled in
     * the same pass.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      llDeleteView.setOnClickListener(null);
      target.mDelete = null;
      tvSaveView.setOnClickListener(null);
      target.mSave = null;
      target.mSubmitBottom = null;
    }
  }
}
