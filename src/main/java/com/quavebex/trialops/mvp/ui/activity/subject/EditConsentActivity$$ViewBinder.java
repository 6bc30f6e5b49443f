/*
 * Looks up each view of EditConsentActivity by id through the ButterKnife Finder and stores it in
 * the matching activity field. It also routes clicks on the submit, delete and back views to the
 * activity's onClick through debouncing listeners. bind must run before the activity uses any of
 * those fields. It returns an InnerUnbinder that keeps the three clickable views, so their
 * listeners can be detached later.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

/**
 * The type parameter lets bind write directly into the activity's package-visible fields.
 */
public class EditConsentActivity$$ViewBinder<T extends EditConsentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, so every id used here must exist in the bound
    // layout. castView then casts the view to the field's type.
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.tv_submit, "field 'mSubmit'");
    // The view is kept in the unbinder only so that unbind can remove its click listener.
    unbinder.view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.midText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'midText'"), R.id.midText, "field 'midText'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mBack'"), R.id.iv_back, "field 'mBack'");
    target.mScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScroll'"), R.id.scroll_view, "field 'mScroll'");
    target.mBottom = finder.castView(finder.findRequiredView(source, R.id.ll_submit_bottom, "field 'mBottom'"), R.id.ll_submit_bottom, "field 'mBottom'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.tv_delete, "field 'mDelete'");
    unbinder.view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rl_back has no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.Rl_back, "method 'onClick'");
    unbinder.view2131296267 = view;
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

  protected static class InnerUnbinder<T extends EditConsentActivity> implements Unbinder {
    private T target;

    View view2131297662;

    View view2131297516;

    View view2131296267;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the still-bound flag. It is nulled after the first unbind, so a
      // second call throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bind set and detaches all three listeners, so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.mContainer = null;
      view2131297662.setOnClickListener(null);
      target.mSubmit = null;
      target.midText = null;
      target.mBack = null;
      target.mScroll = null;
      target.mBottom = null;
      view2131297516.setOnClickListener(null);
      target.mDelete = null;
      view2131296267.setOnClickListener(null);
    }
  }
}
