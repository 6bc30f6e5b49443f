/*
 * Connects UploadedFragment to its layout: bind finds four required views in source by id, casts
 * each one and stores it in the fragment's matching field. It also puts a debouncing click
 * listener on the ll_bottom view that forwards clicks to the fragment's onClick. The InnerUnbinder
 * it returns keeps the target and that clickable view. Calling unbind once nulls the fields and
 * removes the listener; a second call throws IllegalStateException.
 */
package com.quavebex.trialops.mvp.ui.fragment.file;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.quavebex.trialops.R;

public class UploadedFragment$$ViewBinder<T extends UploadedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // This description names both the field and the click method, because the ll_bottom view
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mBottom' and method 'onClick'");
    target.mBottom = finder.castView(view, R.id.ll_bottom, "field 'mBottom'");
    // The unbinder keeps its own reference to this view so it can still clear the listener after
    // target.mBottom has been nulled.
    unbinder.view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del_number, "field 'mDelNumber'");
    target.mDelNumber = finder.castView(view, R.id.tv_del_number, "field 'mDelNumber'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return an unbinder that clears more
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UploadedFragment> implements Unbinder {
    private T target;

    View view2131296914;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a repeated call fail here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.xRefreshView = null;
      target.recyclerView = null;
      view2131296914.setOnClickListener(null);
      target.mBottom = null;
      target.mDelNumber = null;
    }
  }
}
