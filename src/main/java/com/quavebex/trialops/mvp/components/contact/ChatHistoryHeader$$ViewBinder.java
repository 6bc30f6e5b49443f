/*
 * Wires a ChatHistoryHeader to the views inflated into it. bind looks up the recycler, the bottom
 * bar and the show-more text by id and stores them in the target's package-visible fields. It also
 * forwards bottom-bar clicks to target.onClick, and the InnerUnbinder it returns reverses all of
 * this exactly once.
 */
package com.quavebex.trialops.mvp.components.contact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class ChatHistoryHeader$$ViewBinder<T extends ChatHistoryHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the bottom view can be recorded on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(view, R.id.ll_bottom, "field 'mBottom'");
    // Kept on the unbinder so unbind can detach this view's listener without relying on the
    // target's fields.
    unbinder.bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mShowMore = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_show_more, "field 'mShowMore'"), R.id.tv_show_more, "field 'mShowMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChatHistoryHeader> implements Unbinder {
    private T target;

    View bottomView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is set to null after the first one
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      bottomView.setOnClickListener(null);
      target.mBottom = null;
      target.mShowMore = null;
    }
  }
}
