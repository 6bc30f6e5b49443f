/*
 * Binds CommonSearchView's search field by id: bind finds the et_search view in the source, casts
 * it to EditText and stores it in the target's mSearch, then returns an unbinder that later sets
 * that field back to null.
 */
package com.quavebex.trialops.customerview;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quavebex.trialops.R;

public class CommonSearchView$$ViewBinder<T extends CommonSearchView>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description when the layout has no et_search, so
    // a successful bind never leaves mSearch null.
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'mSearch'");
    target.mSearch = (EditText) finder.castView(view, R.id.et_search, "field 'mSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommonSearchView> implements Unbinder {

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds the target already cleared and throws, so each unbinder can be
      // used only once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mSearch = null;
    }
  }
}
