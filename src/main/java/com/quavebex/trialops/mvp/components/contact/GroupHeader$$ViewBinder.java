/*
 * Connects a GroupHeader to its inflated views. bind fills the recycler, bottom bar, show-more
 * text and contact-title fields by id, failing if any of them is absent. It sends bottom-bar taps
 * to target.onClick through a DebouncingOnClickListener. The InnerUnbinder keeps the bottom view
 * so unbind can remove that listener, then nulls all four fields.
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

public class GroupHeader$$ViewBinder<T extends GroupHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(view, R.id.ll_bottom, "field 'mBottom'");
    // Stored on the unbinder, which holds no other view reference, so it can later clear this
    // view's listener.
    unbinder.bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mShowMore = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_show_more, "field 'mShowMore'"), R.id.tv_show_more, "field 'mShowMore'");
    target.mContactTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_contact_title, "field 'mContactTitle'"), R.id.tv_contact_title, "field 'mContactTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GroupHeader> implements Unbinder {
    private T target;

    View bottomView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind a one-time call; a second attempt throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
      bottomView.setOnClickListener(null);
      target.mBottom = null;
      target.mShowMore = null;
      // Also released here, because this layout binds a fourth view that the other two headers
      // lack.
      target.mContactTitle = null;
    }
  }
}
