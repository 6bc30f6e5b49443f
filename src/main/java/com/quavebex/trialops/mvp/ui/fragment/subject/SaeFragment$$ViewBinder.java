/*
 * Connects a SaeFragment to its layout. bind looks up the refresh container, the list and the add
 * image by id, fills the matching fragment fields and forwards add-image clicks to the fragment's
 * onClick. The InnerUnbinder it returns remembers the add view so that unbind can drop that
 * listener and null every bound field; the fields stay unusable until bind has run.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class SaeFragment$$ViewBinder<T extends SaeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Built first so the add view can be stored on it the moment it is looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd' and method 'onClick'");
    target.mAdd = finder.castView(view, R.id.iv_add, "field 'mAdd'");
    // Stored on the unbinder so unbind can remove the listener from the view directly.
    unbinder.ivAddView = view;
    // The debouncing wrapper filters out rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SaeFragment> implements Unbinder {
    private T target;

    View ivAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      ivAddView.setOnClickListener(null);
      target.mAdd = null;
    }
  }
}
